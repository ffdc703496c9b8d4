/*
 * Inflates the calculator layout and binds its three buttons, the FrameLayout used as a container
 * and six spinners, each kept in a non-null final field. Both inflate methods end in bind, which
 * finds the views by id one after another and constructs the binding only when every lookup
 * succeeded; otherwise it throws, naming the id it stopped at. The root view is cast to
 * LinearLayout, so the layout's top element has to be one.
 */
package andro.app.soft.pack.gpaandcgpa.databinding;

import andro.app.soft.pack.gpaandcgpa.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the calculator's choices, its buttons and the frame that shows the subject list.
 */
public final class ActivityCalcHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view an activity passes to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCalculate;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final FrameLayout flCalc;

  @NonNull
  public final Spinner spinnerforCourses;

  @NonNull
  public final Spinner spinnerforGraduations;

  @NonNull
  public final Spinner spinnerforRegulations;

  @NonNull
  public final Spinner spinnerforSemesters;

  @NonNull
  public final Spinner spinnerforStreams;

  @NonNull
  public final Spinner spinnerforTypes;

  /**
   * Reached only from bind, so every argument has already been found non-null.
   */
  private ActivityCalcHomeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCalculate, @NonNull Button buttonProceed, @NonNull Button buttonReset, @NonNull FrameLayout flCalc, @NonNull Spinner spinnerforCourses, @NonNull Spinner spinnerforGraduations, @NonNull Spinner spinnerforRegulations, @NonNull Spinner spinnerforSemesters, @NonNull Spinner spinnerforStreams, @NonNull Spinner spinnerforTypes) {
    this.rootView = rootView;
    this.buttonCalculate = buttonCalculate;
    this.buttonProceed = buttonProceed;
    this.buttonReset = buttonReset;
    this.flCalc = flCalc;
    this.spinnerforCourses = spinnerforCourses;
    this.spinnerforGraduations = spinnerforGraduations;
    this.spinnerforRegulations = spinnerforRegulations;
    this.spinnerforSemesters = spinnerforSemesters;
    this.spinnerforStreams = spinnerforStreams;
    this.spinnerforTypes = spinnerforTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; adding it to the parent is a
    // separate step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calc_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalcHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the failing id.
    int id;
    missingId: {
      id = R.id.buttonCalculate;
      Button buttonCalculate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.buttonProceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.flCalc;
      FrameLayout flCalc = ViewBindings.findChildViewById(rootView, id);
      if (flCalc == null) {
        break missingId;
      }

      id = R.id.spinnerforCourses;
      Spinner spinnerforCourses = ViewBindings.findChildViewById(rootView, id);
      if (spinnerforCourses == null) {
        break missingId;
      }

      id = R.id.spinnerforGraduations;
      Spinner spinnerforGraduations = ViewBindings.findChildViewById(rootView, id);
      if (spinnerforGraduations == null) {
        break missingId;
      }

      id = R.id.spinnerforRegulations;
      Spinner spinnerforRegulations = ViewBindings.findChildViewById(rootView, id);
      if (spinnerforRegulations == null) {
        break missingId;
      }

      id = R.id.spinnerforSemesters;
      Spinner spinnerforSemesters = ViewBindings.findChildViewById(rootView, id);
      if (spinnerforSemesters == null) {
        break missingId;
      }

      id = R.id.spinnerforStreams;
      Spinner spinnerforStreams = ViewBindings.findChildViewById(rootView, id);
      if (spinnerforStreams == null) {
        break missingId;
      }

      id = R.id.spinnerforTypes;
      Spinner spinnerforTypes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerforTypes == null) {
        break missingId;
      }

      return new ActivityCalcHomeBinding((LinearLayout) rootView, buttonCalculate, buttonProceed, buttonReset, flCalc, spinnerforCourses, spinnerforGraduations, spinnerforRegulations, spinnerforSemesters, spinnerforStreams, spinnerforTypes);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
