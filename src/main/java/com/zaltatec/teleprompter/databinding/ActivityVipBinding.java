/*
 * Binds activity_vip: a LinearLayout root with the btn_pay TextView, an included header bound as
 * DamuBaseHeadLayoutWithBarBinding, and the listview RecyclerView. VipActivity creates it through
 * the one-argument inflate and reads inHead, listview and btnPay from it. bind resolves the ids in
 * order, binds the header from its found view, and throws naming the first id it cannot find.
 */
package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltatec.damulibrary.databinding.DamuBaseHeadLayoutWithBarBinding;
import com.zaltatec.teleprompter.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding inHead;

  @NonNull
  public final RecyclerView listview;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay, @NonNull DamuBaseHeadLayoutWithBarBinding inHead, @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.inHead = inHead;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.in_head;
      // The header is looked up as a plain View because only its nested binding class knows the
      // types inside it.
      View inHeadView = ViewBindings.findChildViewById(rootView, id);
      if (inHeadView == null) {
        break missingId;
      }
      DamuBaseHeadLayoutWithBarBinding inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHeadView);

      // listview is looked up after the header, so a missing header is reported even when listview
      // is also absent.
      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayout) rootView, btnPay, inHead, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
