/*
 * Binds the voice_activity_recording layout. It gives typed access to the AudioView, the cancel,
 * confirm and record buttons, a status TextView, a Chronometer and a plain View. Callers either
 * inflate the layout or bind an existing tree, then use the public fields. bind resolves each view
 * by ID in a fixed order and fails on the first absent one, putting its resource name in the
 * message. rlBg is the root itself, so changes made through it apply to the whole layout.
 */
package com.zaltatec.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.voice.R;
import com.zaltatec.voice.record.AudioView;

public final class VoiceActivityRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById returns its result through a generic type, so a view with this ID of some
   * other class fails with ClassCastException when assigned, not with a null.
   */
  @NonNull
  public final AudioView audioview;

  @NonNull
  public final AppCompatImageButton btnCancel;

  @NonNull
  public final AppCompatImageButton btnConfirm;

  @NonNull
  public final AppCompatImageButton btnRecord;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as Chronometer, so base-time and start/stop calls are available on this field directly.
   */
  @NonNull
  public final Chronometer tvTime;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSound;

  private VoiceActivityRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioView audioview, @NonNull AppCompatImageButton btnCancel,
      @NonNull AppCompatImageButton btnConfirm, @NonNull AppCompatImageButton btnRecord,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvState, @NonNull Chronometer tvTime,
      @NonNull View viewSound) {
    this.rootView = rootView;
    this.audioview = audioview;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnRecord = btnRecord;
    this.rlBg = rlBg;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewSound = viewSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceActivityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceActivityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does that when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.voice_activity_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceActivityRecordingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in order: audioview, btn_cancel, btn_confirm, btn_record, tv_state,
    // tv_time, view_sound. The first one that returns null breaks out with id still set to that
    // ID, and the rest are skipped.
    missingId: {
      id = R.id.audioview;
      AudioView audioview = ViewBindings.findChildViewById(rootView, id);
      if (audioview == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatImageButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_record;
      AppCompatImageButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // rlBg is taken from the root by cast, not by ID, so no missing-view check applies to it. A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_sound;
      View viewSound = ViewBindings.findChildViewById(rootView, id);
      if (viewSound == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as rlBg, so both fields refer to
      // one view.
      return new VoiceActivityRecordingBinding((RelativeLayout) rootView, audioview, btnCancel,
          btnConfirm, btnRecord, rlBg, tvState, tvTime, viewSound);
    }
    // The readable resource name of the ID that failed goes into the exception, which makes a
    // layout mismatch visible at bind time rather than as a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
