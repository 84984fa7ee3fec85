/*
 * Binds the qrcode_dialog_bar_action_more layout: a LinearLayout root holding five TextViews. The
 * inflate overloads inflate the layout and pass its root to bind, which confirms each TextView
 * exists before building the object and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class QrcodeDialogBarActionMoreBinding implements ViewBinding {
  /**
   * Layout root, private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmazon;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvEbay;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvWalmart;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private QrcodeDialogBarActionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmazon, @NonNull TextView tvBlack, @NonNull TextView tvEbay,
      @NonNull TextView tvGoogle, @NonNull TextView tvWalmart) {
    this.rootView = rootView;
    this.tvAmazon = tvAmazon;
    this.tvBlack = tvBlack;
    this.tvEbay = tvEbay;
    this.tvGoogle = tvGoogle;
    this.tvWalmart = tvWalmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeDialogBarActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeDialogBarActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.qrcode_dialog_bar_action_more, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeDialogBarActionMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break out of this block leaves it naming the missing
    // view.
    missingId: {
      id = R.id.tv_amazon;
      TextView tvAmazon = ViewBindings.findChildViewById(rootView, id);
      if (tvAmazon == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_ebay;
      TextView tvEbay = ViewBindings.findChildViewById(rootView, id);
      if (tvEbay == null) {
        break missingId;
      }

      id = R.id.tv_google;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tv_walmart;
      TextView tvWalmart = ViewBindings.findChildViewById(rootView, id);
      if (tvWalmart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type raises
      // ClassCastException.
      return new QrcodeDialogBarActionMoreBinding((LinearLayout) rootView, tvAmazon, tvBlack, tvEbay,
          tvGoogle, tvWalmart);
    }
    // Checks run in the order above, so with both tv_ebay and tv_google absent the message names
    // tv_ebay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
