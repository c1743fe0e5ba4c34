/*
 * Binds the represented-user row's arrow image and name label to typed fields. inflate creates
 * view_holder_represented_user and passes the root to bind. bind looks up image_arrow and then
 * label_name, and either returns the binding or throws a NullPointerException naming the first
 * child it could not find.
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
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ViewHolderRepresentedUserBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView labelName;

  /**
   * Private; bind is the only caller, once both children were found.
   */
  private ViewHolderRepresentedUserBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull IMGTextView labelName) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRepresentedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRepresentedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView does it instead, so attachToParent true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_represented_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then fails, the root has already been added to parent when attaching was requested.
    return bind(root);
  }

  @NonNull
  public static ViewHolderRepresentedUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A missing image_arrow ends the lookups at once, so label_name is not checked and the error
      // names image_arrow.
      id = R.id.image_arrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.label_name;
      IMGTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an IMGConstraintLayout.
      return new ViewHolderRepresentedUserBinding((IMGConstraintLayout) rootView, imageArrow,
          labelName);
    }
    // Maps the id left by the failed lookup to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
