/*
 * Gives typed references to the views of the activity_conditions layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind can also wrap a tree inflated elsewhere; it finds each required child by id, casts the root
 * and hands everything to the private constructor. The resulting object never changes. getRoot
 * returns the top view, which is also exposed as layoutConditions.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.primary.IMGOnPrimaryTextView;

/**
 * All public fields are final and set once by the constructor, so a binding always refers to the
 * tree it was built from; a new tree needs a new bind call.
 */
public final class ActivityConditionsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to IMGLinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final IMGLinearLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views that other children are positioned
   * against; they are looked up and held like any other widget.
   */
  @NonNull
  public final Barrier barrierLogos;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatCheckBox checkAcceptTerms;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoText;

  @NonNull
  public final IMGOnPrimaryTextView labelAcceptTerms;

  @NonNull
  public final IMGOnPrimaryTextView labelCenterDetailsConditions;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final IMGLinearLayout layoutConditions;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without checking them.
   */
  private ActivityConditionsBinding(@NonNull IMGLinearLayout rootView, @NonNull Barrier barrierLogos,
      @NonNull Barrier barrierTop, @NonNull Button btnAccept, @NonNull Button btnCancel,
      @NonNull AppCompatCheckBox checkAcceptTerms, @NonNull Guideline endGuideline,
      @NonNull ImageView imageLogo, @NonNull ImageView imageLogoText,
      @NonNull IMGOnPrimaryTextView labelAcceptTerms,
      @NonNull IMGOnPrimaryTextView labelCenterDetailsConditions,
      @NonNull IMGLinearLayout layoutConditions, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.barrierLogos = barrierLogos;
    this.barrierTop = barrierTop;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.checkAcceptTerms = checkAcceptTerms;
    this.endGuideline = endGuideline;
    this.imageLogo = imageLogo;
    this.imageLogoText = imageLogoText;
    this.labelAcceptTerms = labelAcceptTerms;
    this.labelCenterDetailsConditions = labelCenterDetailsConditions;
    this.layoutConditions = layoutConditions;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams that
    // suit the parent's type without adding the view; the add happens just below when asked for.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be an IMGLinearLayout, or the casts below throw ClassCastException once
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id left in id.
    int id;
    missingId: {
      id = R.id.barrierLogos;
      // findChildViewById searches the views below rootView, so an id carried only by the root
      // itself would not be found this way.
      Barrier barrierLogos = ViewBindings.findChildViewById(rootView, id);
      if (barrierLogos == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.checkAcceptTerms;
      AppCompatCheckBox checkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptTerms == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageLogoText;
      ImageView imageLogoText = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoText == null) {
        break missingId;
      }

      id = R.id.labelAcceptTerms;
      IMGOnPrimaryTextView labelAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (labelAcceptTerms == null) {
        break missingId;
      }

      id = R.id.labelCenterDetailsConditions;
      IMGOnPrimaryTextView labelCenterDetailsConditions = ViewBindings.findChildViewById(rootView, id);
      if (labelCenterDetailsConditions == null) {
        break missingId;
      }

      // No lookup or null check here: layoutConditions is the root itself, so it is taken from
      // rootView by a cast.
      IMGLinearLayout layoutConditions = (IMGLinearLayout) rootView;

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new ActivityConditionsBinding((IMGLinearLayout) rootView, barrierLogos, barrierTop,
          btnAccept, btnCancel, checkAcceptTerms, endGuideline, imageLogo, imageLogoText,
          labelAcceptTerms, labelCenterDetailsConditions, layoutConditions, startGuideline);
    }
    // Reached only through a break, with id holding the first lookup that failed. If both
    // btnAccept and btnCancel are absent, the message names btnAccept only. getResourceName gives
    // the full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
