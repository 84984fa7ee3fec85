/*
 * Binds the qrcode_dialog_card_action_more layout: a LinearLayout root holding five TextViews.
 * Either inflate overload inflates the layout and hands the root to bind, which looks up each
 * TextView in turn. It builds the instance once all are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.qrcode.R;

public final class QrcodeDialogCardActionMoreBinding implements ViewBinding {
    /**
     * Layout root, private and returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvBlack;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvNote;

    /**
     * Private, so instances come only from bind after every view has passed its null check.
     */
    private QrcodeDialogCardActionMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
            @NonNull TextView tvBlack, @NonNull TextView tvCall, @NonNull TextView tvEmail,
            @NonNull TextView tvNote) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
        this.tvBlack = tvBlack;
        this.tvCall = tvCall;
        this.tvEmail = tvEmail;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcodeDialogCardActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeDialogCardActionMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.qrcode_dialog_card_action_more, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeDialogCardActionMoreBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so after a break it identifies the absent view.
        missingId: {
            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // tv_black is an id these dialog layouts share; the search is limited to this root's
            // descendants, so it returns this layout's view.
            id = R.id.tv_black;
            TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvBlack == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; another type raises
            // ClassCastException.
            return new QrcodeDialogCardActionMoreBinding((LinearLayout) rootView, tvAdd, tvBlack, tvCall, tvEmail,
                    tvNote);
        }
        // Lookups run in the order above, so with both tv_call and tv_note absent the message
        // names tv_call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
