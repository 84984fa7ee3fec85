/*
 * Holds typed final references to the views of the qrcode_activity_create_detail_website layout:
 * three buttons, a text field, a logo image, and an included header wrapped in its own
 * DamuBaseHeadLayoutWithBarBinding. Both inflate overloads produce the view tree and pass its root
 * to bind. bind resolves the six ids one after another and builds the object only once all are
 * present; the first absent id is reported in a thrown exception.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.databinding.DamuBaseHeadLayoutWithBarBinding;
import com.zaltatec.qrcode.R;

public final class QrcodeActivityCreateDetailWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCom;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnWww;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding inHead;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Private, so an instance exists only after bind has found every view; all fields are then
   * non-null and never reassigned.
   */
  private QrcodeActivityCreateDetailWebsiteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCom, @NonNull Button btnCommit, @NonNull Button btnWww,
      @NonNull EditText etContent, @NonNull DamuBaseHeadLayoutWithBarBinding inHead,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.btnCom = btnCom;
    this.btnCommit = btnCommit;
    this.btnWww = btnWww;
    this.etContent = etContent;
    this.inHead = inHead;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityCreateDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityCreateDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up layout params suited
    // to that parent, while the addView below does the attaching.
    View root = inflater.inflate(R.layout.qrcode_activity_create_detail_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityCreateDetailWebsiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order btn_com, btn_commit, btn_www, et_content, in_head, iv_logo, and a
    // break stops at the first miss with id left at that lookup.
    missingId: {
      id = R.id.btn_com;
      Button btnCom = ViewBindings.findChildViewById(rootView, id);
      if (btnCom == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_www;
      Button btnWww = ViewBindings.findChildViewById(rootView, id);
      if (btnWww == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.in_head;
      View inHead = ViewBindings.findChildViewById(rootView, id);
      if (inHead == null) {
        break missingId;
      }
      // The header view is bound by its own binding, whose lookups inside that include can throw
      // before iv_logo is reached.
      DamuBaseHeadLayoutWithBarBinding binding_inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHead);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      return new QrcodeActivityCreateDetailWebsiteBinding((LinearLayoutCompat) rootView, btnCom,
          btnCommit, btnWww, etContent, binding_inHead, ivLogo);
    }
    // For example, if only btn_www is absent, id here is btn_www's id and the message ends with
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
