/*
 * Binds the draw_activity_main layout to typed public fields. Its LinearLayout root has twelve
 * ImageViews, a RelativeLayout, a MyCanvas and a MySeekBar among its descendants. inflate builds
 * the tree, and bind resolves all fifteen child ids in a fixed order, stopping at the first one
 * absent, so a constructed instance has every field set. The custom MyCanvas and MySeekBar types
 * must match the views the layout declares under those ids, or the assignment from the lookup
 * fails at runtime instead of producing the missing-view error.
 */
package com.zaltatec.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.draw.R;
import com.zaltatec.draw.view.MyCanvas;
import com.zaltatec.draw.widget.MySeekBar;

public final class DrawActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bucketFill;

  @NonNull
  public final ImageView colorPicker;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final ImageView eyeDropper;

  @NonNull
  public final ImageView ivCanvas;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final MyCanvas myCanvas;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final MySeekBar strokeWidthBar;

  @NonNull
  public final ImageView strokeWidthPreview;

  @NonNull
  public final ImageView undo;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private DrawActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView bucketFill,
      @NonNull ImageView colorPicker, @NonNull ImageView eraser, @NonNull ImageView eyeDropper,
      @NonNull ImageView ivCanvas, @NonNull ImageView ivClear, @NonNull ImageView ivFolder,
      @NonNull ImageView ivSave, @NonNull ImageView ivShare, @NonNull RelativeLayout mainHolder,
      @NonNull MyCanvas myCanvas, @NonNull ImageView redo, @NonNull MySeekBar strokeWidthBar,
      @NonNull ImageView strokeWidthPreview, @NonNull ImageView undo) {
    this.rootView = rootView;
    this.bucketFill = bucketFill;
    this.colorPicker = colorPicker;
    this.eraser = eraser;
    this.eyeDropper = eyeDropper;
    this.ivCanvas = ivCanvas;
    this.ivClear = ivClear;
    this.ivFolder = ivFolder;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.mainHolder = mainHolder;
    this.myCanvas = myCanvas;
    this.redo = redo;
    this.strokeWidthBar = strokeWidthBar;
    this.strokeWidthPreview = strokeWidthPreview;
    this.undo = undo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, when given, only supplies layout params.
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.draw_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the first id whose view
    // was not found. For example, if bucket_fill is found but color_picker is not, control leaves
    // the block with id equal to R.id.color_picker, and the thrown message names that view while
    // the remaining thirteen are never searched.
    missingId: {
      id = R.id.bucket_fill;
      ImageView bucketFill = ViewBindings.findChildViewById(rootView, id);
      if (bucketFill == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ImageView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageView eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.eye_dropper;
      ImageView eyeDropper = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropper == null) {
        break missingId;
      }

      id = R.id.iv_canvas;
      ImageView ivCanvas = ViewBindings.findChildViewById(rootView, id);
      if (ivCanvas == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.main_holder;
      RelativeLayout mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
        break missingId;
      }

      id = R.id.my_canvas;
      // The lookup returns whatever type the caller expects. A view with this id that is not a
      // MyCanvas throws ClassCastException here rather than being reported as missing.
      MyCanvas myCanvas = ViewBindings.findChildViewById(rootView, id);
      if (myCanvas == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.stroke_width_bar;
      // As above for MySeekBar: a different widget type under this id fails with
      // ClassCastException, not with the missing-view error.
      MySeekBar strokeWidthBar = ViewBindings.findChildViewById(rootView, id);
      if (strokeWidthBar == null) {
        break missingId;
      }

      id = R.id.stroke_width_preview;
      ImageView strokeWidthPreview = ViewBindings.findChildViewById(rootView, id);
      if (strokeWidthPreview == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new DrawActivityMainBinding((LinearLayout) rootView, bucketFill, colorPicker, eraser,
          eyeDropper, ivCanvas, ivClear, ivFolder, ivSave, ivShare, mainHolder, myCanvas, redo,
          strokeWidthBar, strokeWidthPreview, undo);
    }
    // Only reached through a break, so id still refers to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
