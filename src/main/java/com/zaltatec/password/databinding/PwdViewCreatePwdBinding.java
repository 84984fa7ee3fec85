/*
 * Gives typed access to the pwd_view_create_pwd layout, whose root is a CardView. Both inflate
 * overloads parse the layout and hand the root to bind, which looks up six children by id. bind
 * also reuses the root itself as the llContainer field. Any missing child stops binding with a
 * NullPointerException naming it. This binding also serves as the nested in_create part of the
 * main screen's binding.
 */
package com.zaltatec.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.password.R;

public final class PwdViewCreatePwdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, with no id lookup.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final TextView tvAuto;

  private PwdViewCreatePwdBinding(@NonNull CardView rootView, @NonNull Button btnCreate,
      @NonNull EditText etAccount, @NonNull EditText etPwd, @NonNull EditText etRemark,
      @NonNull ImageView ivClose, @NonNull CardView llContainer, @NonNull TextView tvAuto) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tvAuto = tvAuto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdViewCreatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root unattached and with no parent, so it has no layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdViewCreatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives this layout's CardView root; a true
    // attachToParent relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.pwd_view_create_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdViewCreatePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, and the throw below
    // names it; a complete set returns from inside the block.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged; a root that is not a CardView throws a
      // ClassCastException here, and only after the first five lookups have succeeded.
      CardView llContainer = (CardView) rootView;

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llContainer refer to the same object.
      return new PwdViewCreatePwdBinding((CardView) rootView, btnCreate, etAccount, etPwd, etRemark,
          ivClose, llContainer, tvAuto);
    }
    // Converts the numeric id of the first missing view into its resource name, such as the
    // tv_auto entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
