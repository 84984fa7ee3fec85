/*
 * Gives typed access to the fifteen required child views of the pwd_dialog_create layout and to
 * its LinearLayoutCompat root. Both inflate overloads parse the layout and hand the root to bind.
 * bind looks the children up by id in a fixed order and builds the object only if every one is
 * found. The first missing child ends the lookup and is reported by resource name in a
 * NullPointerException, so children after it are not checked.
 */
package com.zaltatec.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.password.R;

public final class PwdDialogCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a TextView, not a Button, so the view with this id only has to be a TextView or a
   * subclass of it; a view of another type fails the cast in bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CheckBox cbLower;

  @NonNull
  public final CheckBox cbNumber;

  @NonNull
  public final CheckBox cbSymbol;

  @NonNull
  public final CheckBox cbUpper;

  /**
   * Declared as a plain TextView despite its prefix, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView etContent;

  /**
   * An AppCompatEditText, so getText on it returns the user's editable input.
   */
  @NonNull
  public final AppCompatEditText etLength;

  /**
   * Each radio button is bound on its own, in addition to the rgLength group, so removing any one
   * of them from the layout makes bind throw.
   */
  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb12;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rbdefine;

  @NonNull
  public final RadioGroup rgLength;

  /**
   * Private, so instances come only from inflate or bind, after every lookup has returned a
   * non-null view.
   */
  private PwdDialogCreateBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnCancel,
      @NonNull Button btnCreate, @NonNull TextView btnSave, @NonNull CheckBox cbLower,
      @NonNull CheckBox cbNumber, @NonNull CheckBox cbSymbol, @NonNull CheckBox cbUpper,
      @NonNull TextView etContent, @NonNull AppCompatEditText etLength, @NonNull RadioButton rb10,
      @NonNull RadioButton rb12, @NonNull RadioButton rb6, @NonNull RadioButton rb8,
      @NonNull RadioButton rbdefine, @NonNull RadioGroup rgLength) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.btnSave = btnSave;
    this.cbLower = cbLower;
    this.cbNumber = cbNumber;
    this.cbSymbol = cbSymbol;
    this.cbUpper = cbUpper;
    this.etContent = etContent;
    this.etLength = etLength;
    this.rb10 = rb10;
    this.rb12 = rb12;
    this.rb6 = rb6;
    this.rb8 = rb8;
    this.rbdefine = rbdefine;
    this.rgLength = rgLength;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdDialogCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdDialogCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the layout's own root; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pwd_dialog_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, so when several views are missing, the
   * message names only the first, for example btn_cancel ahead of btn_save.
   */
  @NonNull
  public static PwdDialogCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the throw after it knows
    // which view was missing; the successful path returns from inside the block.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_lower;
      CheckBox cbLower = ViewBindings.findChildViewById(rootView, id);
      if (cbLower == null) {
        break missingId;
      }

      id = R.id.cb_number;
      CheckBox cbNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbNumber == null) {
        break missingId;
      }

      id = R.id.cb_symbol;
      CheckBox cbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cbSymbol == null) {
        break missingId;
      }

      id = R.id.cb_upper;
      CheckBox cbUpper = ViewBindings.findChildViewById(rootView, id);
      if (cbUpper == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_length;
      AppCompatEditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.rb10;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb12;
      RadioButton rb12 = ViewBindings.findChildViewById(rootView, id);
      if (rb12 == null) {
        break missingId;
      }

      id = R.id.rb6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb8;
      RadioButton rb8 = ViewBindings.findChildViewById(rootView, id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.id.rbdefine;
      RadioButton rbdefine = ViewBindings.findChildViewById(rootView, id);
      if (rbdefine == null) {
        break missingId;
      }

      id = R.id.rg_length;
      RadioGroup rgLength = ViewBindings.findChildViewById(rootView, id);
      if (rgLength == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a root that is not a
      // LinearLayoutCompat fails with a ClassCastException rather than the missing-view message.
      return new PwdDialogCreateBinding((LinearLayoutCompat) rootView, btnCancel, btnCreate,
          btnSave, cbLower, cbNumber, cbSymbol, cbUpper, etContent, etLength, rb10, rb12, rb6, rb8,
          rbdefine, rgLength);
    }
    // Turns the failing numeric id into its resource name so the exception identifies the view,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
