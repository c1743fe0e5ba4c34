/*
 * Binds the new-invitation row's arrow image and label to typed fields. inflate creates
 * view_holder_new_invitation and gives the root to bind. bind finds image_arrow and then
 * label_new_invitation, and either returns the binding or throws a NullPointerException naming
 * whichever was missing first.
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

public final class ViewHolderNewInvitationBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView labelNewInvitation;

  /**
   * Private; bind calls it only once both children were found.
   */
  private ViewHolderNewInvitationBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull IMGTextView labelNewInvitation) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.labelNewInvitation = labelNewInvitation;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNewInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNewInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_new_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested, a failure in bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If image_arrow is missing, label_new_invitation is never searched and the error names
      // image_arrow.
      id = R.id.image_arrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.label_new_invitation;
      IMGTextView labelNewInvitation = ViewBindings.findChildViewById(rootView, id);
      if (labelNewInvitation == null) {
        break missingId;
      }

      // Requires the root view itself to be an IMGConstraintLayout; any other type throws
      // ClassCastException here.
      return new ViewHolderNewInvitationBinding((IMGConstraintLayout) rootView, imageArrow,
          labelNewInvitation);
    }
    // Resolves the failing id to its resource name so the message shows a readable name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
