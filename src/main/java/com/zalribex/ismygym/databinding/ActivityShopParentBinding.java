/*
 * Binds the activity_shop_parent layout: an IMGLinearLayout root holding an included navigation
 * bar, exposed as its own NavigationBarBinding, and an IMGFrameLayout container. inflate produces
 * the view and hands it to bind. bind finds the navigation bar first and binds its inner views,
 * then finds the container. It throws a NullPointerException carrying the resource name of the
 * first id not found.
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
import com.zalribex.ismygym.custom.colored.IMGFrameLayout;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

public final class ActivityShopParentBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  /**
   * A nested binding, not a View; the bar's root is the view found under R.id.navigationBar.
   */
  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final IMGFrameLayout viewContainer;

  private ActivityShopParentBinding(@NonNull IMGLinearLayout rootView,
      @NonNull NavigationBarBinding navigationBar, @NonNull IMGFrameLayout viewContainer) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_shop_parent, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.navigationBar;
      // Found as a plain View and null-checked before NavigationBarBinding.bind, whose parameter
      // is @NonNull. Anything that nested bind throws propagates out of this method.
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      NavigationBarBinding binding_navigationBar = NavigationBarBinding.bind(navigationBar);

      id = R.id.viewContainer;
      IMGFrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type raises
      // ClassCastException rather than the missing-view error.
      return new ActivityShopParentBinding((IMGLinearLayout) rootView, binding_navigationBar,
          viewContainer);
    }
    // For example, if navigationBar is found but viewContainer is not, id holds R.id.viewContainer
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
