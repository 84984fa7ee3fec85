/*
 * Gives typed access to the views of the view_floatbook layout, whose CardView root contains three
 * RelativeLayouts, five ImageViews, a ScrollView and two TextViews. Each inflate overload creates
 * the layout and passes its root to bind. bind looks up the eleven children by id and stops at the
 * first miss. Otherwise it builds the binding through the private constructor, and the instance
 * then only holds references to those views.
 */
package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.teleprompter.R;

public final class ViewFloatbookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout filterview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivDrag;

  /**
   * Typed as TextView, not ImageView, so bind expects the iv_float view to be a TextView.
   */
  @NonNull
  public final TextView ivFloat;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRotation;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBook;

  private ViewFloatbookBinding(@NonNull CardView rootView, @NonNull RelativeLayout container,
      @NonNull RelativeLayout filterview, @NonNull ImageView ivClose, @NonNull ImageView ivCount,
      @NonNull ImageView ivDrag, @NonNull TextView ivFloat, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRotation, @NonNull RelativeLayout rlBottom,
      @NonNull ScrollView scrollview, @NonNull TextView tvBook) {
    this.rootView = rootView;
    this.container = container;
    this.filterview = filterview;
    this.ivClose = ivClose;
    this.ivCount = ivCount;
    this.ivDrag = ivDrag;
    this.ivFloat = ivFloat;
    this.ivPlay = ivPlay;
    this.ivRotation = ivRotation;
    this.rlBottom = rlBottom;
    this.scrollview = scrollview;
    this.tvBook = tvBook;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatbookBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so it has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated CardView; with true the inflater would
    // return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.view_floatbook, parent, false);
    // Needs a non-null parent when true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails at the
    // first id, container. Ids are tried alphabetically, so if only iv_play and scrollview were
    // missing, iv_play would be reported.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filterview;
      RelativeLayout filterview = ViewBindings.findChildViewById(rootView, id);
      if (filterview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_count;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_float;
      // findChildViewById is generic, so the result is cast to TextView on assignment, and a view
      // of another type under this id throws ClassCastException.
      TextView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rotation;
      ImageView ivRotation = ViewBindings.findChildViewById(rootView, id);
      if (ivRotation == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the CardView cast throws if the root has
      // another type.
      return new ViewFloatbookBinding((CardView) rootView, container, filterview, ivClose, ivCount,
          ivDrag, ivFloat, ivPlay, ivRotation, rlBottom, scrollview, tvBook);
    }
    // Turns the int id into its full resource name, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
