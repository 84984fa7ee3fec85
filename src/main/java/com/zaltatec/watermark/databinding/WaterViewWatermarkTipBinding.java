/*
 * The water_view_watermark_tip layout is a lone TextView, so the binding holds just that root and
 * needs no child lookups.
 */
package com.zaltatec.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zaltatec.watermark.R;

public final class WaterViewWatermarkTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WaterViewWatermarkTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterViewWatermarkTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterViewWatermarkTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent after inflation, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.water_view_watermark_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterViewWatermarkTipBinding bind(@NonNull View rootView) {
    // bind rejects a null root with a NullPointerException naming rootView, and the cast fails for
    // any view that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WaterViewWatermarkTipBinding((TextView) rootView);
  }
}
