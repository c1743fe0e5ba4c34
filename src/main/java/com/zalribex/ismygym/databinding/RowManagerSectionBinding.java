/*
 * Binds the _row_manager_section layout, whose root is an IMGLinearLayout holding one required
 * title text view. bind hands that root to the binding both as the private root and as the public
 * notificationRootView field. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming textTitle when the title is absent.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;

public final class RowManagerSectionBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting rootView rather than by
   * searching the children.
   */
  @NonNull
  public final IMGLinearLayout notificationRootView;

  @NonNull
  public final IMGOnSecondaryTextView textTitle;

  private RowManagerSectionBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGLinearLayout notificationRootView, @NonNull IMGOnSecondaryTextView textTitle) {
    this.rootView = rootView;
    this.notificationRootView = notificationRootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManagerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManagerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the section row, which bind then casts.
    View root = inflater.inflate(R.layout._row_manager_section, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManagerSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as is, without a lookup or a null check. It fails with
      // ClassCastException if it is not an IMGLinearLayout, and it never produces the missing-view
      // message.
      IMGLinearLayout notificationRootView = (IMGLinearLayout) rootView;

      id = R.id.textTitle;
      // A view with this id but a class other than IMGOnSecondaryTextView throws
      // ClassCastException instead of being treated as missing.
      IMGOnSecondaryTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new RowManagerSectionBinding((IMGLinearLayout) rootView, notificationRootView,
          textTitle);
    }
    // Only textTitle can cause the break, so this always resolves the textTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
