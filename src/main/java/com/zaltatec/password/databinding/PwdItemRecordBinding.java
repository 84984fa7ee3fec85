/*
 * Gives typed access to the pwd_item_record layout: a RelativeLayout root holding two ImageViews
 * and three TextViews. Both inflate overloads parse the layout and forward the root to bind, which
 * finds the five children by id in order. bind throws a NullPointerException naming the first
 * child it cannot find.
 */
package com.zaltatec.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.password.R;

public final class PwdItemRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private PwdItemRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDelete, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; a list adapter can instead use the
    // three-argument form with its parent so layout params are resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout's root; attaching happens later
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pwd_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdItemRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result breaks out with id still naming the failed lookup, so the code after the block
    // can report it; the normal path returns inside.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, after all five lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than the missing-view message.
      return new PwdItemRecordBinding((RelativeLayout) rootView, ivCopy, ivDelete, tvContent,
          tvTime, tvTitle);
    }
    // The numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
