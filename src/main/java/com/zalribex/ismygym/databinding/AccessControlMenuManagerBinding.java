/*
 * Wraps the views inflated from R.layout._access_control_menu_manager, whose root must be an
 * AccessControlManager, and exposes its recycler view and title text as typed fields. Both inflate
 * methods create the views and end in bind. Callers can also call bind directly on a view they
 * already have. bind resolves each child once, so the fields keep the same views for the binding's
 * lifetime. It throws instead of returning a partly filled binding.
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
import com.zalribex.ismygym.partials.AccessControlManager;

public final class AccessControlMenuManagerBinding implements ViewBinding {
  @NonNull
  private final AccessControlManager rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMGTextView textMenuTitle;

  private AccessControlMenuManagerBinding(@NonNull AccessControlManager rootView,
      @NonNull RecyclerView recyclerView, @NonNull IMGTextView textMenuTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textMenuTitle = textMenuTitle;
  }

  @Override
  @NonNull
  public AccessControlManager getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessControlMenuManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessControlMenuManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind needs. The parent still supplies layout parameters, and addView below attaches the
    // root only when asked.
    View root = inflater.inflate(R.layout._access_control_menu_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessControlMenuManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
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

      // The cast runs only after both children are found. If the root is not an
      // AccessControlManager, it throws ClassCastException instead of the missing-ID error.
      return new AccessControlMenuManagerBinding((AccessControlManager) rootView, recyclerView,
          textMenuTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, it is
    // R.id.textMenuTitle when the recycler view was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
