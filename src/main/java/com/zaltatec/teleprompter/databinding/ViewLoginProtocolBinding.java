/*
 * Gives typed access to the views of the view_login_protocol layout: a LinearLayout root with a
 * CheckBox and four TextViews. The inflate overloads produce the layout and pass its root to bind.
 * bind fetches the five children by id and returns a binding only when every one exists; otherwise
 * it throws with the missing view's name.
 */
package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.teleprompter.R;

public final class ViewLoginProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreement;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView userAgreement;

  private ViewLoginProtocolBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreement,
      @NonNull TextView serviceAgreement, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.serviceAgreement = serviceAgreement;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the inflated view rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_login_protocol, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The agreement CheckBox is checked first and user_agreement last, so a layout missing both
    // reports agreement.
    missingId: {
      id = R.id.agreement;
      CheckBox agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.service_agreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // ClassCastException follows if rootView is not a LinearLayout.
      return new ViewLoginProtocolBinding((LinearLayout) rootView, agreement, serviceAgreement,
          tvLabel1, tvLabel2, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message ends in the package:type/entry
    // name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
