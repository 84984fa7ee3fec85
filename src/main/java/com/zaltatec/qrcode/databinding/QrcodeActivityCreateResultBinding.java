/*
 * Holds typed references to the views of the qrcode_activity_create_result layout, whose root is a
 * LinearLayoutCompat. Callers can inflate the layout through either inflate overload, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up every required
 * child by resource id and calls the private constructor only when all are present, so an instance
 * exists only with every field filled. The in_head child is not kept as a view but wrapped in a
 * DamuBaseHeadLayoutWithBarBinding, so its own children are reached through that nested binding.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.databinding.DamuBaseHeadLayoutWithBarBinding;
import com.zaltatec.qrcode.R;

public final class QrcodeActivityCreateResultBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; its static type
     * depends on the cast in bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The public fields are final and set once by the constructor from the views bind found, so
     * they keep pointing at the same views for the life of this object.
     */
    @NonNull
    public final TextView bottom;

    @NonNull
    public final Button btnBeauty;

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final Button btnOpen;

    @NonNull
    public final Button btnPdf;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final FrameLayout flCode;

    /**
     * Nested binding for the included header rather than a raw View; the header's own children are
     * reached through this object.
     */
    @NonNull
    public final DamuBaseHeadLayoutWithBarBinding inHead;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivCodeText;

    @NonNull
    public final ImageView ivFavor;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView left;

    @NonNull
    public final LinearLayoutCompat llActionview;

    @NonNull
    public final TextView right;

    @NonNull
    public final RelativeLayout rlCodeText;

    @NonNull
    public final TextView top;

    @NonNull
    public final TextView tvLogo;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private QrcodeActivityCreateResultBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView bottom,
            @NonNull Button btnBeauty, @NonNull Button btnCopy, @NonNull Button btnOpen, @NonNull Button btnPdf,
            @NonNull Button btnSave, @NonNull CardView cardview, @NonNull FrameLayout flCode,
            @NonNull DamuBaseHeadLayoutWithBarBinding inHead, @NonNull ImageView ivCode,
            @NonNull ImageView ivCodeText, @NonNull ImageView ivFavor, @NonNull ImageView ivLogo,
            @NonNull TextView left, @NonNull LinearLayoutCompat llActionview, @NonNull TextView right,
            @NonNull RelativeLayout rlCodeText, @NonNull TextView top, @NonNull TextView tvLogo) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnBeauty = btnBeauty;
        this.btnCopy = btnCopy;
        this.btnOpen = btnOpen;
        this.btnPdf = btnPdf;
        this.btnSave = btnSave;
        this.cardview = cardview;
        this.flCode = flCode;
        this.inHead = inHead;
        this.ivCode = ivCode;
        this.ivCodeText = ivCodeText;
        this.ivFavor = ivFavor;
        this.ivLogo = ivLogo;
        this.left = left;
        this.llActionview = llActionview;
        this.right = right;
        this.rlCodeText = rlCodeText;
        this.top = top;
        this.tvLogo = tvLogo;
    }

    /**
     * Returns the root with its concrete LinearLayoutCompat type, narrowing the View return type
     * declared by the ViewBinding interface.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached; the caller must attach it itself.
     */
    @NonNull
    public static QrcodeActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params and
        // inflate returns the layout root rather than parent; bind needs that root, and the
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.qrcode_activity_create_result, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeActivityCreateResultBinding bind(@NonNull View rootView) {
        // id holds the resource id of the lookup in progress, so after a break out of the labelled
        // block it names the view that was absent.
        int id;
        // Each lookup below breaks out of this block on null; reaching the return at its end means
        // all required views were found.
        missingId: {
            id = R.id.bottom;
            // findChildViewById searches the root's descendants and returns null when no view has
            // that id, which becomes a break here rather than an immediate exception.
            TextView bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn_beauty;
            Button btnBeauty = ViewBindings.findChildViewById(rootView, id);
            if (btnBeauty == null) {
                break missingId;
            }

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

            id = R.id.btn_pdf;
            Button btnPdf = ViewBindings.findChildViewById(rootView, id);
            if (btnPdf == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.fl_code;
            FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
            if (flCode == null) {
                break missingId;
            }

            // The header is found as a plain View because only its presence is checked here; it is
            // given its typed wrapper next.
            id = R.id.in_head;
            View inHead = ViewBindings.findChildViewById(rootView, id);
            if (inHead == null) {
                break missingId;
            }
            // Wrapped only after the null check, so the nested bind receives a non-null view.
            DamuBaseHeadLayoutWithBarBinding binding_inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHead);

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.iv_code_text;
            ImageView ivCodeText = ViewBindings.findChildViewById(rootView, id);
            if (ivCodeText == null) {
                break missingId;
            }

            id = R.id.iv_favor;
            ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
            if (ivFavor == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.left;
            TextView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.ll_actionview;
            LinearLayoutCompat llActionview = ViewBindings.findChildViewById(rootView, id);
            if (llActionview == null) {
                break missingId;
            }

            id = R.id.right;
            TextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.rl_code_text;
            RelativeLayout rlCodeText = ViewBindings.findChildViewById(rootView, id);
            if (rlCodeText == null) {
                break missingId;
            }

            id = R.id.top;
            TextView top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_logo;
            TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat; a root of another type
            // raises ClassCastException here.
            return new QrcodeActivityCreateResultBinding((LinearLayoutCompat) rootView, bottom, btnBeauty, btnCopy,
                    btnOpen, btnPdf, btnSave, cardview, flCode, binding_inHead, ivCode, ivCodeText, ivFavor, ivLogo,
                    left, llActionview, right, rlCodeText, top, tvLogo);
        }
        // Turns the failing id into its full resource name for the message; lookups run in the
        // order above, so with both btn_copy and btn_pdf absent the message names btn_copy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
