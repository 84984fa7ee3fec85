/*
 * Gives typed access to the VideoView, the cover ImageView and the save button of the
 * water_view_watermark_preview layout under its LinearLayout root. The inflate forms lead to bind,
 * which resolves videoview, iv_cover and btn_save in that order and builds the binding only when
 * all three exist.
 */
package com.zaltatec.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltatec.watermark.R;

public final class WaterViewWatermarkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoview;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView btnSave;

  private WaterViewWatermarkPreviewBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoview, @NonNull ImageView ivCover, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.videoview = videoview;
    this.ivCover = ivCover;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterViewWatermarkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterViewWatermarkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attachment happens after inflation and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.water_view_watermark_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterViewWatermarkPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block through break skips the constructor, and id then holds whichever
    // of the three lookups returned null first.
    missingId: {
      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new WaterViewWatermarkPreviewBinding((LinearLayout) rootView, videoview, ivCover, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A child that is not found surfaces as a NullPointerException naming its resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
