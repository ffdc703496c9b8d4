/*
 * Inflates the syllabus layout and binds its two buttons and three spinners. Both inflate methods
 * call bind, which resolves the views by id in field order, constructs the binding once all five
 * are found, and otherwise throws naming the first missing id. The root is cast to LinearLayout.
 */
package andro.app.soft.pack.gpaandcgpa.databinding;

import andro.app.soft.pack.gpaandcgpa.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the three choices and the two buttons of the syllabus screen.
 */
public final class ActivitySyllabusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGetSyllabus;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Spinner spinnerforCourses;

  @NonNull
  public final Spinner spinnerforGraduations;

  @NonNull
  public final Spinner spinnerforRegulations;

  /**
   * Private, reached only after bind has found every view.
   */
  private ActivitySyllabusBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGetSyllabus, @NonNull Button buttonReset, @NonNull Spinner spinnerforCourses, @NonNull Spinner spinnerforGraduations, @NonNull Spinner spinnerforRegulations) {
    this.rootView = rootView;
    this.buttonGetSyllabus = buttonGetSyllabus;
    this.buttonReset = buttonReset;
    this.spinnerforCourses = spinnerforCourses;
    this.spinnerforGraduations = spinnerforGraduations;
    this.spinnerforRegulations = spinnerforRegulations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; it joins the parent only
    // when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_syllabus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyllabusBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.buttonGetSyllabus;
      Button buttonGetSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetSyllabus == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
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

      return new ActivitySyllabusBinding((LinearLayout) rootView, buttonGetSyllabus, buttonReset, spinnerforCourses, spinnerforGraduations, spinnerforRegulations);
    }
    // The exception names the view by resource name, not by number, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
