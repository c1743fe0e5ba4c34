/*
 * Wraps the view_list_section layout so callers get typed handles to its icon, label and arrow
 * instead of looking each one up by ID. Either inflate overload builds the hierarchy and passes it
 * to bind, which resolves every child and calls the private constructor; bind can also be called
 * alone on a view inflated elsewhere. All fields are final and set once, so an instance always
 * refers to a single inflated hierarchy.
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
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ViewListSectionBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView sectionIcon;

  /**
   * The same object as getRoot(): bind fills it by casting the root view, not by a child lookup.
   */
  @NonNull
  public final IMGRelativeLayout sectionRootView;

  @NonNull
  public final IMGTextView sectionText;

  @NonNull
  public final IMGArrowImageView sectionTriangleIcon;

  private ViewListSectionBinding(@NonNull IMGRelativeLayout rootView,
      @NonNull AppCompatImageView sectionIcon, @NonNull IMGRelativeLayout sectionRootView,
      @NonNull IMGTextView sectionText, @NonNull IMGArrowImageView sectionTriangleIcon) {
    this.rootView = rootView;
    this.sectionIcon = sectionIcon;
    this.sectionRootView = sectionRootView;
    this.sectionText = sectionText;
    this.sectionTriangleIcon = sectionTriangleIcon;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a container;
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so LayoutInflater can build the root's layout params
    // from it, while attaching is done separately below; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sectionIcon;
      AppCompatImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      // If the root is not an IMGRelativeLayout this cast throws ClassCastException instead of the
      // missing-view exception.
      IMGRelativeLayout sectionRootView = (IMGRelativeLayout) rootView;

      id = R.id.sectionText;
      IMGTextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.sectionTriangleIcon;
      IMGArrowImageView sectionTriangleIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionTriangleIcon == null) {
        break missingId;
      }

      return new ViewListSectionBinding((IMGRelativeLayout) rootView, sectionIcon,
          sectionRootView, sectionText, sectionTriangleIcon);
    }
    // id still holds the last ID tried, so if sectionText was absent the message reads like
    // "Missing required view with ID: com.zalribex.ismygym:id/sectionText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
