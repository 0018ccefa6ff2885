/*
 * Binds single_sound_item, whose root is a LinearLayoutCompat rather than a ConstraintLayout, and
 * exposes an ImageView and a TextView. bind finds both children by id and stops at the first
 * missing one with a NullPointerException naming it. Otherwise it casts the root to
 * LinearLayoutCompat.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.pomodoro.R;

public final class SingleSoundItemBinding implements ViewBinding {
  /**
   * The root type differs from the other bindings in this package. getRoot returns
   * LinearLayoutCompat, so callers get that type without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Sound icon
   */
  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvSoundName;

  /**
   * Called only from bind, after both lookups return non-null views.
   */
  private SingleSoundItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivSound,
      @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.ivSound = ivSound;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root inflated from single_sound_item must be a LinearLayoutCompat, or the cast in bind
    // throws ClassCastException once both children are found.
    View root = inflater.inflate(R.layout.single_sound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSoundItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.tvSoundName;
      TextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      return new SingleSoundItemBinding((LinearLayoutCompat) rootView, ivSound, tvSoundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
