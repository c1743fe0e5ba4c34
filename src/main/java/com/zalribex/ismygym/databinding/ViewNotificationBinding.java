/*
 * Binds the view_notification layout: a right arrow, a dot image, a text view, a separator and the
 * root layout. Both inflate overloads create the hierarchy and pass it to bind, which resolves the
 * four children in a fixed order, takes the root by cast, and then builds the instance. The public
 * notificationRootView field and getRoot return the same object. If a child is absent, bind throws
 * with that child's resource name instead of returning a partial binding.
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
import com.zalribex.ismygym.custom.colored.IMGView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryImageView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundLinearLayout;

public final class ViewNotificationBinding implements ViewBinding {
  @NonNull
  private final IMGSecondaryBackgroundLinearLayout rootView;

  @NonNull
  public final IMGOnSecondaryImageView imageViewRightArrow;

  @NonNull
  public final IMGOnSecondaryImageView notificationDot;

  /**
   * Same view as getRoot(): bind fills it by casting the root, with no ID lookup.
   */
  @NonNull
  public final IMGSecondaryBackgroundLinearLayout notificationRootView;

  @NonNull
  public final IMGOnSecondaryTextView notificationText;

  @NonNull
  public final IMGView separator;

  private ViewNotificationBinding(@NonNull IMGSecondaryBackgroundLinearLayout rootView,
      @NonNull IMGOnSecondaryImageView imageViewRightArrow,
      @NonNull IMGOnSecondaryImageView notificationDot,
      @NonNull IMGSecondaryBackgroundLinearLayout notificationRootView,
      @NonNull IMGOnSecondaryTextView notificationText, @NonNull IMGView separator) {
    this.rootView = rootView;
    this.imageViewRightArrow = imageViewRightArrow;
    this.notificationDot = notificationDot;
    this.notificationRootView = notificationRootView;
    this.notificationText = notificationText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public IMGSecondaryBackgroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while attaching stays
    // under attachToParent; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null from any lookup breaks out of this labeled block, skipping construction and falling
    // through to the throw.
    missingId: {
      id = R.id.imageViewRightArrow;
      IMGOnSecondaryImageView imageViewRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightArrow == null) {
        break missingId;
      }

      id = R.id.notificationDot;
      IMGOnSecondaryImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      // This cast assumes the root is an IMGSecondaryBackgroundLinearLayout; any other type throws
      // ClassCastException.
      IMGSecondaryBackgroundLinearLayout notificationRootView = (IMGSecondaryBackgroundLinearLayout) rootView;

      id = R.id.notificationText;
      IMGOnSecondaryTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // Checked last, so a layout missing both notificationText and separator is reported as
      // missing notificationText.
      id = R.id.separator;
      IMGView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView is cast again for getRoot, giving
      // the same object as notificationRootView.
      return new ViewNotificationBinding((IMGSecondaryBackgroundLinearLayout) rootView,
          imageViewRightArrow, notificationDot, notificationRootView, notificationText, separator);
    }
    // The message carries the full resource name, e.g. "com.zalribex.ismygym:id/notificationDot"
    // when the dot is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
