/*
 * Binds the damu_base_head_layout_with_bar header: a FrameLayout root holding back, title and
 * action text views. It is used standalone through inflate, or nested when
 * DamuActivityH5Binding.bind passes it the included header view. bind checks the three children in
 * a fixed order and reports the first absent one.
 */
package com.zaltatec.damulibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.R;

public final class DamuBaseHeadLayoutWithBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final TextView tvHeadAction;

  @NonNull
  public final TextView tvHeadBack;

  @NonNull
  public final TextView tvHeadTitle;

  private DamuBaseHeadLayoutWithBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headLayout, @NonNull TextView tvHeadAction,
      @NonNull TextView tvHeadBack, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.tvHeadAction = tvHeadAction;
    this.tvHeadBack = tvHeadBack;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DamuBaseHeadLayoutWithBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamuBaseHeadLayoutWithBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view. Attaching happens below only when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.damu_base_head_layout_with_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamuBaseHeadLayoutWithBarBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view not found.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any child lookup.
      FrameLayout headLayout = (FrameLayout) rootView;

      // Lookups run in the order action, back, title. If tv_head_action is present but back and
      // title are both absent, the exception names tv_head_back, since the break happens before
      // tv_head_title is tried.
      id = R.id.tv_head_action;
      TextView tvHeadAction = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAction == null) {
        break missingId;
      }

      id = R.id.tv_head_back;
      TextView tvHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadBack == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      return new DamuBaseHeadLayoutWithBarBinding((FrameLayout) rootView, headLayout, tvHeadAction,
          tvHeadBack, tvHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
