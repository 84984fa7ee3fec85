/*
 * Binds the plain-text item layout, whose root is itself the single TextView, so tvContent and
 * getRoot return the same view. inflate builds the tree from the layout resource and hands it to
 * bind.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatec.qrcode.R;

public final class QrcodeItemScanresultTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private QrcodeItemScanresultTextBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeItemScanresultTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeItemScanresultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below, so a null parent works
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.qrcode_item_scanresult_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeItemScanresultTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root view is the content view; a root that is not a
    // TextView fails this cast with a ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new QrcodeItemScanresultTextBinding((TextView) rootView, tvContent);
  }
}
