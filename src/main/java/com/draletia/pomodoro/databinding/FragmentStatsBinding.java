/*
 * Holds typed references to nine views of the fragment_stats layout: a background ImageView, a
 * LinearLayout, a nested ConstraintLayout, a RecyclerView and five TextViews. Instances come only
 * from bind, reached directly or through either inflate overload. bind verifies the views one by
 * one in a fixed order and stops at the first absent one. Because the constructor is private and
 * runs only after every check passes, each public field is non-null, and since the fields are
 * final they keep pointing at the same views for the life of the object.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.pomodoro.R;

public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatsBg;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Declared as ConstraintLayout. findChildViewById's generic result is cast to this type on
   * assignment, so a view of another type under R.id.llDateSpinner throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llDateSpinner;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvActivitiesFin;

  @NonNull
  public final TextView tvCompletion;

  @NonNull
  public final TextView tvNoTasks;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotalDuration;

  private FragmentStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatsBg,
      @NonNull LinearLayout llButtons, @NonNull ConstraintLayout llDateSpinner,
      @NonNull RecyclerView rvList, @NonNull TextView tvActivitiesFin,
      @NonNull TextView tvCompletion, @NonNull TextView tvNoTasks, @NonNull TextView tvToday,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.ivStatsBg = ivStatsBg;
    this.llButtons = llButtons;
    this.llDateSpinner = llDateSpinner;
    this.rvList = rvList;
    this.tvActivitiesFin = tvActivitiesFin;
    this.tvCompletion = tvCompletion;
    this.tvNoTasks = tvNoTasks;
    this.tvToday = tvToday;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. With false, parent only shapes the root's layout params and may be null.
   */
  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: a break jumps past the constructor call to the error path, leaving id at the
    // failing lookup. For example, the nine lookups run in order, and a missing tvNoTasks stops
    // the seventh, so tvToday and tvTotalDuration are never searched.
    missingId: {
      id = R.id.ivStatsBg;
      ImageView ivStatsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatsBg == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llDateSpinner;
      ConstraintLayout llDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llDateSpinner == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvActivitiesFin;
      TextView tvActivitiesFin = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesFin == null) {
        break missingId;
      }

      id = R.id.tvCompletion;
      TextView tvCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletion == null) {
        break missingId;
      }

      id = R.id.tvNoTasks;
      TextView tvNoTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTasks == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast to ConstraintLayout can still
      // fail if the layout's root is another type.
      return new FragmentStatsBinding((ConstraintLayout) rootView, ivStatsBg, llButtons,
          llDateSpinner, rvList, tvActivitiesFin, tvCompletion, tvNoTasks, tvToday,
          tvTotalDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
