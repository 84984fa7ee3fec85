/*
 * Binds the activity_main layout: a LinearLayout root holding the navigation RadioGroup, three
 * RadioButtons (rb_book, rb_share, rb_user) and a ViewPager. inflate creates the views, and bind
 * resolves them by id in a fixed order. It stops at the first id that is absent and throws with
 * that id's resource name. A returned binding holds all five children non-null, which lets callers
 * use the public fields without checks.
 */
package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.zaltatec.teleprompter.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup navigation;

  @NonNull
  public final RadioButton rbBook;

  @NonNull
  public final RadioButton rbShare;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup navigation, @NonNull RadioButton rbBook, @NonNull RadioButton rbShare, @NonNull RadioButton rbUser, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.rbBook = rbBook;
    this.rbShare = rbShare;
    this.rbUser = rbUser;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so leaving the block early leaves id naming the
    // missing view. For example, a layout without rb_share reaches the throw with id ==
    // R.id.rb_share after navigation and rb_book were found.
    missingId: {
      id = R.id.navigation;
      RadioGroup navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rb_book;
      RadioButton rbBook = ViewBindings.findChildViewById(rootView, id);
      if (rbBook == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RadioButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.rb_user;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, navigation, rbBook, rbShare, rbUser, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
