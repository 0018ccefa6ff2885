/*
 * Binds time_picker_for_timer, giving typed access to a NumberPicker and four TextViews under a
 * ConstraintLayout root. bind looks up the five views in a fixed order (timePicker, then tvCancel,
 * tvMin, tvOk and tvSelectTime) and builds the object only when all are present. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.pomodoro.R;

public final class TimePickerForTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NumberPicker, so the view under R.id.timePicker must be one. Its range and value are
   * not set here.
   */
  @NonNull
  public final NumberPicker timePicker;

  @NonNull
  public final TextView tvCancel;

  /**
   * TextView consisting of minute in time picker
   */
  @NonNull
  public final TextView tvMin;

  /**
   * tvOk consist of Ok text in time picker
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * tvCancel, tvMin, tvOk and tvSelectTime are all TextView, so the argument order at the call in
   * bind is the only thing keeping each field on the right view.
   */
  private TimePickerForTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker timePicker, @NonNull TextView tvCancel, @NonNull TextView tvMin,
      @NonNull TextView tvOk, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvMin = tvMin;
    this.tvOk = tvOk;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerForTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerForTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_picker_for_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerForTimerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If tvOk is missing, the first three lookups have already run and id holds R.id.tvOk. The
    // break then skips tvSelectTime, and the error names tvOk.
    missingId: {
      id = R.id.timePicker;
      NumberPicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      return new TimePickerForTimerBinding((ConstraintLayout) rootView, timePicker, tvCancel, tvMin,
          tvOk, tvSelectTime);
    }
    // getResourceName gives the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
