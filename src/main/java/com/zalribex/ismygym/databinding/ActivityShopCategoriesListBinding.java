/*
 * Binds the activity_shop_categories_list layout, whose IMGConstraintLayout root holds one
 * RecyclerView for categories. inflate creates the layout and passes it to bind, which finds the
 * list by id or throws a NullPointerException naming that id.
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

public final class ActivityShopCategoriesListBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  /**
   * Private; only bind constructs it, after the lookup has succeeded.
   */
  private ActivityShopCategoriesListBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCategories) {
    this.rootView = rootView;
    this.recyclerViewCategories = recyclerViewCategories;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCategoriesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, recyclerViewCategories is the only id this method can report as
      // missing.
      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an IMGConstraintLayout, such as when
      // a child view is passed in.
      return new ActivityShopCategoriesListBinding((IMGConstraintLayout) rootView,
          recyclerViewCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
