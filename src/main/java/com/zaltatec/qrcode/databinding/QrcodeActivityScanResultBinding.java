/*
 * Binds the qrcode_activity_scan_result layout: a LinearLayoutCompat root with buttons, images, a
 * content container and an included header. Both inflate overloads inflate the layout and finish
 * in bind, which looks up the required children in a fixed order and builds the instance only when
 * all are present. The first absent id is reported through a NullPointerException carrying its
 * resource name. The included header is exposed as a DamuBaseHeadLayoutWithBarBinding, so callers
 * reach its children through that object.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.databinding.DamuBaseHeadLayoutWithBarBinding;
import com.zaltatec.qrcode.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class QrcodeActivityScanResultBinding implements ViewBinding {
    /**
     * Layout root, private and returned by getRoot with its LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final Button btnOpen;

    /**
     * Nested binding wrapping the included header view, built in bind after the header is found.
     */
    @NonNull
    public final DamuBaseHeadLayoutWithBarBinding inHead;

    @NonNull
    public final ImageView ivFavor;

    /**
     * Typed as ShapeableImageView, so bind's assignment to this type fails with ClassCastException
     * if the view at iv_logo is a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView ivLogo;

    @NonNull
    public final LinearLayoutCompat llContent;

    @NonNull
    public final TextView tvLogo;

    /**
     * Private, so instances come only from bind once every view has been found.
     */
    private QrcodeActivityScanResultBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnCopy,
            @NonNull Button btnOpen, @NonNull DamuBaseHeadLayoutWithBarBinding inHead, @NonNull ImageView ivFavor,
            @NonNull ShapeableImageView ivLogo, @NonNull LinearLayoutCompat llContent, @NonNull TextView tvLogo) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnOpen = btnOpen;
        this.inHead = inHead;
        this.ivFavor = ivFavor;
        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.tvLogo = tvLogo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcodeActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root instead of parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.qrcode_activity_scan_result, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeActivityScanResultBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that was absent.
        missingId: {
            id = R.id.btn_copy;
            Button btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_open;
            Button btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.in_head;
            View inHead = ViewBindings.findChildViewById(rootView, id);
            if (inHead == null) {
                break missingId;
            }
            // Wrapped only after the null check, so the nested bind never gets null.
            DamuBaseHeadLayoutWithBarBinding binding_inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHead);

            id = R.id.iv_favor;
            ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
            if (ivFavor == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_logo;
            TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayoutCompat; any other root type raises
            // ClassCastException.
            return new QrcodeActivityScanResultBinding((LinearLayoutCompat) rootView, btnCopy, btnOpen, binding_inHead,
                    ivFavor, ivLogo, llContent, tvLogo);
        }
        // Lookups run in the order above, so with both iv_favor and tv_logo absent the message
        // names iv_favor.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
