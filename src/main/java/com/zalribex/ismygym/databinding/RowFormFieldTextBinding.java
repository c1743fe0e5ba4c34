/*
 * Gives typed access to the text-entry row: a title label and an IMGEditText between two
 * guidelines, under an IMGConstraintLayout root. inflate builds the layout and hands the root to
 * bind; bind checks each of the four children by id and either returns the holder or throws naming
 * the missing one.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class RowFormFieldTextBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as IMGConstraintLayout.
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
  public final IMGEditText text;

  private RowFormFieldTextBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull IMGTextView labelTitle, @NonNull IMGEditText text) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelTitle = labelTitle;
    this.text = text;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the explicit addView below handles it so the
    // view joins the parent at most once.
    View root = inflater.inflate(R.layout._row_form_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormFieldTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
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

      // The editable field is checked last, so a missing text view is reported only when both
      // guidelines and the title exist.
      id = R.id.text;
      IMGEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is another type.
      return new RowFormFieldTextBinding((IMGConstraintLayout) rootView, guidelineEnd,
          guidelineStart, labelTitle, text);
    }
    // Example: without label_title, id stays R.id.label_title and the message ends in
    // id/label_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
