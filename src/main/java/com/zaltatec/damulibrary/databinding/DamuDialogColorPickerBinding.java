/*
 * Binds the damu_dialog_color_picker layout: a ScrollView root plus seventeen descendant views.
 * These include image views, RelativeLayout holders, hex fields built on the library's DmEditText
 * and DmTextView, a ColorPickerSquare, and a recent-colors ConstraintLayout with a Flow helper.
 * bind looks each one up by id in a fixed order and throws on the first that is missing. The root
 * itself is cast rather than looked up, and it is stored in two fields.
 */
package com.zaltatec.damulibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.R;
import com.zaltatec.damulibrary.ui.ColorPickerSquare;
import com.zaltatec.damulibrary.view.DmEditText;
import com.zaltatec.damulibrary.view.DmTextView;

public final class DamuDialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView colorPickerArrow;

  @NonNull
  public final RelativeLayout colorPickerBottomHolder;

  @NonNull
  public final ImageView colorPickerCursor;

  @NonNull
  public final ImageView colorPickerHexArrow;

  @NonNull
  public final RelativeLayout colorPickerHexCodesHolder;

  @NonNull
  public final RelativeLayout colorPickerHolder;

  @NonNull
  public final ImageView colorPickerHue;

  @NonNull
  public final ImageView colorPickerHueCursor;

  @NonNull
  public final ImageView colorPickerNewColor;

  /**
   * Typed as the library's DmEditText, so the layout must declare that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final DmEditText colorPickerNewHex;

  @NonNull
  public final DmTextView colorPickerNewHexLabel;

  @NonNull
  public final ImageView colorPickerOldColor;

  @NonNull
  public final DmTextView colorPickerOldHex;

  /**
   * bind fills this field by casting the root rather than by an id lookup, so it refers to the
   * same ScrollView as rootView.
   */
  @NonNull
  public final ScrollView colorPickerScrollview;

  @NonNull
  public final ColorPickerSquare colorPickerSquare;

  @NonNull
  public final RelativeLayout colorPickerTopHolder;

  @NonNull
  public final ConstraintLayout recentColors;

  /**
   * Flow is a ConstraintLayout helper that extends View, so bind finds it by id like any other
   * child.
   */
  @NonNull
  public final Flow recentColorsFlow;

  private DamuDialogColorPickerBinding(@NonNull ScrollView rootView,
      @NonNull ImageView colorPickerArrow, @NonNull RelativeLayout colorPickerBottomHolder,
      @NonNull ImageView colorPickerCursor, @NonNull ImageView colorPickerHexArrow,
      @NonNull RelativeLayout colorPickerHexCodesHolder, @NonNull RelativeLayout colorPickerHolder,
      @NonNull ImageView colorPickerHue, @NonNull ImageView colorPickerHueCursor,
      @NonNull ImageView colorPickerNewColor, @NonNull DmEditText colorPickerNewHex,
      @NonNull DmTextView colorPickerNewHexLabel, @NonNull ImageView colorPickerOldColor,
      @NonNull DmTextView colorPickerOldHex, @NonNull ScrollView colorPickerScrollview,
      @NonNull ColorPickerSquare colorPickerSquare, @NonNull RelativeLayout colorPickerTopHolder,
      @NonNull ConstraintLayout recentColors, @NonNull Flow recentColorsFlow) {
    this.rootView = rootView;
    this.colorPickerArrow = colorPickerArrow;
    this.colorPickerBottomHolder = colorPickerBottomHolder;
    this.colorPickerCursor = colorPickerCursor;
    this.colorPickerHexArrow = colorPickerHexArrow;
    this.colorPickerHexCodesHolder = colorPickerHexCodesHolder;
    this.colorPickerHolder = colorPickerHolder;
    this.colorPickerHue = colorPickerHue;
    this.colorPickerHueCursor = colorPickerHueCursor;
    this.colorPickerNewColor = colorPickerNewColor;
    this.colorPickerNewHex = colorPickerNewHex;
    this.colorPickerNewHexLabel = colorPickerNewHexLabel;
    this.colorPickerOldColor = colorPickerOldColor;
    this.colorPickerOldHex = colorPickerOldHex;
    this.colorPickerScrollview = colorPickerScrollview;
    this.colorPickerSquare = colorPickerSquare;
    this.colorPickerTopHolder = colorPickerTopHolder;
    this.recentColors = recentColors;
    this.recentColorsFlow = recentColorsFlow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DamuDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamuDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. A later addView attaches
    // the root when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.damu_dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamuDialogColorPickerBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view not found.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names. For example, if both
      // color_picker_hue and recent_colors are missing, the message names color_picker_hue: it is
      // checked seventh, and the later lookup never runs.
      id = R.id.color_picker_arrow;
      ImageView colorPickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerArrow == null) {
        break missingId;
      }

      id = R.id.color_picker_bottom_holder;
      RelativeLayout colorPickerBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBottomHolder == null) {
        break missingId;
      }

      id = R.id.color_picker_cursor;
      ImageView colorPickerCursor = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerCursor == null) {
        break missingId;
      }

      id = R.id.color_picker_hex_arrow;
      ImageView colorPickerHexArrow = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerHexArrow == null) {
        break missingId;
      }

      id = R.id.color_picker_hex_codes_holder;
      RelativeLayout colorPickerHexCodesHolder = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerHexCodesHolder == null) {
        break missingId;
      }

      id = R.id.color_picker_holder;
      RelativeLayout colorPickerHolder = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerHolder == null) {
        break missingId;
      }

      id = R.id.color_picker_hue;
      ImageView colorPickerHue = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerHue == null) {
        break missingId;
      }

      id = R.id.color_picker_hue_cursor;
      ImageView colorPickerHueCursor = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerHueCursor == null) {
        break missingId;
      }

      id = R.id.color_picker_new_color;
      ImageView colorPickerNewColor = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerNewColor == null) {
        break missingId;
      }

      id = R.id.color_picker_new_hex;
      // findChildViewById is generic, so a view with this id that is not a DmEditText passes the
      // null check. It then fails with ClassCastException on assignment instead.
      DmEditText colorPickerNewHex = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerNewHex == null) {
        break missingId;
      }

      id = R.id.color_picker_new_hex_label;
      DmTextView colorPickerNewHexLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerNewHexLabel == null) {
        break missingId;
      }

      id = R.id.color_picker_old_color;
      ImageView colorPickerOldColor = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerOldColor == null) {
        break missingId;
      }

      id = R.id.color_picker_old_hex;
      DmTextView colorPickerOldHex = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerOldHex == null) {
        break missingId;
      }

      // This cast happens mid-sequence, with no id check. A root that is not a ScrollView throws
      // ClassCastException only after the thirteen earlier lookups have succeeded.
      ScrollView colorPickerScrollview = (ScrollView) rootView;

      id = R.id.color_picker_square;
      // ColorPickerSquare comes from the library's ui package. The same type-mismatch behaviour as
      // for the hex fields applies to it.
      ColorPickerSquare colorPickerSquare = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerSquare == null) {
        break missingId;
      }

      id = R.id.color_picker_top_holder;
      RelativeLayout colorPickerTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerTopHolder == null) {
        break missingId;
      }

      id = R.id.recent_colors;
      ConstraintLayout recentColors = ViewBindings.findChildViewById(rootView, id);
      if (recentColors == null) {
        break missingId;
      }

      id = R.id.recent_colors_flow;
      Flow recentColorsFlow = ViewBindings.findChildViewById(rootView, id);
      if (recentColorsFlow == null) {
        break missingId;
      }

      // rootView and colorPickerScrollview receive the same ScrollView object.
      return new DamuDialogColorPickerBinding((ScrollView) rootView, colorPickerArrow, colorPickerBottomHolder, colorPickerCursor, colorPickerHexArrow, colorPickerHexCodesHolder, colorPickerHolder, colorPickerHue, colorPickerHueCursor, colorPickerNewColor, colorPickerNewHex, colorPickerNewHexLabel, colorPickerOldColor, colorPickerOldHex, colorPickerScrollview, colorPickerSquare, colorPickerTopHolder, recentColors, recentColorsFlow);
    }
    // This point is reached only through a break. At that moment id holds the last value assigned,
    // which is the id whose lookup returned null. getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
