/*
 * Binds the navigation bar layout to typed fields for its eight named children: left button,
 * notification icon and counter, logo, title, decoration line and two wrappers. The root must be a
 * ZSNavigationBar. Every inflate path ends in bind, which checks the children one by one in a
 * fixed order and only then calls the private constructor. A returned binding therefore never
 * holds a null child, and it keeps no state beyond these references.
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
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.IMGView;
import com.zalribex.ismygym.custom.colored.primary.IMGOnPrimaryImageButton;
import com.zalribex.ismygym.custom.colored.primary.IMGOnPrimaryTextView;
import com.zalribex.zs.partials.ZSNavigationBar;

public final class NavigationBarBinding implements ViewBinding {
  /**
   * Typed as ZSNavigationBar so getRoot can hand it back without a cast at the call site.
   */
  @NonNull
  private final ZSNavigationBar rootView;

  @NonNull
  public final IMGOnPrimaryImageButton btnNavBarLeft;

  /**
   * Declared with the same view type as btnNavBarLeft, so only the id distinguishes the two.
   */
  @NonNull
  public final IMGOnPrimaryImageButton iconNotifications;

  @NonNull
  public final ImageView logoNavBar;

  @NonNull
  public final IMGView navBarDecorationLine;

  @NonNull
  public final IMGOnPrimaryTextView textNavBarTitle;

  /**
   * Separate from iconNotifications. Text such as a count goes here, while the icon is a button.
   */
  @NonNull
  public final IMGTextView textNumNotifications;

  @NonNull
  public final IMGLinearLayout wrapperNavBar;

  @NonNull
  public final IMGRelativeLayout wrapperNotifications;

  private NavigationBarBinding(@NonNull ZSNavigationBar rootView,
      @NonNull IMGOnPrimaryImageButton btnNavBarLeft,
      @NonNull IMGOnPrimaryImageButton iconNotifications, @NonNull ImageView logoNavBar,
      @NonNull IMGView navBarDecorationLine, @NonNull IMGOnPrimaryTextView textNavBarTitle,
      @NonNull IMGTextView textNumNotifications, @NonNull IMGLinearLayout wrapperNavBar,
      @NonNull IMGRelativeLayout wrapperNotifications) {
    this.rootView = rootView;
    this.btnNavBarLeft = btnNavBarLeft;
    this.iconNotifications = iconNotifications;
    this.logoNavBar = logoNavBar;
    this.navBarDecorationLine = navBarDecorationLine;
    this.textNavBarTitle = textNavBarTitle;
    this.textNumNotifications = textNumNotifications;
    this.wrapperNavBar = wrapperNavBar;
    this.wrapperNotifications = wrapperNotifications;
  }

  @Override
  @NonNull
  public ZSNavigationBar getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent-derived layout params but left detached. The inflater
    // therefore returns the bar itself, not the parent.
    View root = inflater.inflate(R.layout._navigation_bar, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups follow a fixed sequence. If, say, both iconNotifications and wrapperNavBar are
      // missing, only iconNotifications is reported, because the block stops at the first failure.
      id = R.id.btnNavBarLeft;
      IMGOnPrimaryImageButton btnNavBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBarLeft == null) {
        break missingId;
      }

      id = R.id.iconNotifications;
      IMGOnPrimaryImageButton iconNotifications = ViewBindings.findChildViewById(rootView, id);
      if (iconNotifications == null) {
        break missingId;
      }

      id = R.id.logoNavBar;
      // Plain ImageView, so any ImageView subclass under this id satisfies the lookup.
      ImageView logoNavBar = ViewBindings.findChildViewById(rootView, id);
      if (logoNavBar == null) {
        break missingId;
      }

      id = R.id.navBarDecorationLine;
      IMGView navBarDecorationLine = ViewBindings.findChildViewById(rootView, id);
      if (navBarDecorationLine == null) {
        break missingId;
      }

      id = R.id.textNavBarTitle;
      IMGOnPrimaryTextView textNavBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNavBarTitle == null) {
        break missingId;
      }

      id = R.id.textNumNotifications;
      IMGTextView textNumNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNumNotifications == null) {
        break missingId;
      }

      id = R.id.wrapperNavBar;
      IMGLinearLayout wrapperNavBar = ViewBindings.findChildViewById(rootView, id);
      if (wrapperNavBar == null) {
        break missingId;
      }

      id = R.id.wrapperNotifications;
      IMGRelativeLayout wrapperNotifications = ViewBindings.findChildViewById(rootView, id);
      if (wrapperNotifications == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ZSNavigationBar, even after all eight
      // children were found.
      return new NavigationBarBinding((ZSNavigationBar) rootView, btnNavBarLeft, iconNotifications,
          logoNavBar, navBarDecorationLine, textNavBarTitle, textNumNotifications, wrapperNavBar,
          wrapperNotifications);
    }
    // id still holds the last id tried. If logoNavBar is absent, the message ends with its full
    // resource name in package:id/logoNavBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
