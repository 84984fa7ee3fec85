/*
 * Binds the damu_dialog_common_confirm layout: a CardView root with a title, a rl_tips
 * RelativeLayout, and cancel and enter text views. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves the four children in order and stops at the first
 * missing one with a NullPointerException naming its id.
 */
package com.zaltatec.damulibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.R;

public final class DamuDialogCommonConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  private DamuDialogCommonConfirmBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlTips, @NonNull TextView tvCancel, @NonNull TextView tvEnter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTips = rlTips;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DamuDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamuDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent supply layout params without adding the
    // view. The addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.damu_dialog_common_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamuDialogCommonConfirmBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view not found.
    int id;
    missingId: {
      // Lookups run in the order rl_tips, tv_cancel, tv_enter, tv_title. A layout lacking both
      // tv_enter and tv_title therefore reports tv_enter.
      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A non-CardView root that has all four
      // children throws ClassCastException rather than the missing-view error.
      return new DamuDialogCommonConfirmBinding((CardView) rootView, rlTips, tvCancel, tvEnter,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
