/*
 * Binds the activity_download_documents_categories layout to a typed root and one required child,
 * wrapperList. Either inflate overload builds the tree with the layout inflater and then calls
 * bind. bind finds wrapperList among the root's children and returns the binding, or throws with
 * the resource name of the missing ID.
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

public final class ActivityDownloadDocumentsCategoriesBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityDownloadDocumentsCategoriesBinding(@NonNull IMGLinearLayout rootView,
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
  public static ActivityDownloadDocumentsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDocumentsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, even when a parent is given. The parent only shapes
    // its layout params, and the manual addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_download_documents_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the root has already been added to the parent when bind runs, so a
    // bind failure leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDocumentsCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception.
    // Normal completion never reaches the code after the block.
    missingId: {
      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The root must be an IMGLinearLayout, or this cast throws ClassCastException.
      return new ActivityDownloadDocumentsCategoriesBinding((IMGLinearLayout) rootView,
          wrapperList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
