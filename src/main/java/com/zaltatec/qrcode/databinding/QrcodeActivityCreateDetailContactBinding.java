/*
 * Binds the qrcode_activity_create_detail_contact layout to seven typed references: a commit
 * button, EditTexts for et_name, et_mobile and et_email, a logo ImageView, the ll_content
 * container and a nested head binding. Callers either inflate, which builds the tree and then
 * binds, or pass an existing root to bind directly. bind checks the ids in a fixed order and
 * builds the object only after all seven succeed, so every public field is non-null on any
 * returned instance. The first absent id ends the call with a NullPointerException.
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

public final class QrcodeActivityCreateDetailContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding inHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Stores references only; bind, the only caller, has already made sure each one is non-null.
   */
  private QrcodeActivityCreateDetailContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCommit, @NonNull EditText etEmail, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull DamuBaseHeadLayoutWithBarBinding inHead,
      @NonNull ImageView ivLogo, @NonNull LinearLayoutCompat llContent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.inHead = inHead;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat reference that bind received.
    return rootView;
  }

  @NonNull
  public static QrcodeActivityCreateDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached tree whose root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityCreateDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; false keeps inflate returning the layout root so
    // that bind can cast it.
    View root = inflater.inflate(R.layout.qrcode_activity_create_detail_contact, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityCreateDetailContactBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every null result breaks out here with id left on the failing resource; the code after the
    // block runs only in that case.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.in_head;
      View inHead = ViewBindings.findChildViewById(rootView, id);
      if (inHead == null) {
        break missingId;
      }
      // The nested bind receives the in_head view, which has just been checked for null.
      DamuBaseHeadLayoutWithBarBinding binding_inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHead);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; a root of another type throws ClassCastException
      // even though all lookups succeeded.
      return new QrcodeActivityCreateDetailContactBinding((LinearLayoutCompat) rootView, btnCommit,
          etEmail, etMobile, etName, binding_inHead, ivLogo, llContent);
    }
    // For instance, a missing iv_logo sets id at the sixth lookup, ll_content is skipped, and the
    // message names iv_logo by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
