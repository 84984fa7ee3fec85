/*
 * Binds the qrcode_activity_create_detail_clipboard layout to four typed fields: a commit button,
 * an EditText, a logo ImageView and the head binding built from in_head. inflate creates the tree
 * and calls bind. bind looks up btn_commit, et_content, in_head and iv_logo in that order and
 * constructs the object only when all four are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class QrcodeActivityCreateDetailClipboardBinding implements ViewBinding {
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
   * Private; bind is the only caller and passes only references that passed its null checks.
   */
  private QrcodeActivityCreateDetailClipboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCommit, @NonNull EditText etContent,
      @NonNull DamuBaseHeadLayoutWithBarBinding inHead, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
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
  public static QrcodeActivityCreateDetailClipboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityCreateDetailClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; attaching is done below only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.qrcode_activity_create_detail_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityCreateDetailClipboardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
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
      // Built once in_head is known to be non-null; if iv_logo is missing afterwards, this nested
      // binding is discarded along with the throw.
      DamuBaseHeadLayoutWithBarBinding binding_inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHead);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new QrcodeActivityCreateDetailClipboardBinding((LinearLayoutCompat) rootView, btnCommit,
          etContent, binding_inHead, ivLogo);
    }
    // For example, with et_content absent, the second lookup breaks with id = R.id.et_content,
    // in_head and iv_logo are never searched, and the thrown message ends in et_content's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
