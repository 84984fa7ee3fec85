/*
 * Binds fragment_user: a LinearLayout root with an avatar ImageView, six RelativeLayout rows
 * (delete, exit, private, protocol, score, vip) and five TextViews for id, nickname, score,
 * version and vip. bind resolves the twelve ids one by one in the listed order and only then
 * builds the binding. Callers therefore get either every view or an exception naming the first
 * missing one. inflate creates the layout and passes its root to bind.
 */
package com.zaltatec.teleprompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltatec.teleprompter.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVip;

  /**
   * Twelve children are passed by position. Six share the RelativeLayout type and five share
   * TextView, so a swap within one type compiles but binds the wrong view.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlExit, @NonNull RelativeLayout rlPrivate, @NonNull RelativeLayout rlProtocol, @NonNull RelativeLayout rlScore, @NonNull RelativeLayout rlVip, @NonNull TextView tvId, @NonNull TextView tvNickname, @NonNull TextView tvScore, @NonNull TextView tvVersion, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlDelete = rlDelete;
    this.rlExit = rlExit;
    this.rlPrivate = rlPrivate;
    this.rlProtocol = rlProtocol;
    this.rlScore = rlScore;
    this.rlVip = rlVip;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
    this.tvVersion = tvVersion;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its own root; it is added to
    // parent only on request.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so an early exit from any of the twelve checks
    // leaves it naming that view. For example, if tv_score is absent, nine lookups succeed and the
    // throw reports id/tv_score; tv_version and tv_vip are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_exit;
      RelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = R.id.rl_private;
      RelativeLayout rlPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivate == null) {
        break missingId;
      }

      id = R.id.rl_protocol;
      RelativeLayout rlProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlProtocol == null) {
        break missingId;
      }

      // rl_score and tv_score are separate ids; the presence of one does not satisfy the other.
      id = R.id.rl_score;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new FragmentUserBinding((LinearLayout) rootView, ivAvatar, rlDelete, rlExit, rlPrivate, rlProtocol, rlScore, rlVip, tvId, tvNickname, tvScore, tvVersion, tvVip);
    }
    // The name is resolved through rootView's Resources and has the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
