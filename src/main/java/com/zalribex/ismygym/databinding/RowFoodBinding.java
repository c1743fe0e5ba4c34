/*
 * Ties the food row layout to typed references for its eleven views: one EditText, one ImageView,
 * an arrow image, a relative layout, two linear layouts and five text views. inflate builds the
 * tree from R.layout._row_food and hands the root to bind. bind looks up each view by id in a
 * fixed order, stops at the first one that is absent, and reports it in a NullPointerException.
 * When all eleven are found, the root is cast to RowFood and everything is frozen into final
 * fields that getRoot and the public fields expose.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowFood;

/**
 * Holds the row root plus eleven child views. None can be null after construction, because bind
 * rejects any missing one before calling the constructor.
 */
public final class RowFoodBinding implements ViewBinding {
  /**
   * Declared as RowFood because bind casts the layout root to that class before storing it.
   */
  @NonNull
  private final RowFood rootView;

  /**
   * A plain Android EditText, unlike most fields here, which use the project's IMG view classes.
   */
  @NonNull
  public final EditText editQuantity;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final ImageView imageFood;

  /**
   * Both layout containers here are bound like any other view, so the layout must give them ids
   * even if only their children are used.
   */
  @NonNull
  public final IMGRelativeLayout layoutBackgroundWhite;

  @NonNull
  public final IMGLinearLayout layoutEdit;

  @NonNull
  public final IMGLinearLayout layoutTexts;

  @NonNull
  public final IMGTextView textFat;

  @NonNull
  public final IMGTextView textHydrates;

  @NonNull
  public final IMGTextView textName;

  @NonNull
  public final IMGTextView textProteins;

  @NonNull
  public final IMGTextView textUnits;

  /**
   * Private, so instances come only from bind, once all eleven lookups have succeeded.
   */
  private RowFoodBinding(@NonNull RowFood rootView, @NonNull EditText editQuantity,
      @NonNull IMGArrowImageView imageArrow, @NonNull ImageView imageFood,
      @NonNull IMGRelativeLayout layoutBackgroundWhite, @NonNull IMGLinearLayout layoutEdit,
      @NonNull IMGLinearLayout layoutTexts, @NonNull IMGTextView textFat,
      @NonNull IMGTextView textHydrates, @NonNull IMGTextView textName,
      @NonNull IMGTextView textProteins, @NonNull IMGTextView textUnits) {
    this.rootView = rootView;
    this.editQuantity = editQuantity;
    this.imageArrow = imageArrow;
    this.imageFood = imageFood;
    this.layoutBackgroundWhite = layoutBackgroundWhite;
    this.layoutEdit = layoutEdit;
    this.layoutTexts = layoutTexts;
    this.textFat = textFat;
    this.textHydrates = textHydrates;
    this.textName = textName;
    this.textProteins = textProteins;
    this.textUnits = textUnits;
  }

  @Override
  @NonNull
  public RowFood getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent. Its root's layout_ attributes produce no LayoutParams
    // until something adds the row to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent, if given, only supplies LayoutParams. inflate
    // with attach true would return the parent rather than the row root that bind expects.
    View root = inflater.inflate(R.layout._row_food, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and each one overwrites id first. If editQuantity and imageArrow
      // exist but imageFood does not, id still holds R.id.imageFood at the break, so the error
      // names imageFood and the eight later views are never searched.
      id = R.id.editQuantity;
      EditText editQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editQuantity == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageFood;
      ImageView imageFood = ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.layoutBackgroundWhite;
      IMGRelativeLayout layoutBackgroundWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundWhite == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      IMGLinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutTexts;
      IMGLinearLayout layoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (layoutTexts == null) {
        break missingId;
      }

      id = R.id.textFat;
      IMGTextView textFat = ViewBindings.findChildViewById(rootView, id);
      if (textFat == null) {
        break missingId;
      }

      id = R.id.textHydrates;
      IMGTextView textHydrates = ViewBindings.findChildViewById(rootView, id);
      if (textHydrates == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textProteins;
      IMGTextView textProteins = ViewBindings.findChildViewById(rootView, id);
      if (textProteins == null) {
        break missingId;
      }

      id = R.id.textUnits;
      IMGTextView textUnits = ViewBindings.findChildViewById(rootView, id);
      if (textUnits == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout's root element is not a RowFood.
      return new RowFoodBinding((RowFood) rootView, editQuantity, imageArrow, imageFood,
          layoutBackgroundWhite, layoutEdit, layoutTexts, textFat, textHydrates, textName,
          textProteins, textUnits);
    }
    // Only reachable by a break, so id is always the first required view that was not found among
    // the root's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
