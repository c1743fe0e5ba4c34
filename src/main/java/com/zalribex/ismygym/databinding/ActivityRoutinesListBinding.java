/*
 * Gives typed access to the activity_routines_list layout: the text view textNombreCategoriaRutina
 * and the container wrapperList, with the root typed as IMGPrimaryGradientLinearLayout. The
 * inflate overloads create the view tree and route it through bind. bind is also usable on a tree
 * inflated elsewhere, as long as that tree contains both ids. A lookup that returns null ends the
 * search, and an exception names the first missing id.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;

public final class ActivityRoutinesListBinding implements ViewBinding {
  @NonNull
  private final com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGOnSecondaryTextView textNombreCategoriaRutina;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityRoutinesListBinding(
      @NonNull com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView textNombreCategoriaRutina,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.textNombreCategoriaRutina = textNombreCategoriaRutina;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutinesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the common case: no parent, so nothing supplies layout params, and the returned
    // root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; if attachToParent is true, the root is added by addView, which
    // calls into parent and so needs it non-null.
    View root = inflater.inflate(R.layout.activity_routines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutinesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The text view is checked before wrapperList, so when both are missing the message names
      // R.id.textNombreCategoriaRutina.
      id = R.id.textNombreCategoriaRutina;
      IMGOnSecondaryTextView textNombreCategoriaRutina = ViewBindings.findChildViewById(rootView, id);
      if (textNombreCategoriaRutina == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // Cast of the root to IMGPrimaryGradientLinearLayout; a mismatched layout root throws
      // ClassCastException rather than the missing-view error.
      return new ActivityRoutinesListBinding((com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout) rootView, textNombreCategoriaRutina, wrapperList);
    }
    // The resource name, for example package:id/wrapperList, comes from the same id variable that
    // the failing lookup last set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
