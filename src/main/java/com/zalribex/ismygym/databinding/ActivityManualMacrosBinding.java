/*
 * Binds the activity_manual_macros layout: three edit fields for fat, hydr and prot with their
 * label text views, the btnContinuar button and an included nutrition row. inflate builds the tree
 * and passes the root to bind. bind finds each child by id in field order and wraps the included
 * row in its own RowInfoNutritionBinding. It constructs the binding only when every lookup
 * succeeded; the first missing id ends the search with a NullPointerException naming it.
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
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityManualMacrosBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnContinuar;

  @NonNull
  public final IMGEditText editTextFat;

  @NonNull
  public final IMGEditText editTextHydr;

  @NonNull
  public final IMGEditText editTextProt;

  /**
   * Holds a nested binding for the included row rather than a View, so the row's children are
   * reached through nutritionInfo's own fields.
   */
  @NonNull
  public final RowInfoNutritionBinding nutritionInfo;

  /**
   * The three label fields are each found by their own id, separately from the edit fields.
   */
  @NonNull
  public final IMGTextView textViewFormLabelFat;

  @NonNull
  public final IMGTextView textViewFormLabelHydr;

  @NonNull
  public final IMGTextView textViewFormLabelProt;

  /**
   * Private; only bind constructs it, passing the nested row binding it has already built.
   */
  private ActivityManualMacrosBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnContinuar, @NonNull IMGEditText editTextFat,
      @NonNull IMGEditText editTextHydr, @NonNull IMGEditText editTextProt,
      @NonNull RowInfoNutritionBinding nutritionInfo, @NonNull IMGTextView textViewFormLabelFat,
      @NonNull IMGTextView textViewFormLabelHydr, @NonNull IMGTextView textViewFormLabelProt) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.editTextFat = editTextFat;
    this.editTextHydr = editTextHydr;
    this.editTextProt = editTextProt;
    this.nutritionInfo = nutritionInfo;
    this.textViewFormLabelFat = textViewFormLabelFat;
    this.textViewFormLabelHydr = textViewFormLabelHydr;
    this.textViewFormLabelProt = textViewFormLabelProt;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualMacrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualMacrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. When attachToParent is true the root
    // is added to parent here, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_manual_macros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualMacrosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.btnContinuar;
      IMGSecondaryBackgroundButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.editTextFat;
      IMGEditText editTextFat = ViewBindings.findChildViewById(rootView, id);
      if (editTextFat == null) {
        break missingId;
      }

      id = R.id.editTextHydr;
      IMGEditText editTextHydr = ViewBindings.findChildViewById(rootView, id);
      if (editTextHydr == null) {
        break missingId;
      }

      id = R.id.editTextProt;
      IMGEditText editTextProt = ViewBindings.findChildViewById(rootView, id);
      if (editTextProt == null) {
        break missingId;
      }

      id = R.id.nutritionInfo;
      // Typed as View because the id marks an included layout whose root class is set by that
      // layout; only its presence is checked here.
      View nutritionInfo = ViewBindings.findChildViewById(rootView, id);
      if (nutritionInfo == null) {
        break missingId;
      }
      // Runs before the three label lookups, so the nested binding is created even when a later
      // label turns out to be missing and the outer bind then throws.
      RowInfoNutritionBinding binding_nutritionInfo = RowInfoNutritionBinding.bind(nutritionInfo);

      id = R.id.textViewFormLabelFat;
      IMGTextView textViewFormLabelFat = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormLabelFat == null) {
        break missingId;
      }

      id = R.id.textViewFormLabelHydr;
      IMGTextView textViewFormLabelHydr = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormLabelHydr == null) {
        break missingId;
      }

      id = R.id.textViewFormLabelProt;
      IMGTextView textViewFormLabelProt = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormLabelProt == null) {
        break missingId;
      }

      // Reached only after all eight lookups. The root cast throws ClassCastException if the view
      // given to bind is not an IMGPrimaryGradientLinearLayout.
      return new ActivityManualMacrosBinding((IMGPrimaryGradientLinearLayout) rootView, btnContinuar,
          editTextFat, editTextHydr, editTextProt, binding_nutritionInfo, textViewFormLabelFat,
          textViewFormLabelHydr, textViewFormLabelProt);
    }
    // E.g. com.zalribex.ismygym:id/textViewFormLabelFat for a missing fat label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
