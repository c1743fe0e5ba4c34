/*
 * Holds typed references to the icon and text of a grid section layout whose root is an
 * IMGRelativeLayout. inflate creates the layout and hands it to bind, which finds the two children
 * by ID and either returns the binding or throws with the resource name of the first one missing.
 * The root is kept twice: privately for getRoot and publicly as sectionRootView.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ViewGridSectionBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView sectionIcon;

  /**
   * Same object as getRoot(): bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final IMGRelativeLayout sectionRootView;

  @NonNull
  public final IMGTextView sectionText;

  private ViewGridSectionBinding(@NonNull IMGRelativeLayout rootView,
      @NonNull AppCompatImageView sectionIcon, @NonNull IMGRelativeLayout sectionRootView,
      @NonNull IMGTextView sectionText) {
    this.rootView = rootView;
    this.sectionIcon = sectionIcon;
    this.sectionRootView = sectionRootView;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens separately, so bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.view_grid_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing child; sectionIcon
      // is checked first.
      id = R.id.sectionIcon;
      AppCompatImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException even before
      // sectionText is checked.
      IMGRelativeLayout sectionRootView = (IMGRelativeLayout) rootView;

      id = R.id.sectionText;
      IMGTextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      return new ViewGridSectionBinding((IMGRelativeLayout) rootView, sectionIcon, sectionRootView,
          sectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
