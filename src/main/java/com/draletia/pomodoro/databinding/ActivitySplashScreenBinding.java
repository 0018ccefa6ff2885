/*
 * Gives typed access to the image view and text view of the activity_splash_screen layout, whose
 * root must be a ConstraintLayout. inflate creates the layout and forwards its root to bind. bind
 * finds ivTomato and then tvPomodoroTimer beneath that root, and either builds the binding or
 * throws naming the missing id.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.pomodoro.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTomato;

  @NonNull
  public final TextView tvPomodoroTimer;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTomato, @NonNull TextView tvPomodoroTimer) {
    this.rootView = rootView;
    this.ivTomato = ivTomato;
    this.tvPomodoroTimer = tvPomodoroTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its layout_ attributes do not
    // become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order decides the message: if both views are absent, ivTomato is the one reported.
    missingId: {
      id = R.id.ivTomato;
      ImageView ivTomato = ViewBindings.findChildViewById(rootView, id);
      if (ivTomato == null) {
        break missingId;
      }

      id = R.id.tvPomodoroTimer;
      TextView tvPomodoroTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPomodoroTimer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root ViewGroup of another type that
      // holds both views fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, ivTomato,
          tvPomodoroTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
