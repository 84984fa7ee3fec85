/*
 * Binds the activity_payresult layout: a LinearLayout root, the btn_backhome TextView and an
 * included header whose views come through a nested DamuBaseHeadLayoutWithBarBinding. inflate
 * builds the layout and calls bind. bind finds btn_backhome, then the in_head view, then binds the
 * header on that view. A missing id stops bind with a NullPointerException naming it.
 */
package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltatec.damulibrary.databinding.DamuBaseHeadLayoutWithBarBinding;
import com.zaltatec.teleprompter.R;

public final class ActivityPayresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBackhome;

  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding inHead;

  private ActivityPayresultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBackhome, @NonNull DamuBaseHeadLayoutWithBarBinding inHead) {
    this.rootView = rootView;
    this.btnBackhome = btnBackhome;
    this.inHead = inHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayresultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_backhome;
      TextView btnBackhome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackhome == null) {
        break missingId;
      }

      id = R.id.in_head;
      // The include's id marks the header's root, so it is found as a plain View and handed to the
      // header's own binding class, which binds the views inside it.
      View inHeadView = ViewBindings.findChildViewById(rootView, id);
      if (inHeadView == null) {
        break missingId;
      }
      DamuBaseHeadLayoutWithBarBinding inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHeadView);

      return new ActivityPayresultBinding((LinearLayout) rootView, btnBackhome, inHead);
    }
    // getResourceName returns the full name, for example com.zaltatec.teleprompter:id/in_head, so
    // the message says which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
