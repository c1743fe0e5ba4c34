/*
 * Holds typed references to the views of the option row, a title label and a RadioGroup placed
 * between two guidelines. Either inflate the layout, which then calls bind on the new root, or
 * call bind directly on an inflated root; bind resolves all four children by id before
 * constructing the holder, whose fields are final.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class RowFormFieldOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot as IMGConstraintLayout rather than plain View.
   */
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final IMGTextView labelTitle;

  @NonNull
  public final RadioGroup radioGroup;

  private RowFormFieldOptionBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull IMGTextView labelTitle, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelTitle = labelTitle;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormFieldOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormFieldOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only; attaching happens once, through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout._row_form_field_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormFieldOptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // Breaking out of this block skips the constructor and lands on the exception path with id
    // still set to the view just searched.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.label_title;
      IMGTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not an
      // IMGConstraintLayout.
      return new RowFormFieldOptionBinding((IMGConstraintLayout) rootView, guidelineEnd,
          guidelineStart, labelTitle, radioGroup);
    }
    // Example: if only radio_group is missing, three lookups pass and the fourth breaks, so the
    // message ends in id/radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
