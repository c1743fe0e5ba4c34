/*
 * Binds the invitation row's status image and its name and state labels to typed fields. inflate
 * creates view_holder_invitation and passes its root to bind. bind finds the three children in
 * order and either returns a binding holding them or throws a NullPointerException naming the
 * first one absent.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;

public final class ViewHolderInvitationBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final SecondaryTintImageView imageStatus;

  @NonNull
  public final IMGTextView labelName;

  @NonNull
  public final IMGTextView labelState;

  /**
   * Private; bind is the only caller, and it passes the three views only after each was found.
   */
  private ViewHolderInvitationBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull SecondaryTintImageView imageStatus, @NonNull IMGTextView labelName,
      @NonNull IMGTextView labelState) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.labelName = labelName;
    this.labelState = labelState;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent itself when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attaching requested, the root is already in parent if bind then throws.
    return bind(root);
  }

  @NonNull
  public static ViewHolderInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order image_status, label_name, label_state. If only label_state is absent,
      // the first two are found and the error names label_state.
      id = R.id.image_status;
      SecondaryTintImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.label_name;
      IMGTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_state;
      IMGTextView labelState = ViewBindings.findChildViewById(rootView, id);
      if (labelState == null) {
        break missingId;
      }

      // The root view itself must be an IMGConstraintLayout or this cast throws
      // ClassCastException.
      return new ViewHolderInvitationBinding((IMGConstraintLayout) rootView, imageStatus, labelName,
          labelState);
    }
    // Maps the id of the failed lookup to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
