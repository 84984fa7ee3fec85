/*
 * Binds the damu_activity_h5 layout. The root LinearLayout also serves as the container field, and
 * a nested head bar is bound through DamuBaseHeadLayoutWithBarBinding. Callers either inflate the
 * layout or pass an already inflated root to bind, which throws if the head bar is absent.
 */
package com.zaltatec.damulibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.R;

public final class DamuActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding headlayout;

  private DamuActivityH5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull DamuBaseHeadLayoutWithBarBinding headlayout) {
    this.rootView = rootView;
    this.container = container;
    this.headlayout = headlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DamuActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamuActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens just below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.damu_activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamuActivityH5Binding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view not found.
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any lookup
      // runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.headlayout;
      View headlayout = ViewBindings.findChildViewById(rootView, id);
      if (headlayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks. A head bar missing one of its text views throws from
      // there, naming that inner id.
      DamuBaseHeadLayoutWithBarBinding binding_headlayout = DamuBaseHeadLayoutWithBarBinding.bind(headlayout);

      return new DamuActivityH5Binding((LinearLayout) rootView, container, binding_headlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
