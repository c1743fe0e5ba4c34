/*
 * Inflates or binds the activity_represented_users layout, whose IMGConstraintLayout root must
 * contain a RecyclerView with ID recyclerview, all lower case, unlike the recyclerView ID in the
 * rooms-list layouts. Inflation ends in bind, which returns a binding holding both views or throws
 * NullPointerException naming the missing ID.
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

public final class ActivityRepresentedUsersBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityRepresentedUsersBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepresentedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's top view; a true attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_represented_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentedUsersBinding bind(@NonNull View rootView) {
    // With one required view the labelled block has a single break: the RecyclerView is either
    // found and returned, or id keeps R.id.recyclerview for the error message.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an IMGConstraintLayout.
      return new ActivityRepresentedUsersBinding((IMGConstraintLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
