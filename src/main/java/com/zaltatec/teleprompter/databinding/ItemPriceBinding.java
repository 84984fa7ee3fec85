/*
 * Gives typed access to the views of the item_price layout: a RelativeLayout root with one
 * CheckedTextView and four TextViews. The inflate overloads create the layout and call bind on its
 * root. bind looks up each child by id and only then builds the instance, so a returned binding
 * always has every field non-null.
 */
package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.teleprompter.R;

public final class ItemPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctv;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvTitle;

  private ItemPriceBinding(@NonNull RelativeLayout rootView, @NonNull CheckedTextView ctv,
      @NonNull TextView tvInfo, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctv = ctv;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent is passed only for layout params,
    // and attaching happens through addView.
    View root = inflater.inflate(R.layout.item_price, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because each id is stored before its lookup, a layout lacking tv_price and tv_title reports
    // tv_price, the earlier check.
    missingId: {
      id = R.id.ctv;
      CheckedTextView ctv = ViewBindings.findChildViewById(rootView, id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPriceBinding((RelativeLayout) rootView, ctv, tvInfo, tvPrice, tvPriceOld,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the full resource name, not the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
