/*
 * Holds typed references to the views of the voice_activity_audio_player layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by ID and builds an immutable holder. Callers then read the public final
 * fields and show getRoot(). If the layout lacks any listed ID, bind throws rather than returning
 * a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.voice.R;

public final class VoiceActivityAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCp;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final RelativeLayout rlActions;

  /**
   * This is the same object as rootView, not a separate child: bind assigns it from the root
   * itself instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout rvVoice;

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

  private VoiceActivityAudioPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCp,
      @NonNull AppCompatImageView ivPlay, @NonNull RelativeLayout rlActions,
      @NonNull RelativeLayout rvVoice, @NonNull AppCompatImageView seekNext,
      @NonNull AppCompatImageView seekPre, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView tvCurrent, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivCp = ivCp;
    this.ivPlay = ivPlay;
    this.rlActions = rlActions;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout params, and the attach happens once, through the explicit addView
    // below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.voice_activity_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so on a break out of this block id still holds the
    // first absent view's ID, and later views go unchecked. findChildViewById searches the root's
    // descendants, which is why the root is taken directly further down.
    missingId: {
      id = R.id.iv_cp;
      ImageView ivCp = ViewBindings.findChildViewById(rootView, id);
      if (ivCp == null) {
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

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rvVoice = (RelativeLayout) rootView;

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

      // rootView is passed twice, once as the private root and once as rvVoice, so both fields
      // point at one view.
      return new VoiceActivityAudioPlayerBinding((RelativeLayout) rootView, ivCp, ivPlay,
          rlActions, rvVoice, seekNext, seekPre, seekbar, tvCurrent, tvTitle, tvTotal);
    }
    // Turns the numeric ID left in id into its readable package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/seekbar" when the seekbar lookup was
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
