/*
 * Gives typed access to three views of the activity_login layout under a RelativeLayout root: the
 * btn_wechat TextView, the iv_logo ImageView and the LoginProtocolPanel protocolpanel. Either
 * inflate builds the layout and passes its root to bind. bind looks up each id and builds the
 * binding only when all three are found; otherwise it throws. The fields are final, so a binding
 * keeps the views it was built with for its whole life.
 */
package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltatec.teleprompter.R;
import com.zaltatec.teleprompter.login.LoginProtocolPanel;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LoginProtocolPanel protocolpanel;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWechat, @NonNull ImageView ivLogo, @NonNull LoginProtocolPanel protocolpanel) {
    this.rootView = rootView;
    this.btnWechat = btnWechat;
    this.ivLogo = ivLogo;
    this.protocolpanel = protocolpanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.btn_wechat;
      TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.protocolpanel;
      LoginProtocolPanel protocolpanel = ViewBindings.findChildViewById(rootView, id);
      if (protocolpanel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; only the children are checked
      // above.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnWechat, ivLogo, protocolpanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
