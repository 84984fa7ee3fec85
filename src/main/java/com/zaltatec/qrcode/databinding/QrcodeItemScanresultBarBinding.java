/*
 * Binds the qrcode_item_scanresult_bar layout, a LinearLayoutCompat root with two TextViews,
 * tv_barcontent and tv_bartype. inflate creates the views from the resource and hands the root to
 * bind, which finds each TextView by id and returns the binding only when both exist.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.qrcode.R;

public final class QrcodeItemScanresultBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvBarcontent;

  @NonNull
  public final TextView tvBartype;

  private QrcodeItemScanresultBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvBarcontent, @NonNull TextView tvBartype) {
    this.rootView = rootView;
    this.tvBarcontent = tvBarcontent;
    this.tvBartype = tvBartype;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeItemScanresultBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeItemScanresultBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent, but the inflater does not attach it. The check
    // below does the attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qrcode_item_scanresult_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeItemScanresultBarBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id of the view that was not found.
    int id;
    // tv_barcontent is sought before tv_bartype, so when both are missing the error names
    // tv_barcontent.
    missingId: {
      id = R.id.tv_barcontent;
      TextView tvBarcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcontent == null) {
        break missingId;
      }

      id = R.id.tv_bartype;
      TextView tvBartype = ViewBindings.findChildViewById(rootView, id);
      if (tvBartype == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new QrcodeItemScanresultBarBinding((LinearLayoutCompat) rootView, tvBarcontent,
          tvBartype);
    }
    // The message appends the full resource name of the missing id, looked up through the root
    // view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
