/*
 * Binds the qrcode_dialog_user_action_more layout to typed fields. inflate builds the view tree,
 * then bind looks up a RecyclerView and a TextView by id under the LinearLayout root. The binding
 * holds only these view references, read through the public fields and getRoot. A missing child
 * makes bind throw rather than return a partial binding.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.qrcode.R;

public final class QrcodeDialogUserActionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWifi;

  @NonNull
  public final TextView tvBlack;

  private QrcodeDialogUserActionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWifi, @NonNull TextView tvBlack) {
    this.rootView = rootView;
    this.rvWifi = rvWifi;
    this.tvBlack = tvBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static QrcodeDialogUserActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeDialogUserActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it, and the attaching happens below. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.qrcode_dialog_user_action_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeDialogUserActionMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.rv_wifi;
      RecyclerView rvWifi = ViewBindings.findChildViewById(rootView, id);
      if (rvWifi == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new QrcodeDialogUserActionMoreBinding((LinearLayout) rootView, rvWifi, tvBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
