/*
 * Gives typed access to two MaterialButtons and two TextViews in the fragment_background layout.
 * inflate creates the layout and passes its root to bind. bind looks up the four views beneath the
 * root in field order and throws on the first one absent; otherwise it builds the binding. The
 * constructor only stores references, so each field is non-null once an instance exists.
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
import com.draletia.pomodoro.R;

public final class FragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic lookup in bind casts to this type at assignment, so a view with this id of another
   * class fails there with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnIllustration;

  @NonNull
  public final MaterialButton btnSolidColour;

  @NonNull
  public final TextView tvIllustration;

  @NonNull
  public final TextView tvSolid;

  private FragmentBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnIllustration, @NonNull MaterialButton btnSolidColour,
      @NonNull TextView tvIllustration, @NonNull TextView tvSolid) {
    this.rootView = rootView;
    this.btnIllustration = btnIllustration;
    this.btnSolidColour = btnSolidColour;
    this.tvIllustration = tvIllustration;
    this.tvSolid = tvSolid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    if (attachToParent) {
      // Adds the root to parent only after inflation, so inflate returns the layout's own root
      // rather than parent; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnIllustration;
      MaterialButton btnIllustration = ViewBindings.findChildViewById(rootView, id);
      if (btnIllustration == null) {
        break missingId;
      }

      id = R.id.btnSolidColour;
      MaterialButton btnSolidColour = ViewBindings.findChildViewById(rootView, id);
      if (btnSolidColour == null) {
        break missingId;
      }

      id = R.id.tvIllustration;
      TextView tvIllustration = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustration == null) {
        break missingId;
      }

      id = R.id.tvSolid;
      TextView tvSolid = ViewBindings.findChildViewById(rootView, id);
      if (tvSolid == null) {
        break missingId;
      }

      return new FragmentBackgroundBinding((ConstraintLayout) rootView, btnIllustration,
          btnSolidColour, tvIllustration, tvSolid);
    }
    // Resolves the failed int id to its full resource name, such as package:id/tvSolid when only
    // tvSolid was missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
