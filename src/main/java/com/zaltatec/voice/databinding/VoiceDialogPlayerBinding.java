/*
 * Binds the voice_dialog_player layout, whose root is a LinearLayoutCompat. Its fields share the
 * names ivPlay, rlActions, seekNext, seekPre, seekbar, tvCurrent, tvTitle and tvTotal with
 * VoiceActivityAudioPlayerBinding, and it adds btnClose and rlTime but has no ivCp. The two
 * classes share no type beyond ViewBinding, so code written against one cannot take the other.
 * inflate builds the tree and passes it to bind. bind resolves ten children by ID and takes the
 * root itself as rvVoice.
 */
package com.zaltatec.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.voice.R;

public final class VoiceDialogPlayerBinding implements ViewBinding {
  /**
   * Because the root is typed as LinearLayoutCompat, getRoot() returns that type, and callers can
   * use its layout methods without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * This is the root view itself, typed LinearLayoutCompat here, whereas the field of the same
   * name in VoiceActivityAudioPlayerBinding is a RelativeLayout.
   */
  @NonNull
  public final LinearLayoutCompat rvVoice;

  @NonNull
  public final AppCompatImageView seekNext;

  @NonNull
  public final AppCompatImageView seekPre;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private VoiceDialogPlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatImageView ivPlay,
      @NonNull RelativeLayout rlActions, @NonNull RelativeLayout rlTime,
      @NonNull LinearLayoutCompat rvVoice, @NonNull AppCompatImageView seekNext,
      @NonNull AppCompatImageView seekPre, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView tvCurrent, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivPlay = ivPlay;
    this.rlActions = rlActions;
    this.rlTime = rlTime;
    this.rvVoice = rvVoice;
    this.seekNext = seekNext;
    this.seekPre = seekPre;
    this.seekbar = seekbar;
    this.tvCurrent = tvCurrent;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceDialogPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params. The caller must add getRoot() to a
    // container or a dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceDialogPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so that the parent supplies layout params
    // while the single attach happens through addView below. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.voice_dialog_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceDialogPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: btn_close, iv_play, rl_actions, rl_time, seek_next, seek_pre, seekbar,
    // tv_current, tv_title, tv_total. id is set before each one, so a break leaves it holding the
    // first ID that returned null, and later IDs are not checked.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_actions;
      RelativeLayout rlActions = ViewBindings.findChildViewById(rootView, id);
      if (rlActions == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, since findChildViewById searches only
      // below the root. A root of another type throws ClassCastException here.
      LinearLayoutCompat rvVoice = (LinearLayoutCompat) rootView;

      id = R.id.seek_next;
      AppCompatImageView seekNext = ViewBindings.findChildViewById(rootView, id);
      if (seekNext == null) {
        break missingId;
      }

      id = R.id.seek_pre;
      AppCompatImageView seekPre = ViewBindings.findChildViewById(rootView, id);
      if (seekPre == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is passed as both rootView and rvVoice. All ten looked-up views are non-null by
      // this point, which matches the @NonNull fields.
      return new VoiceDialogPlayerBinding((LinearLayoutCompat) rootView, btnClose, ivPlay,
          rlActions, rlTime, rvVoice, seekNext, seekPre, seekbar, tvCurrent, tvTitle, tvTotal);
    }
    // For example, if rl_time is absent, the first three lookups succeed and id holds rl_time's ID
    // when the break happens. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
