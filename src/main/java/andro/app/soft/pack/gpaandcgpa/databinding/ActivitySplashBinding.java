/*
 * Inflates the splash layout and binds one ImageView and four TextViews. inflate goes through
 * bind, which checks each id in turn and, on the first one not found, throws with that id's
 * resource name; otherwise it builds the binding with the root cast to LinearLayout.
 */
package andro.app.soft.pack.gpaandcgpa.databinding;

import andro.app.soft.pack.gpaandcgpa.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the splash screen's icon, name, version text, profile name and clock.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppMainDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, so all five views are known to be present.
   */
  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppIcon, @NonNull TextView tvAppMainDesc, @NonNull TextView tvAppName, @NonNull TextView tvCompanyName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppMainDesc = tvAppMainDesc;
    this.tvAppName = tvAppName;
    this.tvCompanyName = tvCompanyName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so it, not the parent, is returned; a true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Set before every lookup so a failed one leaves its id here for the error message.
    int id;
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppMainDesc;
      TextView tvAppMainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppMainDesc == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, ivAppIcon, tvAppMainDesc, tvAppName, tvCompanyName, tvTime);
    }
    // Reports the missing view by resource name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
