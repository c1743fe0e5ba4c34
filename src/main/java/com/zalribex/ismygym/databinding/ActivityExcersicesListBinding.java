/*
 * Binds the activity_excersices_list layout, whose root is an IMGPrimaryGradientLinearLayout, to
 * its one required child, wrapperList. inflate creates the views and forwards the root to bind.
 * bind checks for the child and returns the binding, or throws an exception naming the missing ID,
 * so no partly filled binding is returned.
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
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;

public final class ActivityExcersicesListBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityExcersicesListBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcersicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcersicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. Passing parent only shapes the layout params, and
    // attaching is handled manually next.
    View root = inflater.inflate(R.layout.activity_excersices_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, and the view is added before bind can
      // fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcersicesListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup, which is why each ID is
    // assigned before it is searched for.
    missingId: {
      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an IMGPrimaryGradientLinearLayout; any
      // other type throws ClassCastException.
      return new ActivityExcersicesListBinding((IMGPrimaryGradientLinearLayout) rootView,
          wrapperList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
