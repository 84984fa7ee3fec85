/*
 * Binds the vertical text view layout. inflate builds a LinearLayout tree from the layout
 * resource, and bind finds its two TextView children by id, tips_main then tv_time, and stores
 * them with the root. Callers use the public fields and getRoot; a missing child makes bind throw
 * a NullPointerException naming that child's resource.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.qrcode.R;

public final class QrcodeVerticaltextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsMain;

  @NonNull
  public final TextView tvTime;

  private QrcodeVerticaltextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsMain,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tipsMain = tipsMain;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeVerticaltextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeVerticaltextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params at inflation; addView below attaches the view when asked, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qrcode_verticaltextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeVerticaltextviewBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so the error names the one that is missing.
    int id;
    // Lookups run in order and stop at the first miss. If both children are absent, the message
    // names only tips_main, because the break happens before tv_time is tried.
    missingId: {
      id = R.id.tips_main;
      TextView tipsMain = ViewBindings.findChildViewById(rootView, id);
      if (tipsMain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new QrcodeVerticaltextviewBinding((LinearLayout) rootView, tipsMain, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
