/*
 * Binds the qrcode_fragment_scan layout: a FrameLayout root holding a camera PreviewView, a
 * ViewfinderView, two ImageViews, a TextView and a VerticalTextview. inflate creates the tree, and
 * bind resolves the six children by id one after another, returning a binding only when every
 * lookup succeeds. Because findChildViewById is generic, each result is typed by the variable it
 * is assigned to. A view whose id exists but whose class differs therefore fails with
 * ClassCastException rather than returning null.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.qrcode.R;
import com.zaltatec.qrcode.VerticalTextview;
import com.king.zxing.ViewfinderView;

public final class QrcodeFragmentScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final VerticalTextview tvTips;

  @NonNull
  public final ViewfinderView viewfinderView;

  private QrcodeFragmentScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull ImageView ivImg, @NonNull PreviewView previewView, @NonNull TextView textHome,
      @NonNull VerticalTextview tvTips, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.ivImg = ivImg;
    this.previewView = previewView;
    this.textHome = textHome;
    this.tvTips = tvTips;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeFragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params for the root. Attaching is left to the
    // flag check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.qrcode_fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentScanBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id of the view that was not found.
    int id;
    // The order of these six lookups decides which id the exception names when more than one view
    // is missing.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      VerticalTextview tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type, and any other root view throws
      // ClassCastException here.
      return new QrcodeFragmentScanBinding((FrameLayout) rootView, ivFlashlight, ivImg, previewView,
          textHome, tvTips, viewfinderView);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
