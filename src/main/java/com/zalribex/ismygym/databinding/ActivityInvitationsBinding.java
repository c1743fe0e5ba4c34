/*
 * Binds the activity_invitations layout, rooted at an IMGConstraintLayout, to its one required
 * RecyclerView. inflate builds the tree and passes its root to bind, which checks for the list and
 * throws if it is missing, so the binding exposes only that list and the root.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;

public final class ActivityInvitationsBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityInvitationsBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationsBinding bind(@NonNull View rootView) {
    // The same R.id.recyclerView appears in other layouts; searching under rootView keeps the
    // match within this layout.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's top-level view is not an
    // IMGConstraintLayout.
    return new ActivityInvitationsBinding((IMGConstraintLayout) rootView, recyclerView);
  }
}
