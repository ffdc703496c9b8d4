/*
 * Inflates the home layout and binds its four card views. inflate always finishes in bind, which
 * looks the cards up by id and throws a NullPointerException naming the first one it cannot find;
 * the root is cast to LinearLayout.
 */
package andro.app.soft.pack.gpaandcgpa.databinding;

import andro.app.soft.pack.gpaandcgpa.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the four cards of the home screen.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAnnouncements;

  @NonNull
  public final CardView cardGPAAndCGPA;

  @NonNull
  public final CardView cardNotifications;

  @NonNull
  public final CardView cardSyllabus;

  /**
   * Private: only bind creates instances, after all four lookups have succeeded.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAnnouncements, @NonNull CardView cardGPAAndCGPA, @NonNull CardView cardNotifications, @NonNull CardView cardSyllabus) {
    this.rootView = rootView;
    this.cardAnnouncements = cardAnnouncements;
    this.cardGPAAndCGPA = cardGPAAndCGPA;
    this.cardNotifications = cardNotifications;
    this.cardSyllabus = cardSyllabus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; it is added to the parent only on
    // request, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Records the id under search so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.cardAnnouncements;
      CardView cardAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (cardAnnouncements == null) {
        break missingId;
      }

      id = R.id.cardGPAAndCGPA;
      CardView cardGPAAndCGPA = ViewBindings.findChildViewById(rootView, id);
      if (cardGPAAndCGPA == null) {
        break missingId;
      }

      id = R.id.cardNotifications;
      CardView cardNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cardNotifications == null) {
        break missingId;
      }

      id = R.id.cardSyllabus;
      CardView cardSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (cardSyllabus == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, cardAnnouncements, cardGPAAndCGPA, cardNotifications, cardSyllabus);
    }
    // Missing views fail here at bind time instead of surfacing as null fields later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
