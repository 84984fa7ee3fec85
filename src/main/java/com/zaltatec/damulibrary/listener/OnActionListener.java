package com.zaltatec.damulibrary.listener;

/**
 * Codes are chosen by each caller; ComfirmDialogFragment, for example, uses 1 for confirm and 0
 * for cancel.
 */
public interface OnActionListener {

    /**
     * Code selects the action; value carries any number of untyped extras, possibly none or null.
     */
    void onAction(int code, Object... value);
}
