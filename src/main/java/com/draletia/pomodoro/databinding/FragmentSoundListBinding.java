/*
 * Gives typed access to the single RecyclerView inside the fragment_sound_list layout, whose root
 * must be a ConstraintLayout. Either inflate overload inflates the layout and delegates to bind,
 * which looks up the RecyclerView and throws if it is absent, so a constructed instance always
 * holds a non-null list.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.pomodoro.R;

public final class FragmentSoundListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSoundList;

  private FragmentSoundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSoundList) {
    this.rootView = rootView;
    this.rvSoundList = rvSoundList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static FragmentSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvSoundList;
      RecyclerView rvSoundList = ViewBindings.findChildViewById(rootView, id);
      if (rvSoundList == null) {
        break missingId;
      }

      return new FragmentSoundListBinding((ConstraintLayout) rootView, rvSoundList);
    }
    // Reached only when the lookup found nothing. id still holds R.id.rvSoundList, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
