/*
 * Gives typed access to a ColorPickerView and a RecyclerView in the fragment_common_color layout.
 * bind finds both beneath the root view it is given, whether that root comes from inflate or from
 * a caller that inflated the layout itself. It then wraps them together with the root, cast to
 * ConstraintLayout.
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

import com.github.dhaval2404.colorpicker.ColorPickerView;
import com.draletia.pomodoro.R;

public final class FragmentCommonColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final RecyclerView rvColorList;

  private FragmentCommonColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorPickerView colorPicker, @NonNull RecyclerView rvColorList) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.rvColorList = rvColorList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root carries no parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentCommonColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the labeled block so that its last value survives a break and can be
    // reported below.
    missingId: {
      id = R.id.colorPicker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.rvColorList;
      RecyclerView rvColorList = ViewBindings.findChildViewById(rootView, id);
      if (rvColorList == null) {
        break missingId;
      }

      // Fields are assigned only here, after every lookup has returned non-null, which is what the
      // @NonNull annotations rely on.
      return new FragmentCommonColorBinding((ConstraintLayout) rootView, colorPicker, rvColorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
