package com.zaltatec.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltatec.notebook.R;

public final class NoteActivityNotebookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoteViewSearchHeadBinding inHed;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final ImageView ivPublish;

  private NoteActivityNotebookBinding(@NonNull RelativeLayout rootView, @NonNull NoteViewSearchHeadBinding inHed, @NonNull RecyclerView listview, @NonNull ImageView ivPublish) {
    this.rootView = rootView;
    this.inHed = inHed;
    this.listview = listview;
    this.ivPublish = ivPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteActivityNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteActivityNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_activity_notebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteActivityNotebookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_hed;
      View inHedView = ViewBindings.findChildViewById(rootView, id);
      if (inHedView == null) {
        break missingId;
      }
      NoteViewSearchHeadBinding inHed = NoteViewSearchHeadBinding.bind(inHedView);

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      return new NoteActivityNotebookBinding((RelativeLayout) rootView, inHed, listview, ivPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
