/*
 * Wraps the activity_center_select layout with typed references to two logo images, a label, a
 * list container and the root layout. The inflate overloads build the tree and pass it to bind,
 * which finds each child by id in order. bind throws a NullPointerException naming the first id it
 * cannot find. The root view is cast once for the private getRoot field and again for the public
 * rootView field, so both hold the same object.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.primary.IMGOnPrimaryTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryBackgroundLinearLayout;

public final class ActivityCenterSelectBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryBackgroundLinearLayout rootView_;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoText;

  @NonNull
  public final IMGOnPrimaryTextView labelSeleccionaGimnasio;

  /**
   * The same object as rootView_, offered as a public field alongside the child views.
   */
  @NonNull
  public final IMGPrimaryBackgroundLinearLayout rootView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityCenterSelectBinding(@NonNull IMGPrimaryBackgroundLinearLayout rootView_,
      @NonNull ImageView imageLogo, @NonNull ImageView imageLogoText,
      @NonNull IMGOnPrimaryTextView labelSeleccionaGimnasio,
      @NonNull IMGPrimaryBackgroundLinearLayout rootView, @NonNull IMGRelativeLayout wrapperList) {
    this.rootView_ = rootView_;
    this.imageLogo = imageLogo;
    this.imageLogoText = imageLogoText;
    this.labelSeleccionaGimnasio = labelSeleccionaGimnasio;
    this.rootView = rootView;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGPrimaryBackgroundLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCenterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing attachToParent as true needs a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.activity_center_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterSelectBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id, so one error path reports it.
    int id;
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageLogoText;
      ImageView imageLogoText = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoText == null) {
        break missingId;
      }

      id = R.id.labelSeleccionaGimnasio;
      IMGOnPrimaryTextView labelSeleccionaGimnasio = ViewBindings.findChildViewById(rootView, id);
      if (labelSeleccionaGimnasio == null) {
        break missingId;
      }

      // The root is not looked up by id: it is the passed-in view itself, cast here. A root of
      // another type therefore throws ClassCastException before wrapperList is searched.
      IMGPrimaryBackgroundLinearLayout rootView1 = (IMGPrimaryBackgroundLinearLayout) rootView;

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      return new ActivityCenterSelectBinding((IMGPrimaryBackgroundLinearLayout) rootView, imageLogo,
          imageLogoText, labelSeleccionaGimnasio, rootView1, wrapperList);
    }
    // id still holds the last lookup tried, for example wrapperList when the three earlier
    // children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
