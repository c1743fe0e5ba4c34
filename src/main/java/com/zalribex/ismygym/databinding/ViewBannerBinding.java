/*
 * Holds typed references to the views of the banner layout, so callers reach the icon, image, text
 * box and title without repeated lookups. Both inflate overloads end in bind, which finds each
 * child by ID and either builds the binding or throws, naming the first child that is absent. The
 * root is kept twice: privately for getRoot and publicly as bannerRootView.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundLinearLayout;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Not looked up: bind assigns the root itself here, so this is the same object getRoot returns.
   */
  @NonNull
  public final IMGLinearLayout bannerRootView;

  @NonNull
  public final IMGSecondaryBackgroundLinearLayout bannerTextBox;

  @NonNull
  public final IMGTextView bannerTitle;

  private ViewBannerBinding(@NonNull IMGLinearLayout rootView, @NonNull ImageView bannerIcon,
      @NonNull ImageView bannerImage, @NonNull IMGLinearLayout bannerRootView,
      @NonNull IMGSecondaryBackgroundLinearLayout bannerTextBox,
      @NonNull IMGTextView bannerTitle) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.bannerImage = bannerImage;
    this.bannerRootView = bannerRootView;
    this.bannerTextBox = bannerTextBox;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params for it
    // while still returning the inflated root, which bind needs; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The ID is set before each lookup, so after a break id names the first child not found; the
      // checks run in this order.
      id = R.id.bannerIcon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      IMGLinearLayout bannerRootView = (IMGLinearLayout) rootView;

      id = R.id.bannerTextBox;
      IMGSecondaryBackgroundLinearLayout bannerTextBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextBox == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      IMGTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      return new ViewBannerBinding((IMGLinearLayout) rootView, bannerIcon, bannerImage,
          bannerRootView, bannerTextBox, bannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
