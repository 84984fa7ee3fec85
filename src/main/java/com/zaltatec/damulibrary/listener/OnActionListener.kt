package com.zaltatec.damulibrary.listener

interface OnActionListener {

    /**
     * Code selects the action; value carries any number of untyped extras, possibly none.
     */
    fun onAction(code: Int, vararg value: Any)
}
