/*
 * Binds activity_publish: a LinearLayout root with title and content EditTexts, a count TextView
 * for each, a submit TextView, and an included header bound through
 * DamuBaseHeadLayoutWithBarBinding. inflate creates the layout, and bind looks up six ids in the
 * order the fields are listed, from btn_submit to tv_title_count. It returns a binding only when
 * all six are found. When several are absent, the exception names the first in that order, since
 * the search stops at the first miss.
 */
package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltatec.damulibrary.databinding.DamuBaseHeadLayoutWithBarBinding;
import com.zaltatec.teleprompter.R;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final DamuBaseHeadLayoutWithBarBinding inHead;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvTitleCount;

  private ActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit, @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull DamuBaseHeadLayoutWithBarBinding inHead, @NonNull TextView tvContentCount, @NonNull TextView tvTitleCount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.inHead = inHead;
    this.tvContentCount = tvContentCount;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // in_head must be present before its nested binding is made; that binding then resolves the
      // header's own children.
      id = R.id.in_head;
      View inHeadView = ViewBindings.findChildViewById(rootView, id);
      if (inHeadView == null) {
        break missingId;
      }
      DamuBaseHeadLayoutWithBarBinding inHead = DamuBaseHeadLayoutWithBarBinding.bind(inHeadView);

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two EditTexts share a type, as do
      // the two count TextViews, so swapping a pair would still compile but bind the wrong views.
      return new ActivityPublishBinding((LinearLayout) rootView, btnSubmit, etContent, etTitle, inHead, tvContentCount, tvTitleCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
