/*
 * Binds the activity_detail_form layout, an IMGConstraintLayout root with one required
 * RecyclerView. inflate creates the tree and defers to bind. bind looks up the RecyclerView by id,
 * casts the root and builds the immutable holder, or throws a NullPointerException naming
 * recyclerView when it is absent.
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

public final class ActivityDetailFormBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * Only the reference is held; nothing here gives the list an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDetailFormBinding(@NonNull IMGConstraintLayout rootView,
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
  public static ActivityDetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams without attaching it; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id left in id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // ClassCastException here if the tree's top view is not an IMGConstraintLayout.
      return new ActivityDetailFormBinding((IMGConstraintLayout) rootView, recyclerView);
    }
    // Only reachable when recyclerView was null, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
