/*
 * Gives typed access to the qrcode_fragment_history layout: two RecyclerViews, two ImageViews, and
 * a RadioGroup with two RadioButtons, all under a LinearLayoutCompat root. inflate builds the tree
 * from the layout resource and passes the root to bind, which looks up each of the seven children
 * by id in a fixed order. bind calls the private constructor only when all seven are found, so a
 * binding never holds a null view. The first missing one ends the search with a
 * NullPointerException naming that id.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.qrcode.R;

public final class QrcodeFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView createlist;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final RadioGroup navigation;

  @NonNull
  public final RadioButton rbCreate;

  @NonNull
  public final RadioButton rbScan;

  @NonNull
  public final RecyclerView scanlist;

  private QrcodeFragmentHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView createlist, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDeleteAll, @NonNull RadioGroup navigation,
      @NonNull RadioButton rbCreate, @NonNull RadioButton rbScan,
      @NonNull RecyclerView scanlist) {
    this.rootView = rootView;
    this.createlist = createlist;
    this.ivDelete = ivDelete;
    this.ivDeleteAll = ivDeleteAll;
    this.navigation = navigation;
    this.rbCreate = rbCreate;
    this.rbScan = rbScan;
    this.scanlist = scanlist;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but passing false gives the root layout params suited to parent
    // without adding it to parent, so the add below stays under this method's control.
    View root = inflater.inflate(R.layout.qrcode_fragment_history, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id of the view that was not found.
    int id;
    // Lookups run in field order, createlist through scanlist. If several views are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.createlist;
      RecyclerView createlist = ViewBindings.findChildViewById(rootView, id);
      if (createlist == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_all;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.navigation;
      RadioGroup navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rb_create;
      RadioButton rbCreate = ViewBindings.findChildViewById(rootView, id);
      if (rbCreate == null) {
        break missingId;
      }

      id = R.id.rb_scan;
      RadioButton rbScan = ViewBindings.findChildViewById(rootView, id);
      if (rbScan == null) {
        break missingId;
      }

      id = R.id.scanlist;
      RecyclerView scanlist = ViewBindings.findChildViewById(rootView, id);
      if (scanlist == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root passed to bind is not a
      // LinearLayoutCompat, even if all children were found.
      return new QrcodeFragmentHistoryBinding((LinearLayoutCompat) rootView, createlist, ivDelete,
          ivDeleteAll, navigation, rbCreate, rbScan, scanlist);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
