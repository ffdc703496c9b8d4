/*
 * Inflates the about screen's layout and binds its back arrow and eleven link rows, each kept in a
 * non-null final field. Both inflate methods end in bind, which looks every view up by id under
 * the root and builds the binding only when all are found. A missing view ends the search and is
 * reported by its resource name. The root is cast to ScrollView, so the layout's top element must
 * be one.
 */
package andro.app.soft.pack.gpaandcgpa.databinding;

import andro.app.soft.pack.gpaandcgpa.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the back arrow and the link rows of the About Me screen.
 */
public final class ActivityAboutMeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot for setContentView or for adding to a parent.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RelativeLayout rlFaceBook;

  @NonNull
  public final RelativeLayout rlGooglePlayStore;

  @NonNull
  public final RelativeLayout rlGoogleScholar;

  @NonNull
  public final RelativeLayout rlInstaGram;

  @NonNull
  public final RelativeLayout rlLinkedIn;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final RelativeLayout rlPinterest;

  @NonNull
  public final RelativeLayout rlTechnicalBlog;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final RelativeLayout rlWebsite;

  @NonNull
  public final RelativeLayout rlYouTube;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityAboutMeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBackArrow, @NonNull RelativeLayout rlFaceBook, @NonNull RelativeLayout rlGooglePlayStore, @NonNull RelativeLayout rlGoogleScholar, @NonNull RelativeLayout rlInstaGram, @NonNull RelativeLayout rlLinkedIn, @NonNull RelativeLayout rlMail, @NonNull RelativeLayout rlPinterest, @NonNull RelativeLayout rlTechnicalBlog, @NonNull RelativeLayout rlTwitter, @NonNull RelativeLayout rlWebsite, @NonNull RelativeLayout rlYouTube) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.rlFaceBook = rlFaceBook;
    this.rlGooglePlayStore = rlGooglePlayStore;
    this.rlGoogleScholar = rlGoogleScholar;
    this.rlInstaGram = rlInstaGram;
    this.rlLinkedIn = rlLinkedIn;
    this.rlMail = rlMail;
    this.rlPinterest = rlPinterest;
    this.rlTechnicalBlog = rlTechnicalBlog;
    this.rlTwitter = rlTwitter;
    this.rlWebsite = rlWebsite;
    this.rlYouTube = rlYouTube;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent; when
    // requested, the root is then added by hand, and attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this block and skips the constructor call entirely.
    missingId: {
      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.rlFaceBook;
      RelativeLayout rlFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceBook == null) {
        break missingId;
      }

      id = R.id.rlGooglePlayStore;
      RelativeLayout rlGooglePlayStore = ViewBindings.findChildViewById(rootView, id);
      if (rlGooglePlayStore == null) {
        break missingId;
      }

      id = R.id.rlGoogleScholar;
      RelativeLayout rlGoogleScholar = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogleScholar == null) {
        break missingId;
      }

      id = R.id.rlInstaGram;
      RelativeLayout rlInstaGram = ViewBindings.findChildViewById(rootView, id);
      if (rlInstaGram == null) {
        break missingId;
      }

      id = R.id.rlLinkedIn;
      RelativeLayout rlLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (rlLinkedIn == null) {
        break missingId;
      }

      id = R.id.rlMail;
      RelativeLayout rlMail = ViewBindings.findChildViewById(rootView, id);
      if (rlMail == null) {
        break missingId;
      }

      id = R.id.rlPinterest;
      RelativeLayout rlPinterest = ViewBindings.findChildViewById(rootView, id);
      if (rlPinterest == null) {
        break missingId;
      }

      id = R.id.rlTechnicalBlog;
      RelativeLayout rlTechnicalBlog = ViewBindings.findChildViewById(rootView, id);
      if (rlTechnicalBlog == null) {
        break missingId;
      }

      id = R.id.rlTwitter;
      RelativeLayout rlTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rlTwitter == null) {
        break missingId;
      }

      id = R.id.rlWebsite;
      RelativeLayout rlWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rlWebsite == null) {
        break missingId;
      }

      id = R.id.rlYouTube;
      RelativeLayout rlYouTube = ViewBindings.findChildViewById(rootView, id);
      if (rlYouTube == null) {
        break missingId;
      }

      return new ActivityAboutMeBinding((ScrollView) rootView, ivBackArrow, rlFaceBook, rlGooglePlayStore, rlGoogleScholar, rlInstaGram, rlLinkedIn, rlMail, rlPinterest, rlTechnicalBlog, rlTwitter, rlWebsite, rlYouTube);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is therefore a crash at bind time, never a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
