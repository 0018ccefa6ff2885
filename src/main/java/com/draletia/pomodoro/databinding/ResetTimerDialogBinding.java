/*
 * Binds the reset_timer_dialog layout, exposing btnYes and btnNo MaterialButtons, a Guideline and
 * a TextView as final public fields. bind checks the four ids in turn and builds the object only
 * when all are present. inflate wraps the LayoutInflater call and then delegates to bind.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.draletia.pomodoro.R;

public final class ResetTimerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  /**
   * Required like the visible views: bind throws if R.id.guideline is absent, so removing it from
   * the layout breaks this binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvDelMsg;

  private ResetTimerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull Guideline guideline,
      @NonNull TextView tvDelMsg) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.guideline = guideline;
    this.tvDelMsg = tvDelMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetTimerDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvDelMsg;
      TextView tvDelMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDelMsg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. btnNo comes before btnYes, and
      // since both are MaterialButton, swapping them would compile without any error.
      return new ResetTimerDialogBinding((ConstraintLayout) rootView, btnNo, btnYes, guideline,
          tvDelMsg);
    }
    // Turns the failing id into its full resource name for the message. The thrown
    // NullPointerException is unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
