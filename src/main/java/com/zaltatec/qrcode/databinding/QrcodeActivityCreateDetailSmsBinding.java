/*
 * Wraps the views of the qrcode_activity_create_detail_sms layout in typed final fields: a button,
 * two text fields, a logo image, and an included header bound through its own
 * DamuBaseHeadLayoutWithBarBinding. Both inflate overloads end in bind. bind finds each view by id
 * under the root and constructs the object only when all five exist; otherwise it throws, naming
 * the first missing id.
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

public final class QrcodeActivityCreateDetailSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding inHead;

  @NonNull
  public final ImageView ivLogo;

  private QrcodeActivityCreateDetailSmsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCommit, @NonNull EditText etContent, @NonNull EditText etPhone,
      @NonNull DamuBaseHeadLayoutWithBarBinding inHead, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.inHead = inHead;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityCreateDetailSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityCreateDetailSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qrcode_activity_create_detail_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityCreateDetailSmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break exits this block with id still holding the failed lookup and falls through to the
    // report below; only a full pass reaches the return.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.in_head;
      View inHead = ViewBindings.findChildViewById(rootView, id);
      if (inHead == null) {
        break missingId;
      }
      // The header subtree is handed to its own binding, which does its own lookups and may throw
      // before iv_logo is checked.
      DamuBaseHeadLayoutWithBarBinding binding_inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHead);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      return new QrcodeActivityCreateDetailSmsBinding((LinearLayoutCompat) rootView, btnCommit,
          etContent, etPhone, binding_inHead, ivLogo);
    }
    // For example, if et_phone and iv_logo are both absent, lookups stop at et_phone, so
    // getResourceName gives et_phone's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
