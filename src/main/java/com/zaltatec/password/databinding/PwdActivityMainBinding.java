/*
 * Gives typed access to the views of the pwd_activity_main layout, whose root is a RelativeLayout.
 * Both inflate overloads parse the layout and pass its root to bind. bind looks up each required
 * child by id and wraps the in_create child in its own PwdViewCreatePwdBinding. If any child is
 * absent, bind throws a NullPointerException that names it.
 */
package com.zaltatec.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.password.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PwdActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * This is a nested binding rather than a raw view, so its children are reached through it, for
   * example inCreate.btnCreate.
   */
  @NonNull
  public final PwdViewCreatePwdBinding inCreate;

  @NonNull
  public final FloatingActionButton ivAdd;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvTitle;

  private PwdActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull PwdViewCreatePwdBinding inCreate, @NonNull FloatingActionButton ivAdd,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.inCreate = inCreate;
    this.ivAdd = ivAdd;
    this.rvRecord = rvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root and not the
    // parent; attaching is done afterwards through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pwd_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdActivityMainBinding bind(@NonNull View rootView) {
    // The root doubles as the container field, and this cast runs before any lookup, so a root
    // that is not a RelativeLayout fails with a ClassCastException before any missing view is
    // reported.
    RelativeLayout container = (RelativeLayout) rootView;

    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still holding the failing view's id, so the
    // code after the block reports that view; success returns from inside and never reaches the
    // throw.
    missingId: {
      id = R.id.in_create;
      View inCreate = ViewBindings.findChildViewById(rootView, id);
      if (inCreate == null) {
        break missingId;
      }
      // Binding the nested layout checks its own required children, so a child missing inside
      // in_create throws from PwdViewCreatePwdBinding.bind before iv_add is looked up.
      PwdViewCreatePwdBinding binding_inCreate = PwdViewCreatePwdBinding.bind(inCreate);

      id = R.id.iv_add;
      FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PwdActivityMainBinding((RelativeLayout) rootView, container, binding_inCreate,
          ivAdd, rvRecord, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
