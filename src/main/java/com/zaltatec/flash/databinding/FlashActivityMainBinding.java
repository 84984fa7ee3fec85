/*
 * Binds the flash_activity_main layout, a RelativeLayout root containing two SeekBars, an
 * ImageView, two TextViews and a LinearLayoutCompat, to typed public fields. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the six ids one after another and
 * either builds the holder or throws an error naming the first id not found.
 */
package com.zaltatec.flash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.flash.R;

public final class FlashActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar brightnessBar;

  @NonNull
  public final ImageView flashlightBtn;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final TextView sosBtn;

  @NonNull
  public final SeekBar stroboscopeBar;

  @NonNull
  public final TextView stroboscopeBtn;

  private FlashActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar brightnessBar, @NonNull ImageView flashlightBtn,
      @NonNull LinearLayoutCompat llAction, @NonNull TextView sosBtn,
      @NonNull SeekBar stroboscopeBar, @NonNull TextView stroboscopeBtn) {
    this.rootView = rootView;
    this.brightnessBar = brightnessBar;
    this.flashlightBtn = flashlightBtn;
    this.llAction = llAction;
    this.sosBtn = sosBtn;
    this.stroboscopeBar = stroboscopeBar;
    this.stroboscopeBtn = stroboscopeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so the parent only sets
    // layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.flash_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order brightness_bar, flashlight_btn, ll_action, sos_btn,
    // stroboscope_bar, stroboscope_btn. If, say, sos_btn is absent, id holds R.id.sos_btn after
    // the break, and the last two ids are never searched.
    missingId: {
      id = R.id.brightness_bar;
      SeekBar brightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.flashlight_btn;
      ImageView flashlightBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashlightBtn == null) {
        break missingId;
      }

      id = R.id.ll_action;
      // The view under this id must be a LinearLayoutCompat or a subclass of it. A plain
      // LinearLayout in the layout would throw ClassCastException here.
      LinearLayoutCompat llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.sos_btn;
      TextView sosBtn = ViewBindings.findChildViewById(rootView, id);
      if (sosBtn == null) {
        break missingId;
      }

      id = R.id.stroboscope_bar;
      SeekBar stroboscopeBar = ViewBindings.findChildViewById(rootView, id);
      if (stroboscopeBar == null) {
        break missingId;
      }

      id = R.id.stroboscope_btn;
      TextView stroboscopeBtn = ViewBindings.findChildViewById(rootView, id);
      if (stroboscopeBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast depends on the layout's root element type.
      return new FlashActivityMainBinding((RelativeLayout) rootView, brightnessBar, flashlightBtn,
          llAction, sosBtn, stroboscopeBar, stroboscopeBtn);
    }
    // Built only after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
