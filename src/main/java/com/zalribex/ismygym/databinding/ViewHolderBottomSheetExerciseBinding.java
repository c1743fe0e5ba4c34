/*
 * Holds typed references to the views of the bottom-sheet exercise layout: the exercise image, the
 * name, position and series labels, and two card views. inflate creates the layout and passes it
 * to bind, which looks up all six children by ID in a fixed order and either returns the binding
 * or throws, naming the first one missing. The binding only stores these references; it sets no
 * content on them.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ViewHolderBottomSheetExerciseBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final ImageView imageExercise;

  @NonNull
  public final IMGTextView labelName;

  @NonNull
  public final IMGTextView labelPosition;

  @NonNull
  public final IMGTextView labelSeries;

  @NonNull
  public final CardView wrapperImage;

  @NonNull
  public final CardView wrapperLabelPosition;

  private ViewHolderBottomSheetExerciseBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull ImageView imageExercise, @NonNull IMGTextView labelName,
      @NonNull IMGTextView labelPosition, @NonNull IMGTextView labelSeries,
      @NonNull CardView wrapperImage, @NonNull CardView wrapperLabelPosition) {
    this.rootView = rootView;
    this.imageExercise = imageExercise;
    this.labelName = labelName;
    this.labelPosition = labelPosition;
    this.labelSeries = labelSeries;
    this.wrapperImage = wrapperImage;
    this.wrapperLabelPosition = wrapperLabelPosition;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBottomSheetExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBottomSheetExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done by addView, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_bottom_sheet_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBottomSheetExerciseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is assigned before each of the six lookups, so after a break it holds the first ID in
      // this order that was not found; for example, if only the two card views are absent, the
      // message names wrapper_image.
      id = R.id.image_exercise;
      ImageView imageExercise = ViewBindings.findChildViewById(rootView, id);
      if (imageExercise == null) {
        break missingId;
      }

      id = R.id.label_name;
      IMGTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_position;
      IMGTextView labelPosition = ViewBindings.findChildViewById(rootView, id);
      if (labelPosition == null) {
        break missingId;
      }

      id = R.id.label_series;
      IMGTextView labelSeries = ViewBindings.findChildViewById(rootView, id);
      if (labelSeries == null) {
        break missingId;
      }

      id = R.id.wrapper_image;
      CardView wrapperImage = ViewBindings.findChildViewById(rootView, id);
      if (wrapperImage == null) {
        break missingId;
      }

      id = R.id.wrapper_label_position;
      CardView wrapperLabelPosition = ViewBindings.findChildViewById(rootView, id);
      if (wrapperLabelPosition == null) {
        break missingId;
      }

      // The root must be an IMGConstraintLayout; any other top element throws ClassCastException
      // instead of the missing-view error.
      return new ViewHolderBottomSheetExerciseBinding((IMGConstraintLayout) rootView, imageExercise,
          labelName, labelPosition, labelSeries, wrapperImage, wrapperLabelPosition);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with, for
    // example, "id/label_series".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
