/*
 * Binds the qrcode_dialog_history_delete layout: a LinearLayout root with two Buttons and two
 * TextViews. The inflate overloads end in bind, which checks each view by id in a fixed order and
 * constructs the binding only when all four are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.qrcode.R;

public final class QrcodeDialogHistoryDeleteBinding implements ViewBinding {
    /**
     * Layout root, private and returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView tvBlack;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so instances come only from bind after all four lookups have succeeded.
     */
    private QrcodeDialogHistoryDeleteBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnOk, @NonNull TextView tvBlack, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvBlack = tvBlack;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcodeDialogHistoryDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeDialogHistoryDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind rather than parent;
        // parent only lends layout params.
        View root = inflater.inflate(R.layout.qrcode_dialog_history_delete, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeDialogHistoryDeleteBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break out of this block leaves it naming the missing
        // view.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_black;
            TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvBlack == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; another type raises
            // ClassCastException.
            return new QrcodeDialogHistoryDeleteBinding((LinearLayout) rootView, btnCancel, btnOk, tvBlack, tvTips);
        }
        // Checks run in the order above, so with both btn_ok and tv_tips absent the message names
        // btn_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
