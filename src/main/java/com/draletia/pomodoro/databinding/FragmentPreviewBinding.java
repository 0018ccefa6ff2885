/*
 * Gives typed access to the fragment_preview layout: a MaterialButton, a CircularProgressBar and
 * two TextViews, plus the root ConstraintLayout under both getRoot and clPreview. inflate passes
 * the layout's root to bind. bind looks the child views up beneath that root, throws naming the
 * first absent id, and otherwise builds the binding.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.draletia.pomodoro.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSetBg;

  /**
   * Refers to the same object as rootView, so changes made through either field act on the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final TextView pausedText;

  @NonNull
  public final CircularProgressBar progressCircular;

  @NonNull
  public final TextView progressText;

  private FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSetBg, @NonNull ConstraintLayout clPreview,
      @NonNull TextView pausedText, @NonNull CircularProgressBar progressCircular,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.btnSetBg = btnSetBg;
    this.clPreview = clPreview;
    this.pausedText = pausedText;
    this.progressCircular = progressCircular;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnSetBg;
      MaterialButton btnSetBg = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBg == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so clPreview is taken from rootView by
      // cast; a root ViewGroup of another type throws ClassCastException here, after btnSetBg was
      // found.
      ConstraintLayout clPreview = (ConstraintLayout) rootView;

      // FragmentHomeBinding binds the same three ids, paused_text, progress_circular and
      // progress_text, but each binding finds them only inside its own root.
      id = R.id.paused_text;
      TextView pausedText = ViewBindings.findChildViewById(rootView, id);
      if (pausedText == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new FragmentPreviewBinding((ConstraintLayout) rootView, btnSetBg, clPreview,
          pausedText, progressCircular, progressText);
    }
    // id is whichever lookup broke out of the block, never the root, since the root is not looked
    // up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
