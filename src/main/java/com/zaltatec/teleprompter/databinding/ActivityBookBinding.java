package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltatec.damulibrary.databinding.DamuBaseHeadLayoutWithBarBinding;
import com.zaltatec.teleprompter.R;

/**
 * Typed handles for activity_book. Every field is looked up once in bind and is non-null once bind
 * returns.
 */
public final class ActivityBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding inHead;

  @NonNull
  public final LinearLayout llContainer;

  private ActivityBookBinding(@NonNull LinearLayout rootView, @NonNull DamuBaseHeadLayoutWithBarBinding inHead, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.inHead = inHead;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its check, so after a break id names the first view that was not
    // found.
    missingId: {
      id = R.id.in_head;
      View inHeadView = ViewBindings.findChildViewById(rootView, id);
      if (inHeadView == null) {
        break missingId;
      }
      // The header is an included layout. Its inner views are resolved by its own binding against
      // inHeadView, not rootView.
      DamuBaseHeadLayoutWithBarBinding inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHeadView);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new ActivityBookBinding((LinearLayout) rootView, inHead, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
