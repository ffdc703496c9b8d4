/*
 * Wraps the custom_layout_for_calc layout: an image, two nested RelativeLayouts, two spinners, two
 * text views and a plain View. inflate creates the tree from that layout and delegates to bind.
 * bind resolves all eight children by ID before building the binding, and fails with the resource
 * name of the first absent one. Callers then read the views through the public final fields and
 * reach the whole tree through getRoot, which returns the RelativeLayout root.
 */
package andro.app.soft.pack.gpaandcgpa.databinding;

import andro.app.soft.pack.gpaandcgpa.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance refers to one inflated copy of the layout; inflating again yields new, unrelated
 * view objects.
 */
public final class CustomLayoutForCalcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final RelativeLayout rlGPAAndCGPA;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final Spinner spinnerforElectives;

  @NonNull
  public final Spinner spinnerforGrades;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewSeperator;

  private CustomLayoutForCalcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColor,
      @NonNull RelativeLayout rlGPAAndCGPA, @NonNull RelativeLayout rlIcon,
      @NonNull Spinner spinnerforElectives, @NonNull Spinner spinnerforGrades,
      @NonNull TextView tvIcon, @NonNull TextView tvSubjectName, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.rlGPAAndCGPA = rlGPAAndCGPA;
    this.rlIcon = rlIcon;
    this.spinnerforElectives = spinnerforElectives;
    this.spinnerforGrades = spinnerforGrades;
    this.tvIcon = tvIcon;
    this.tvSubjectName = tvSubjectName;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutForCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container, leaving the result detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutForCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; when the caller asks for attachment, addView
    // below does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_layout_for_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutForCalcBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the ID being looked up, so whichever check breaks out leaves the matching ID
    // for the error message.
    missingId: {
      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.rlGPAAndCGPA;
      RelativeLayout rlGPAAndCGPA = ViewBindings.findChildViewById(rootView, id);
      if (rlGPAAndCGPA == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.spinnerforElectives;
      Spinner spinnerforElectives = ViewBindings.findChildViewById(rootView, id);
      if (spinnerforElectives == null) {
        break missingId;
      }

      id = R.id.spinnerforGrades;
      Spinner spinnerforGrades = ViewBindings.findChildViewById(rootView, id);
      if (spinnerforGrades == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      // The declared View type accepts any widget carrying this ID, so this lookup fails only when
      // the ID is absent.
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CustomLayoutForCalcBinding((RelativeLayout) rootView, ivColor, rlGPAAndCGPA,
          rlIcon, spinnerforElectives, spinnerforGrades, tvIcon, tvSubjectName, viewSeperator);
    }
    // Converts the numeric ID to its resource name, for example a package:id/name string, before
    // building the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
