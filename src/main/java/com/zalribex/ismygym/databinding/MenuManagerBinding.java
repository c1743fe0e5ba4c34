/*
 * Binds the menu manager layout, whose root must be a MenuManager, to typed fields for its
 * recycler and its title text. The inflate overloads create the tree and pass it to bind; bind can
 * also take an existing tree. Each returned instance has both children resolved.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.MenuManager;

public final class MenuManagerBinding implements ViewBinding {
  @NonNull
  private final MenuManager rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMGTextView textMenuTitle;

  private MenuManagerBinding(@NonNull MenuManager rootView, @NonNull RecyclerView recyclerView,
      @NonNull IMGTextView textMenuTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textMenuTitle = textMenuTitle;
  }

  @Override
  @NonNull
  public MenuManager getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that root is the layout's own top view; attaching, when asked,
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout._menu_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The recycler is checked before the title. If both are missing, the exception names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textMenuTitle;
      IMGTextView textMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMenuTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a MenuManager.
      return new MenuManagerBinding((MenuManager) rootView, recyclerView, textMenuTitle);
    }
    // getResourceName turns the int id into a readable name, such as package:id/textMenuTitle when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
