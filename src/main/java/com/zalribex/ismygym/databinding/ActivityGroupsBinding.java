/*
 * Binds the activity_groups layout, whose IMGLinearLayout root has one required child,
 * wrapperList. inflate creates the tree and hands its root to bind, which checks for that child
 * before building the instance.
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

public final class ActivityGroupsBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityGroupsBinding(@NonNull IMGLinearLayout rootView,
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
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind; attaching to the
    // parent, which must then be non-null, is done by hand.
    View root = inflater.inflate(R.layout.activity_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupsBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; a null lookup throws straight away,
    // naming wrapperList by resource name.
    int id = R.id.wrapperList;
    IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
    if (wrapperList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's top-level view is not an IMGLinearLayout.
    return new ActivityGroupsBinding((IMGLinearLayout) rootView, wrapperList);
  }
}
