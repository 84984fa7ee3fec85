/*
 * Gives typed access to the views of the view_boardset layout: a LinearLayout root holding two
 * RecyclerViews, two SeekBars and four TextViews. Callers either inflate the layout through an
 * inflate overload, which hands the new root to bind, or call bind on a root they already have.
 * bind resolves the eight children in a fixed order and constructs the binding only when all are
 * found. Otherwise it throws, so no partially filled instance is returned.
 */
package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.teleprompter.R;

public final class ViewBoardsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvColorBg;

  @NonNull
  public final RecyclerView rvColorText;

  @NonNull
  public final SeekBar seekTextsize;

  @NonNull
  public final SeekBar seekTextspeed;

  @NonNull
  public final TextView tvTextBgcolor;

  @NonNull
  public final TextView tvTextColor;

  @NonNull
  public final TextView tvTextsize;

  @NonNull
  public final TextView tvTextspeed;

  private ViewBoardsetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvColorBg,
      @NonNull RecyclerView rvColorText, @NonNull SeekBar seekTextsize,
      @NonNull SeekBar seekTextspeed, @NonNull TextView tvTextBgcolor,
      @NonNull TextView tvTextColor, @NonNull TextView tvTextsize, @NonNull TextView tvTextspeed) {
    this.rootView = rootView;
    this.rvColorBg = rvColorBg;
    this.rvColorText = rvColorText;
    this.seekTextsize = seekTextsize;
    this.seekTextspeed = seekTextspeed;
    this.tvTextBgcolor = tvTextBgcolor;
    this.tvTextColor = tvTextColor;
    this.tvTextsize = tvTextsize;
    this.tvTextspeed = tvTextspeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoardsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root lacks parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoardsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is done by hand below, so bind
    // receives the layout root itself in either case.
    View root = inflater.inflate(R.layout.view_boardset, parent, false);
    // Calling with attachToParent true and a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoardsetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findChildViewById searches the children of rootView and their subtrees, so each id must
    // belong to a descendant; the root's own id is not matched. Lookups run in alphabetical id
    // order, so a layout missing only the two SeekBars reports seek_textsize.
    missingId: {
      id = R.id.rv_color_bg;
      RecyclerView rvColorBg = ViewBindings.findChildViewById(rootView, id);
      if (rvColorBg == null) {
        break missingId;
      }

      id = R.id.rv_color_text;
      RecyclerView rvColorText = ViewBindings.findChildViewById(rootView, id);
      if (rvColorText == null) {
        break missingId;
      }

      id = R.id.seek_textsize;
      SeekBar seekTextsize = ViewBindings.findChildViewById(rootView, id);
      if (seekTextsize == null) {
        break missingId;
      }

      id = R.id.seek_textspeed;
      SeekBar seekTextspeed = ViewBindings.findChildViewById(rootView, id);
      if (seekTextspeed == null) {
        break missingId;
      }

      id = R.id.tv_text_bgcolor;
      TextView tvTextBgcolor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBgcolor == null) {
        break missingId;
      }

      id = R.id.tv_text_color;
      TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      id = R.id.tv_textsize;
      TextView tvTextsize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextsize == null) {
        break missingId;
      }

      id = R.id.tv_textspeed;
      TextView tvTextspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTextspeed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException.
      return new ViewBoardsetBinding((LinearLayout) rootView, rvColorBg, rvColorText, seekTextsize,
          seekTextspeed, tvTextBgcolor, tvTextColor, tvTextsize, tvTextspeed);
    }
    // Only reached after a break, when id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
