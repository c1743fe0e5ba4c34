/*
 * Builds a typed holder for the form-field header row: inflate creates the view tree and passes
 * its root to bind, while bind alone serves a root that already exists. bind finds the two
 * guidelines, the image and four labels by id, fails at the first missing id, and stores them in
 * final fields, so one binding maps one view tree for its lifetime.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class RowFormFieldHeaderBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the ViewBinding return type from View to
   * IMGConstraintLayout.
   */
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final IMGTextView labelDescription;

  @NonNull
  public final IMGTextView labelPrice;

  @NonNull
  public final IMGTextView labelPriceNumber;

  @NonNull
  public final IMGTextView labelTitle;

  private RowFormFieldHeaderBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView image, @NonNull IMGTextView labelDescription,
      @NonNull IMGTextView labelPrice, @NonNull IMGTextView labelPriceNumber,
      @NonNull IMGTextView labelTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.labelDescription = labelDescription;
    this.labelPrice = labelPrice;
    this.labelPriceNumber = labelPriceNumber;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormFieldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormFieldHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is left to the
    // addView below, which keeps the view from being added twice.
    View root = inflater.inflate(R.layout._row_form_field_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormFieldHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the first one checked is reported.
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

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_description;
      IMGTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_price;
      IMGTextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.label_price_number;
      IMGTextView labelPriceNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelPriceNumber == null) {
        break missingId;
      }

      id = R.id.label_title;
      IMGTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be an
      // IMGConstraintLayout, otherwise ClassCastException is thrown instead.
      return new RowFormFieldHeaderBinding((IMGConstraintLayout) rootView, guidelineEnd,
          guidelineStart, image, labelDescription, labelPrice, labelPriceNumber, labelTitle);
    }
    // getResourceName turns the int id into readable text. Example: with guideline_end present and
    // guideline_start absent, the second lookup breaks, id is R.id.guideline_start, and the
    // message names package:id/guideline_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
