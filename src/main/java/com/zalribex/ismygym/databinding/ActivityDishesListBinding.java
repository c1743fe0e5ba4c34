/*
 * Binds the activity_dishes_list layout: an IMGLinearLayout root holding one required
 * IMGRelativeLayout, wrapperList. The inflate overloads create the tree and call bind. bind finds
 * wrapperList by id and wraps it with the root in an immutable holder. If wrapperList is absent,
 * bind throws a NullPointerException naming it.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;

public final class ActivityDishesListBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityDishesListBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent set the root's LayoutParams; the addView
    // below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dishes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishesListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id left in id.
    int id;
    missingId: {
      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // This cast requires the tree's top view to be an IMGLinearLayout; any other root throws
      // ClassCastException.
      return new ActivityDishesListBinding((IMGLinearLayout) rootView, wrapperList);
    }
    // The sole lookup is wrapperList, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
