/*
 * Binds the activity_prizes_list layout to typed references: its gradient root, the
 * labelGaleriaPremios text view and the wrapperList container. Both inflate overloads end in bind,
 * which looks up the two ids in that order and throws naming the first missing one. Any instance
 * it returns therefore holds all three views.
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

public final class ActivityPrizesListBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  /**
   * Public and final, so callers read it directly and it stays fixed for the binding's lifetime.
   */
  @NonNull
  public final IMGOnSecondaryTextView labelGaleriaPremios;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityPrizesListBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView labelGaleriaPremios,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.labelGaleriaPremios = labelGaleriaPremios;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it. Attaching, if asked, happens
    // afterwards through parent.addView.
    View root = inflater.inflate(R.layout.activity_prizes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.labelGaleriaPremios;
      IMGOnSecondaryTextView labelGaleriaPremios = ViewBindings.findChildViewById(rootView, id);
      if (labelGaleriaPremios == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      // Reached only after labelGaleriaPremios was found.
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      return new ActivityPrizesListBinding((IMGPrimaryGradientLinearLayout) rootView,
          labelGaleriaPremios, wrapperList);
    }
    // id still holds whichever lookup failed, since the break leaves the block before any later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
