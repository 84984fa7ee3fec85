/*
 * Binds the qrcode_activity_main layout, whose root is a RelativeLayout holding a
 * BottomNavigationView. inflate creates the root and hands it to bind, which checks for nav_view
 * and throws with its resource name if it is absent.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.qrcode.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class QrcodeActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * container is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navView;

  private QrcodeActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; addView
    // does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.qrcode_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container comes from casting the root itself, so it needs no lookup and cannot be missing;
      // a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new QrcodeActivityMainBinding((RelativeLayout) rootView, container, navView);
    }
    // Only a missing nav_view can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
