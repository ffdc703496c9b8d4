/*
 * Wraps the fragment_calc layout. Its root is a RelativeLayout holding a single RecyclerView,
 * which bind looks up by ID. inflate creates the tree, optionally adds it to a parent, and then
 * calls bind.
 */
package andro.app.soft.pack.gpaandcgpa.databinding;

import andro.app.soft.pack.gpaandcgpa.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Gives typed access to the root and the rvCalc RecyclerView.
 */
public final class FragmentCalcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCalc;

  private FragmentCalcBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvCalc) {
    this.rootView = rootView;
    this.rvCalc = rvCalc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand below only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalcBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.rvCalc;
      RecyclerView rvCalc = ViewBindings.findChildViewById(rootView, id);
      if (rvCalc == null) {
        break missingId;
      }

      // Reached only once rvCalc is found; the cast assumes the root is a RelativeLayout.
      return new FragmentCalcBinding((RelativeLayout) rootView, rvCalc);
    }
    // Reports the missing ID by resource name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
