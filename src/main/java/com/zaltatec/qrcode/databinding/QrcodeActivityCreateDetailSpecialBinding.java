/*
 * Collects the views of the qrcode_activity_create_detail_special layout into typed final fields:
 * a button, a text field, a logo image, a RecyclerView, and an included header bound through
 * DamuBaseHeadLayoutWithBarBinding. Inflation always goes through bind. bind resolves the five ids
 * in a fixed order and returns an instance only if each is present; otherwise it throws with the
 * name of the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.databinding.DamuBaseHeadLayoutWithBarBinding;
import com.zaltatec.qrcode.R;

public final class QrcodeActivityCreateDetailSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding inHead;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Only the view reference is held; this code sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private QrcodeActivityCreateDetailSpecialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCommit, @NonNull EditText etContent,
      @NonNull DamuBaseHeadLayoutWithBarBinding inHead, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.inHead = inHead;
    this.ivLogo = ivLogo;
    this.rvBar = rvBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityCreateDetailSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityCreateDetailSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it; attachment, if
    // asked for, is the explicit addView below.
    View root = inflater.inflate(R.layout.qrcode_activity_create_detail_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityCreateDetailSpecialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each check breaks out of this labelled block on a null result, leaving id at the failing
    // lookup for the error path after it.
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

      id = R.id.in_head;
      View inHead = ViewBindings.findChildViewById(rootView, id);
      if (inHead == null) {
        break missingId;
      }
      DamuBaseHeadLayoutWithBarBinding binding_inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHead);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_bar;
      // rv_bar is looked up last, so its absence is reported only when the four earlier views were
      // all found.
      RecyclerView rvBar = ViewBindings.findChildViewById(rootView, id);
      if (rvBar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new QrcodeActivityCreateDetailSpecialBinding((LinearLayoutCompat) rootView, btnCommit,
          etContent, binding_inHead, ivLogo, rvBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
