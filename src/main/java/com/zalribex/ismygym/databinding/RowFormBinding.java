/*
 * Ties the form row layout to typed references for an arrow image, a tinted participation image
 * and a name label. inflate builds the tree from R.layout._row_form and calls bind on its root.
 * bind looks up the three children in order, casts the root to IMGConstraintLayout and keeps them
 * in final fields. The first missing child stops the lookup and is reported in a
 * NullPointerException by resource name.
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
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;

public final class RowFormBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGArrowImageView arrow;

  @NonNull
  public final SecondaryTintImageView imageParticipated;

  @NonNull
  public final IMGTextView labelName;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private RowFormBinding(@NonNull IMGConstraintLayout rootView, @NonNull IMGArrowImageView arrow,
      @NonNull SecondaryTintImageView imageParticipated, @NonNull IMGTextView labelName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageParticipated = imageParticipated;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row whose root has no parent LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the row root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout._row_form, parent, false);
    // Calls addView on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Resource ids in snake case map to camelCase fields, so R.id.image_participated fills
      // imageParticipated. If arrow exists but image_participated does not, the break keeps that
      // id and label_name is never searched.
      id = R.id.arrow;
      IMGArrowImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.image_participated;
      SecondaryTintImageView imageParticipated = ViewBindings.findChildViewById(rootView, id);
      if (imageParticipated == null) {
        break missingId;
      }

      id = R.id.label_name;
      IMGTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // Root must be an IMGConstraintLayout; any other type makes the cast throw
      // ClassCastException.
      return new RowFormBinding((IMGConstraintLayout) rootView, arrow, imageParticipated, labelName);
    }
    // Only reached after a break, with id set to the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
