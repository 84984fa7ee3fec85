/*
 * Wraps the qrcode_activity_beauty layout in an object that holds a typed, non-null reference for
 * each of its twenty looked-up ids, plus the root LinearLayoutCompat. Both inflate overloads end
 * in bind. bind finds every id in a fixed order under the root and hands the in_head view to
 * DamuBaseHeadLayoutWithBarBinding.bind; only then does it call the private constructor. A missing
 * view aborts the whole bind with a NullPointerException naming the first absent id, so no
 * instance exists with a partly filled set of fields. The fields are final, so a binding stays
 * tied to the view tree it was built from, and another tree needs a new call to bind.
 */
package com.zaltatec.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.databinding.DamuBaseHeadLayoutWithBarBinding;
import com.zaltatec.qrcode.R;

public final class QrcodeActivityBeautyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very object passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView btnAddtext;

  @NonNull
  public final EditText etText;

  /**
   * Holds a nested binding rather than a view: the view with id in_head is found first and then
   * passed to DamuBaseHeadLayoutWithBarBinding.bind.
   */
  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding inHead;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView left;

  @NonNull
  public final RadioGroup navigation;

  @NonNull
  public final RadioButton rbDown;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioButton rbUp;

  @NonNull
  public final TextView right;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvForground;

  @NonNull
  public final RecyclerView rvLogo;

  @NonNull
  public final RecyclerView rvTextcolor;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView tvTextBack;

  @NonNull
  public final NestedScrollView viewBg;

  @NonNull
  public final LinearLayoutCompat viewText;

  /**
   * Private so every instance comes from bind, which has already checked each argument against
   * null; the constructor itself checks nothing and only stores references.
   */
  private QrcodeActivityBeautyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bottom, @NonNull TextView btnAddtext, @NonNull EditText etText,
      @NonNull DamuBaseHeadLayoutWithBarBinding inHead, @NonNull ImageView ivCode,
      @NonNull TextView left, @NonNull RadioGroup navigation, @NonNull RadioButton rbDown,
      @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight, @NonNull RadioButton rbUp,
      @NonNull TextView right, @NonNull RecyclerView rvBackground, @NonNull RecyclerView rvForground,
      @NonNull RecyclerView rvLogo, @NonNull RecyclerView rvTextcolor, @NonNull TextView top,
      @NonNull TextView tvTextBack, @NonNull NestedScrollView viewBg,
      @NonNull LinearLayoutCompat viewText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnAddtext = btnAddtext;
    this.etText = etText;
    this.inHead = inHead;
    this.ivCode = ivCode;
    this.left = left;
    this.navigation = navigation;
    this.rbDown = rbDown;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rbUp = rbUp;
    this.right = right;
    this.rvBackground = rvBackground;
    this.rvForground = rvForground;
    this.rvLogo = rvLogo;
    this.rvTextcolor = rvTextcolor;
    this.top = top;
    this.tvTextBack = tvTextBack;
    this.viewBg = viewBg;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and comes back
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent while still using parent to build layout params; attaching happens on the next line.
    View root = inflater.inflate(R.layout.qrcode_activity_beauty, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so the views are already inside parent if a missing id makes it
    // throw.
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityBeautyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing
    // resource, skipping every later lookup and the constructor; the block cannot end normally
    // because it finishes with a return.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when none matches; the result is cast to the declared type at assignment, so
      // a view of another class under this id throws ClassCastException instead of reaching the
      // null check.
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_addtext;
      TextView btnAddtext = ViewBindings.findChildViewById(rootView, id);
      if (btnAddtext == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.in_head;
      // Looked up as a plain View because it is only passed on; this null check runs first, so the
      // nested bind never receives null.
      View inHead = ViewBindings.findChildViewById(rootView, id);
      if (inHead == null) {
        break missingId;
      }
      // The nested binding is built as soon as in_head is found, before the later ids are checked,
      // so an exception from it would come before any report of a later missing view.
      DamuBaseHeadLayoutWithBarBinding binding_inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHead);

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.navigation;
      RadioGroup navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rb_down;
      RadioButton rbDown = ViewBindings.findChildViewById(rootView, id);
      if (rbDown == null) {
        break missingId;
      }

      id = R.id.rb_left;
      RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rb_up;
      RadioButton rbUp = ViewBindings.findChildViewById(rootView, id);
      if (rbUp == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv_background;
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.rv_forground;
      RecyclerView rvForground = ViewBindings.findChildViewById(rootView, id);
      if (rvForground == null) {
        break missingId;
      }

      id = R.id.rv_logo;
      RecyclerView rvLogo = ViewBindings.findChildViewById(rootView, id);
      if (rvLogo == null) {
        break missingId;
      }

      id = R.id.rv_textcolor;
      RecyclerView rvTextcolor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextcolor == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_text_back;
      TextView tvTextBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBack == null) {
        break missingId;
      }

      id = R.id.view_bg;
      NestedScrollView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_text;
      LinearLayoutCompat viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat; a root of another type throws
      // ClassCastException here, after all twenty lookups succeeded.
      return new QrcodeActivityBeautyBinding((LinearLayoutCompat) rootView, bottom, btnAddtext,
          etText, binding_inHead, ivCode, left, navigation, rbDown, rbLeft, rbRight, rbUp, right,
          rvBackground, rvForground, rvLogo, rvTextcolor, top, tvTextBack, viewBg, viewText);
    }
    // Reached only through a break; getResourceName turns the int id into its full name in
    // package:type/entry form. For example, if rv_logo is absent, the fifteenth lookup breaks with
    // id = R.id.rv_logo, rv_textcolor through view_text are never looked up, and the message ends
    // in rv_logo's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so callers of inflate and bind get either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
