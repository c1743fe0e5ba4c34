/*
 * Inflates the _row_info_nutrition layout, or wraps one already inflated, and exposes its
 * RowInfoNutrition root plus sixteen child views as public final fields. Both inflate overloads
 * end in bind. bind is the only caller of the private constructor, so no caller ever holds a
 * half-filled instance. bind resolves each child id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The rings, labels, detail labels and
 * percentage texts come in fat, hydr and prot triples.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.timqi.sectorprogressview.ColorfulRingProgressView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryGradientLinearLayout;
import com.zalribex.ismygym.partials.RowInfoNutrition;

/**
 * Instances never change after construction: every field is final and set once. None is null,
 * because bind constructs an instance only after each lookup has succeeded.
 */
public final class RowInfoNutritionBinding implements ViewBinding {
  /**
   * Kept private and typed as RowInfoNutrition; getRoot returns this narrower type instead of
   * plain View, so callers need no cast.
   */
  @NonNull
  private final RowInfoNutrition rootView;

  @NonNull
  public final ColorfulRingProgressView ringFat;

  @NonNull
  public final ColorfulRingProgressView ringHydr;

  @NonNull
  public final ColorfulRingProgressView ringProt;

  @NonNull
  public final IMGLinearLayout ringsWrapper;

  @NonNull
  public final IMGTextView textInfo;

  @NonNull
  public final IMGOnSecondaryTextView textTitle;

  @NonNull
  public final IMGTextView textViewLabelDetailFat;

  @NonNull
  public final IMGTextView textViewLabelDetailHydr;

  @NonNull
  public final IMGTextView textViewLabelDetailProt;

  @NonNull
  public final IMGTextView textViewLabelFat;

  @NonNull
  public final IMGTextView textViewLabelHydr;

  @NonNull
  public final IMGTextView textViewLabelProt;

  @NonNull
  public final IMGTextView textViewPercFat;

  @NonNull
  public final IMGTextView textViewPercHydr;

  @NonNull
  public final IMGTextView textViewPercProt;

  @NonNull
  public final IMGSecondaryGradientLinearLayout viewGradientTitle;

  /**
   * Private so that instances come only from bind; it stores the references as given and checks
   * nothing itself.
   */
  private RowInfoNutritionBinding(@NonNull RowInfoNutrition rootView,
      @NonNull ColorfulRingProgressView ringFat, @NonNull ColorfulRingProgressView ringHydr,
      @NonNull ColorfulRingProgressView ringProt, @NonNull IMGLinearLayout ringsWrapper,
      @NonNull IMGTextView textInfo, @NonNull IMGOnSecondaryTextView textTitle,
      @NonNull IMGTextView textViewLabelDetailFat, @NonNull IMGTextView textViewLabelDetailHydr,
      @NonNull IMGTextView textViewLabelDetailProt, @NonNull IMGTextView textViewLabelFat,
      @NonNull IMGTextView textViewLabelHydr, @NonNull IMGTextView textViewLabelProt,
      @NonNull IMGTextView textViewPercFat, @NonNull IMGTextView textViewPercHydr,
      @NonNull IMGTextView textViewPercProt,
      @NonNull IMGSecondaryGradientLinearLayout viewGradientTitle) {
    this.rootView = rootView;
    this.ringFat = ringFat;
    this.ringHydr = ringHydr;
    this.ringProt = ringProt;
    this.ringsWrapper = ringsWrapper;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
    this.textViewLabelDetailFat = textViewLabelDetailFat;
    this.textViewLabelDetailHydr = textViewLabelDetailHydr;
    this.textViewLabelDetailProt = textViewLabelDetailProt;
    this.textViewLabelFat = textViewLabelFat;
    this.textViewLabelHydr = textViewLabelHydr;
    this.textViewLabelProt = textViewLabelProt;
    this.textViewPercFat = textViewPercFat;
    this.textViewPercHydr = textViewPercHydr;
    this.textViewPercProt = textViewPercProt;
    this.viewGradientTitle = viewGradientTitle;
  }

  @Override
  @NonNull
  public RowInfoNutrition getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfoNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated standalone: no container layout params are applied and
    // it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInfoNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against the parent's layout
    // params. Attach is always false here, so inflate returns the row itself and bind receives the
    // row, not the parent.
    View root = inflater.inflate(R.layout._row_info_nutrition, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so when attachToParent is true the parent must be
      // non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches this layout, whether it was inflated here or
   * elsewhere. rootView must be a RowInfoNutrition, or the cast at construction throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static RowInfoNutritionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id in id before searching, so a break leaves id on exactly the view
      // that failed. For example, if ringFat and ringHydr are found but ringProt is not, the
      // message names ringProt and no later id is checked.
      id = R.id.ringFat;
      // The lookup result is cast to the declared type by generic inference, so a view that has
      // the right id but a different class throws ClassCastException instead of counting as
      // missing.
      ColorfulRingProgressView ringFat = ViewBindings.findChildViewById(rootView, id);
      if (ringFat == null) {
        break missingId;
      }

      id = R.id.ringHydr;
      ColorfulRingProgressView ringHydr = ViewBindings.findChildViewById(rootView, id);
      if (ringHydr == null) {
        break missingId;
      }

      id = R.id.ringProt;
      ColorfulRingProgressView ringProt = ViewBindings.findChildViewById(rootView, id);
      if (ringProt == null) {
        break missingId;
      }

      id = R.id.ringsWrapper;
      IMGLinearLayout ringsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ringsWrapper == null) {
        break missingId;
      }

      id = R.id.textInfo;
      IMGTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      IMGOnSecondaryTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewLabelDetailFat;
      IMGTextView textViewLabelDetailFat = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelDetailFat == null) {
        break missingId;
      }

      id = R.id.textViewLabelDetailHydr;
      IMGTextView textViewLabelDetailHydr = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelDetailHydr == null) {
        break missingId;
      }

      id = R.id.textViewLabelDetailProt;
      IMGTextView textViewLabelDetailProt = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelDetailProt == null) {
        break missingId;
      }

      id = R.id.textViewLabelFat;
      IMGTextView textViewLabelFat = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelFat == null) {
        break missingId;
      }

      id = R.id.textViewLabelHydr;
      IMGTextView textViewLabelHydr = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelHydr == null) {
        break missingId;
      }

      id = R.id.textViewLabelProt;
      IMGTextView textViewLabelProt = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelProt == null) {
        break missingId;
      }

      id = R.id.textViewPercFat;
      IMGTextView textViewPercFat = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercFat == null) {
        break missingId;
      }

      id = R.id.textViewPercHydr;
      IMGTextView textViewPercHydr = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercHydr == null) {
        break missingId;
      }

      id = R.id.textViewPercProt;
      IMGTextView textViewPercProt = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercProt == null) {
        break missingId;
      }

      id = R.id.viewGradientTitle;
      IMGSecondaryGradientLinearLayout viewGradientTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new RowInfoNutritionBinding((RowInfoNutrition) rootView, ringFat, ringHydr, ringProt,
          ringsWrapper, textInfo, textTitle, textViewLabelDetailFat, textViewLabelDetailHydr,
          textViewLabelDetailProt, textViewLabelFat, textViewLabelHydr, textViewLabelProt,
          textViewPercFat, textViewPercHydr, textViewPercProt, viewGradientTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull contract of bind on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
