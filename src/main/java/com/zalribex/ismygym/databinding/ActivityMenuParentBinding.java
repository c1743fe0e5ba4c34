/*
 * Binds the activity_menu_parent layout, whose root is a DrawerLayout holding a NavigationView, an
 * included navigation bar and two container layouts. inflate builds the tree and passes the root
 * to bind. bind uses the root itself as the drawer, then looks up the remaining children by id,
 * wrapping the navigation bar in its own NavigationBarBinding. It throws on the first id that is
 * missing.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGFrameLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;

public final class ActivityMenuParentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and drawerLayout are interchangeable.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding of the included bar, not a bare View.
   */
  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final IMGFrameLayout viewContainer;

  @NonNull
  public final IMGRelativeLayout viewContainerParent;

  private ActivityMenuParentBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationBarBinding navigationBar,
      @NonNull NavigationView navigationView, @NonNull IMGFrameLayout viewContainer,
      @NonNull IMGRelativeLayout viewContainerParent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationBar = navigationBar;
    this.navigationView = navigationView;
    this.viewContainer = viewContainer;
    this.viewContainerParent = viewContainerParent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the DrawerLayout root; attaching happens
    // afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // The drawer is not looked up by id: the root is cast directly. A root that is not a
      // DrawerLayout therefore throws ClassCastException before any lookup, unlike the other
      // bindings, where the cast comes last.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Built right after the bar is found, so it exists even if navigationView or a container
      // turns out to be missing later.
      NavigationBarBinding binding_navigationBar = NavigationBarBinding.bind(navigationBar);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      IMGFrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewContainerParent;
      IMGRelativeLayout viewContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerParent == null) {
        break missingId;
      }

      return new ActivityMenuParentBinding((DrawerLayout) rootView, drawerLayout,
          binding_navigationBar, navigationView, viewContainer, viewContainerParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
