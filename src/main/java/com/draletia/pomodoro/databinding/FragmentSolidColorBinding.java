/*
 * Wraps one inflated fragment_solid_color layout and holds typed references to its two
 * MaterialButtons and two TextViews, so callers reach them without their own id lookups. Callers
 * get an instance through either inflate overload, which inflates the layout and hands the root to
 * bind, or by calling bind on a view tree they already have. bind checks every required child
 * before the private constructor runs, so a built object never holds a null view.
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

public final class FragmentSolidColorBinding implements ViewBinding {
  /**
   * Root of the layout. Once all four children are found, bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDarkMode;

  @NonNull
  public final MaterialButton btnLightMode;

  @NonNull
  public final TextView tvIllustration;

  @NonNull
  public final TextView tvSolid;

  private FragmentSolidColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDarkMode, @NonNull MaterialButton btnLightMode,
      @NonNull TextView tvIllustration, @NonNull TextView tvSolid) {
    this.rootView = rootView;
    this.btnDarkMode = btnDarkMode;
    this.btnLightMode = btnLightMode;
    this.tvIllustration = tvIllustration;
    this.tvSolid = tvSolid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolidColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolidColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent without attaching it. Attaching is done separately below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_solid_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolidColorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDarkMode;
      MaterialButton btnDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDarkMode == null) {
        break missingId;
      }

      id = R.id.btnLightMode;
      MaterialButton btnLightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnLightMode == null) {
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

      return new FragmentSolidColorBinding((ConstraintLayout) rootView, btnDarkMode, btnLightMode,
          tvIllustration, tvSolid);
    }
    // Resolves the int id held at the break into its resource name. For example, if tvIllustration
    // is missing after both buttons were found, id is left at R.id.tvIllustration and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
