/*
 * Binds one history list item from the qrcode_item_history layout: a CardView root with four image
 * views, one of them a ShapeableImageView, and two TextViews. inflate creates the item, and bind
 * looks up its six children by id in a fixed order, keeping in id the one currently sought. The
 * private constructor is reached only when all six are present, so every public field of a
 * returned binding refers to a view under this root. Otherwise bind throws a NullPointerException
 * naming the first id that was not found.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.qrcode.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class QrcodeItemHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private QrcodeItemHistoryBinding(@NonNull CardView rootView, @NonNull ImageView ivDeleteAll,
      @NonNull ImageView ivFavor, @NonNull ShapeableImageView ivLogo, @NonNull ImageView ivPoint,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDeleteAll = ivDeleteAll;
    this.ivFavor = ivFavor;
    this.ivLogo = ivLogo;
    this.ivPoint = ivPoint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with false yields layout params matched to parent while leaving
    // the item detached. addView below attaches it only when asked, and a null parent with a true
    // flag throws.
    View root = inflater.inflate(R.layout.qrcode_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeItemHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_delete_all;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The result is assigned as ShapeableImageView, so a view with this id of another class
      // throws ClassCastException instead of breaking out.
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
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

      // The CardView cast fails with ClassCastException if the layout root is another type.
      return new QrcodeItemHistoryBinding((CardView) rootView, ivDeleteAll, ivFavor, ivLogo, ivPoint,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
