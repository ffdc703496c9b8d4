/*
 * Wraps the custom_dialog_to_get_details_for_cgpa layout in typed fields. Either inflate method
 * builds the view tree from that layout and passes its root to bind. bind finds each required
 * child by ID and returns a binding that holds all of them, or throws naming the first one it
 * could not find. The root must be a RelativeLayout because bind casts it. The public fields are
 * set once by the private constructor and never reassigned.
 */
package andro.app.soft.pack.gpaandcgpa.databinding;

import andro.app.soft.pack.gpaandcgpa.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds two buttons, a title-bar container, and two text inputs, each paired with the
 * TextInputLayout that wraps it; instances come only from bind.
 */
public final class CustomDialogToGetDetailsForCgpaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final Button btReset;

  @NonNull
  public final RelativeLayout rlDialogTitleBar;

  @NonNull
  public final TextInputEditText tietName;

  @NonNull
  public final TextInputEditText tietRegisterNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilRegisterNumber;

  private CustomDialogToGetDetailsForCgpaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btProceed, @NonNull Button btReset, @NonNull RelativeLayout rlDialogTitleBar,
      @NonNull TextInputEditText tietName, @NonNull TextInputEditText tietRegisterNumber,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilRegisterNumber) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.btReset = btReset;
    this.rlDialogTitleBar = rlDialogTitleBar;
    this.tietName = tietName;
    this.tietRegisterNumber = tietRegisterNumber;
    this.tilName = tilName;
    this.tilRegisterNumber = tilRegisterNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogToGetDetailsForCgpaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogToGetDetailsForCgpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and uses parent only for layout params; the addView below does
    // any attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_to_get_details_for_cgpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogToGetDetailsForCgpaBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id names the view that
    // failed; checks stop at the first missing view, in the order listed.
    missingId: {
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.btReset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.rlDialogTitleBar;
      RelativeLayout rlDialogTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogTitleBar == null) {
        break missingId;
      }

      id = R.id.tietName;
      TextInputEditText tietName = ViewBindings.findChildViewById(rootView, id);
      if (tietName == null) {
        break missingId;
      }

      id = R.id.tietRegisterNumber;
      TextInputEditText tietRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietRegisterNumber == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilRegisterNumber;
      TextInputLayout tilRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new CustomDialogToGetDetailsForCgpaBinding((RelativeLayout) rootView, btProceed,
          btReset, rlDialogTitleBar, tietName, tietRegisterNumber, tilName, tilRegisterNumber);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
