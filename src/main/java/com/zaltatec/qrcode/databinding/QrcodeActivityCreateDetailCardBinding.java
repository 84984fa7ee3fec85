/*
 * Wraps the qrcode_activity_create_detail_card layout, exposing its commit button, six EditTexts,
 * logo image, two LinearLayoutCompat containers, the tv_birth TextView and a nested head binding
 * as final non-null fields. inflate creates the view tree from that layout and delegates to bind.
 * bind checks twelve ids in a fixed order and builds the object only if all are present. The first
 * absent id stops the process with a NullPointerException carrying its resource name, so a
 * half-built binding is never returned.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.databinding.DamuBaseHeadLayoutWithBarBinding;
import com.zaltatec.qrcode.R;

public final class QrcodeActivityCreateDetailCardBinding implements ViewBinding {
  /**
   * Stored by reference after bind casts it; getRoot hands back this same view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etOrg;

  /**
   * Holds the binding built by DamuBaseHeadLayoutWithBarBinding.bind from the view with id
   * in_head, not that view itself.
   */
  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding inHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llBirth;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvBirth;

  /**
   * Only bind calls this constructor, after every argument has passed its null check, which is why
   * nothing is checked here.
   */
  private QrcodeActivityCreateDetailCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCommit, @NonNull EditText etAddress, @NonNull EditText etEmail,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etNote,
      @NonNull EditText etOrg, @NonNull DamuBaseHeadLayoutWithBarBinding inHead,
      @NonNull ImageView ivLogo, @NonNull LinearLayoutCompat llBirth,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvBirth) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNote = etNote;
    this.etOrg = etOrg;
    this.inHead = inHead;
    this.ivLogo = ivLogo;
    this.llBirth = llBirth;
    this.llContent = llContent;
    this.tvBirth = tvBirth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityCreateDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityCreateDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand on the next lines instead of being passed to the inflater,
    // so the returned value is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.qrcode_activity_create_detail_card, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityCreateDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight to the error path below, with id
    // naming the missing view.
    missingId: {
      id = R.id.btn_commit;
      // A view of a class other than Button under btn_commit throws ClassCastException at this
      // assignment, because the generic result is cast here.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_org;
      EditText etOrg = ViewBindings.findChildViewById(rootView, id);
      if (etOrg == null) {
        break missingId;
      }

      id = R.id.in_head;
      View inHead = ViewBindings.findChildViewById(rootView, id);
      if (inHead == null) {
        break missingId;
      }
      // Built right after in_head is found, before iv_logo and the later ids are checked.
      DamuBaseHeadLayoutWithBarBinding binding_inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHead);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayoutCompat llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat; otherwise ClassCastException follows even
      // after all twelve lookups succeeded.
      return new QrcodeActivityCreateDetailCardBinding((LinearLayoutCompat) rootView, btnCommit,
          etAddress, etEmail, etMobile, etName, etNote, etOrg, binding_inHead, ivLogo, llBirth,
          llContent, tvBirth);
    }
    // For example, if ll_birth is missing, id was set to R.id.ll_birth at the tenth lookup, the
    // remaining two lookups are skipped, and the message gives ll_birth's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
