/*
 * Binds the qrcode_dialog_previewcode layout, a CardView root with one ImageView at iv_code.
 * inflate passes the root to bind, which throws a NullPointerException naming iv_code if that view
 * is absent.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.qrcode.R;

public final class QrcodeDialogPreviewcodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCode;

  /**
   * Private, so instances come only from bind once iv_code has been found.
   */
  private QrcodeDialogPreviewcodeBinding(@NonNull CardView rootView, @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeDialogPreviewcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeDialogPreviewcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView root rather than parent; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.qrcode_dialog_previewcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeDialogPreviewcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; another type raises
      // ClassCastException.
      return new QrcodeDialogPreviewcodeBinding((CardView) rootView, ivCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
