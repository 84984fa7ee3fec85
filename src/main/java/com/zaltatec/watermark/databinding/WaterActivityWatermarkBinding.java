/*
 * Gives typed access to the URL label and field, the WatermarkPreviewView, the WatermarkTipView
 * and the RecyclerView of the water_activity_watermark layout, whose root is a LinearLayout.
 * inflate inflates the layout, optionally adds it to a parent and passes the root to bind. bind
 * resolves the five children in order and fails on the first that is absent, so a binding exists
 * only with every field non-null.
 */
package com.zaltatec.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltatec.watermark.R;
import com.zaltatec.watermark.WatermarkPreviewView;
import com.zaltatec.watermark.WatermarkTipView;

public final class WaterActivityWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGeturl;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final WatermarkPreviewView previewview;

  @NonNull
  public final WatermarkTipView tipview;

  @NonNull
  public final RecyclerView listview;

  private WaterActivityWatermarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGeturl, @NonNull EditText etUrl, @NonNull WatermarkPreviewView previewview, @NonNull WatermarkTipView tipview, @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.tvGeturl = tvGeturl;
    this.etUrl = etUrl;
    this.previewview = previewview;
    this.tipview = tipview;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it build the root's layout parameters without attaching. If
    // attachToParent is true, the view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.water_activity_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterActivityWatermarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found.
    missingId: {
      id = R.id.tv_geturl;
      TextView tvGeturl = ViewBindings.findChildViewById(rootView, id);
      if (tvGeturl == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.previewview;
      WatermarkPreviewView previewview = ViewBindings.findChildViewById(rootView, id);
      if (previewview == null) {
        break missingId;
      }

      id = R.id.tipview;
      WatermarkTipView tipview = ViewBindings.findChildViewById(rootView, id);
      if (tipview == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new WaterActivityWatermarkBinding((LinearLayout) rootView, tvGeturl, etUrl, previewview, tipview, listview);
    }
    // The resource name of the absent id goes into a NullPointerException message, and no partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
