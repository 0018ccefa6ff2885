/*
 * Gives typed access to the fragment_profile layout, whose root is a ScrollView holding two
 * SwitchCompat views and eight TextViews. inflate creates the layout and passes its root to bind.
 * bind looks up each of the ten ids beneath the root in field order and throws naming the first
 * absent one. Otherwise it passes all ten, together with the root, into the private constructor.
 */
package com.draletia.pomodoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.pomodoro.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a ScrollView, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed SwitchCompat from AppCompat; the view under darkModeSwitch must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvShareApp;

  /**
   * Only assigns; bind is the sole caller and has already checked every argument for null.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat darkModeSwitch, @NonNull SwitchCompat notificationSwitch,
      @NonNull TextView tvBackground, @NonNull TextView tvDarkMode, @NonNull TextView tvFeedback,
      @NonNull TextView tvHelp, @NonNull TextView tvNotification, @NonNull TextView tvPolicy,
      @NonNull TextView tvRateApp, @NonNull TextView tvShareApp) {
    this.rootView = rootView;
    this.darkModeSwitch = darkModeSwitch;
    this.notificationSwitch = notificationSwitch;
    this.tvBackground = tvBackground;
    this.tvDarkMode = tvDarkMode;
    this.tvFeedback = tvFeedback;
    this.tvHelp = tvHelp;
    this.tvNotification = tvNotification;
    this.tvPolicy = tvPolicy;
    this.tvRateApp = tvRateApp;
    this.tvShareApp = tvShareApp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the fragment_profile root rather than parent because attachToRoot is false; the
    // separate addView below does the attaching when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With ten sequential checks, the message names only the first gap: a layout lacking both
    // tvHelp and tvShareApp reports tvHelp.
    missingId: {
      id = R.id.darkModeSwitch;
      SwitchCompat darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvDarkMode;
      TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      // The ScrollView cast runs after all ten lookups; findChildViewById returns null for a root
      // that is not a ViewGroup, so such a root is reported as missing darkModeSwitch instead.
      return new FragmentProfileBinding((ScrollView) rootView, darkModeSwitch, notificationSwitch,
          tvBackground, tvDarkMode, tvFeedback, tvHelp, tvNotification, tvPolicy, tvRateApp,
          tvShareApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
