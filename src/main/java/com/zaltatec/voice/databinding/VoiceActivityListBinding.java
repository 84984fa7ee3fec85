/*
 * Binds the voice_activity_list layout: a RelativeLayout root holding a record button, a
 * RecyclerView and an included calendar view. The calendar view is wrapped in its own
 * VoiceViewCalendarBinding. inflate creates the tree and hands it to bind. bind resolves the three
 * children in a fixed order and throws on the first ID it cannot find, naming that resource.
 */
package com.zaltatec.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.voice.R;

public final class VoiceActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnRecord;

  /**
   * A nested binding for the included calendar layout. The calendar's own views are reached
   * through this object's fields, not through fields of this class.
   */
  @NonNull
  public final VoiceViewCalendarBinding inCalendar;

  @NonNull
  public final RecyclerView rvVoice;

  private VoiceActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnRecord, @NonNull VoiceViewCalendarBinding inCalendar,
      @NonNull RecyclerView rvVoice) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.inCalendar = inCalendar;
    this.rvVoice = rvVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView does that when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.voice_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_record;
      AppCompatImageButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.in_calendar;
      // The lookup takes a plain View because only its ID matters here.
      // VoiceViewCalendarBinding.bind then resolves the calendar's own children, and any exception
      // that bind throws passes straight out of this method.
      View inCalendar = ViewBindings.findChildViewById(rootView, id);
      if (inCalendar == null) {
        break missingId;
      }
      VoiceViewCalendarBinding binding_inCalendar = VoiceViewCalendarBinding.bind(inCalendar);

      id = R.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new VoiceActivityListBinding((RelativeLayout) rootView, btnRecord, binding_inCalendar,
          rvVoice);
    }
    // id still holds the ID whose lookup returned null, so the message names the first missing
    // view among btn_record, in_calendar and rv_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
