/*
 * Binds one single_colour_item layout, pairing a MaterialButton with an AppCompatImageView under a
 * ConstraintLayout root. bind looks both up in order and throws with the first missing view's
 * resource name. inflate can also add the root to a parent itself when attachToParent is true.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.draletia.pomodoro.R;

public final class SingleColourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnColour;

  @NonNull
  public final AppCompatImageView ivCheckedColor;

  private SingleColourItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnColour, @NonNull AppCompatImageView ivCheckedColor) {
    this.rootView = rootView;
    this.btnColour = btnColour;
    this.ivCheckedColor = ivCheckedColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleColourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with a parent but attachToParent false gives the root parent-derived layout params
   * while leaving it detached, for callers that attach it later themselves. Passing true adds it
   * immediately and then requires a non-null parent.
   */
  @NonNull
  public static SingleColourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_colour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleColourItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnColour;
      MaterialButton btnColour = ViewBindings.findChildViewById(rootView, id);
      if (btnColour == null) {
        break missingId;
      }

      id = R.id.ivCheckedColor;
      AppCompatImageView ivCheckedColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedColor == null) {
        break missingId;
      }

      // Both lookups have succeeded here. The ConstraintLayout cast on the root is the last check
      // and throws ClassCastException for any other root type.
      return new SingleColourItemBinding((ConstraintLayout) rootView, btnColour, ivCheckedColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
