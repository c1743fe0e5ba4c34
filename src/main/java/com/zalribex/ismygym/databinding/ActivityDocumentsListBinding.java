/*
 * Binds the activity_documents_list layout, an IMGLinearLayout root with a single required
 * IMGRelativeLayout named wrapperList. inflate builds the tree and hands it to bind. bind looks up
 * wrapperList, casts the root and returns an immutable holder, or raises a NullPointerException
 * with the id's resource name when the child is absent.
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

public final class ActivityDocumentsListBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityDocumentsListBinding(@NonNull IMGLinearLayout rootView,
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
  public static ActivityDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams at this step; attaching happens separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_documents_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id left in id.
    int id;
    missingId: {
      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // ClassCastException if the tree's top view is not an IMGLinearLayout, even though
      // wrapperList was found.
      return new ActivityDocumentsListBinding((IMGLinearLayout) rootView, wrapperList);
    }
    // Only wrapperList can fail, so id here is always R.id.wrapperList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
