/*
 * Binds the damu_dialog_common_edit layout: a CardView root holding an EditText for input plus
 * title, cancel and enter text views. It follows the confirm dialog's binding, with et_content in
 * place of rl_tips. bind resolves the four children in order and throws on the first one absent.
 */
package com.zaltatec.damulibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.damulibrary.R;

public final class DamuDialogCommonEditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the framework EditText, so a subclass declared under this id in the layout still
   * satisfies the assignment in bind.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  private DamuDialogCommonEditBinding(@NonNull CardView rootView, @NonNull EditText etContent,
      @NonNull TextView tvCancel, @NonNull TextView tvEnter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DamuDialogCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamuDialogCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only. Attachment happens just below and
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.damu_dialog_common_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamuDialogCommonEditBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view not found.
    int id;
    missingId: {
      // et_content is checked first, so a layout missing it reports et_content even if every text
      // view is also absent.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type fails only after all four children
      // are found.
      return new DamuDialogCommonEditBinding((CardView) rootView, etContent, tvCancel, tvEnter,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value from the failed lookup. For example, when only the title view is
    // missing it is R.id.tv_title, and the message ends with id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
