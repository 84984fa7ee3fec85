/*
 * Binds the damu_base_empty_view layout, whose LinearLayoutCompat root doubles as emptyView and
 * holds a tvTips text view. The inflate overloads build the view tree and hand it to bind, which
 * looks up the tip text and throws if it is missing.
 */
package com.zaltatec.damulibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.R;

public final class DamuBaseEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final TextView tvTips;

  private DamuBaseEmptyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat emptyView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DamuBaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamuBaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only lends layout params here. The addView call below does the
    // attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.damu_base_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamuBaseEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view not found.
    int id;
    missingId: {
      LinearLayoutCompat emptyView = (LinearLayoutCompat) rootView;

      id = R.id.tv_tips;
      // The search covers the root's descendants. If tv_tips is missing, the result is a
      // NullPointerException whose message ends with the resource name, such as
      // package:id/tv_tips.
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DamuBaseEmptyViewBinding(emptyView, emptyView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
