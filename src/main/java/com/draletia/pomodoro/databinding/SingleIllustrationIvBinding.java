/*
 * Holds the ConstraintLayout root of single_illustration_iv plus an AppCompatImageView and an
 * ImageButton, looked up by id in bind. Both inflate overloads reach bind, so every path checks
 * ivCheckedIllus first and then ivSingleIllustration. The first one missing aborts construction
 * with a NullPointerException naming it.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.pomodoro.R;

public final class SingleIllustrationIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckedIllus;

  /**
   * Typed as ImageButton. The lookup result is cast to ImageButton on assignment, so the view
   * under this id must be an ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton ivSingleIllustration;

  private SingleIllustrationIvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckedIllus, @NonNull ImageButton ivSingleIllustration) {
    this.rootView = rootView;
    this.ivCheckedIllus = ivCheckedIllus;
    this.ivSingleIllustration = ivSingleIllustration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleIllustrationIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleIllustrationIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_illustration_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleIllustrationIvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCheckedIllus;
      AppCompatImageView ivCheckedIllus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedIllus == null) {
        break missingId;
      }

      id = R.id.ivSingleIllustration;
      ImageButton ivSingleIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleIllustration == null) {
        break missingId;
      }

      return new SingleIllustrationIvBinding((ConstraintLayout) rootView, ivCheckedIllus,
          ivSingleIllustration);
    }
    // Example: if ivCheckedIllus is found but ivSingleIllustration is not, id holds
    // R.id.ivSingleIllustration here and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
