/*
 * Gives typed access to fifteen views of the fragment_home layout: six ImageButtons, a nested
 * ConstraintLayout, an EditText, an ImageView, a CircularProgressBar and five TextViews. inflate
 * creates the layout and passes its root to bind. bind looks each id up beneath the root in
 * declaration order, stops at the first that is absent and throws with its resource name.
 * Otherwise it passes all fifteen views, plus the root cast to ConstraintLayout, into the private
 * constructor. Once built, the instance only holds references and does no further lookups.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.draletia.pomodoro.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnImage;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnReset;

  @NonNull
  public final ImageButton btnSound;

  @NonNull
  public final ImageButton btnStop;

  @NonNull
  public final ImageButton btnVolume;

  /**
   * A ConstraintLayout found beneath the root, distinct from the root ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final EditText etAddTask;

  @NonNull
  public final ImageView ivCompleted;

  /**
   * Bound from the resource id paused_text; the snake_case ids paused_text, progress_circular and
   * progress_text map to the camelCase fields pausedText, progressCircular and progressText.
   */
  @NonNull
  public final TextView pausedText;

  /**
   * Typed as CircularProgressBar, so the view under progress_circular must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CircularProgressBar progressCircular;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnImage,
      @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnReset,
      @NonNull ImageButton btnSound, @NonNull ImageButton btnStop, @NonNull ImageButton btnVolume,
      @NonNull ConstraintLayout clButtons, @NonNull EditText etAddTask,
      @NonNull ImageView ivCompleted, @NonNull TextView pausedText,
      @NonNull CircularProgressBar progressCircular, @NonNull TextView progressText,
      @NonNull TextView tvPlay, @NonNull TextView tvReset, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnPlayPause = btnPlayPause;
    this.btnReset = btnReset;
    this.btnSound = btnSound;
    this.btnStop = btnStop;
    this.btnVolume = btnVolume;
    this.clButtons = clButtons;
    this.etAddTask = etAddTask;
    this.ivCompleted = ivCompleted;
    this.pausedText = pausedText;
    this.progressCircular = progressCircular;
    this.progressText = progressText;
    this.tvPlay = tvPlay;
    this.tvReset = tvReset;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // casts; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ids are tried in the order the fields are declared, so when several are missing only the
    // earliest is named; if tvPlay and tvVolume are both absent, only tvPlay appears in the
    // message.
    missingId: {
      id = R.id.btnImage;
      ImageButton btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSound;
      ImageButton btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      ImageButton btnVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.etAddTask;
      EditText etAddTask = ViewBindings.findChildViewById(rootView, id);
      if (etAddTask == null) {
        break missingId;
      }

      id = R.id.ivCompleted;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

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

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root cast comes last, so a root ViewGroup of another type that holds every id fails
      // with ClassCastException rather than with the missing-view message.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnImage, btnPlayPause, btnReset,
          btnSound, btnStop, btnVolume, clButtons, etAddTask, ivCompleted, pausedText,
          progressCircular, progressText, tvPlay, tvReset, tvVolume);
    }
    // Runs only after a break; getResourceName gives a package:type/entry string, for example one
    // ending in id/progress_text when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
