/*
 * Binds the views of the activity_manager_access_control_config layout to typed final fields.
 * inflate creates the view tree and hands its root to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one that is absent, throwing with the resource name
 * of that id. Only when all nineteen children are found does the private constructor run. getRoot
 * then exposes the outermost layout, which bind casts to IMGPrimaryGradientLinearLayout.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGSpinner;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityManagerAccessControlConfigBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. It is never looked up by id, only cast from the view
   * handed to bind, and getRoot returns it with its concrete type.
   */
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, which bind calls only after
   * each view was found, so none of them is null on a built instance.
   */
  @NonNull
  public final IMGSecondaryBackgroundButton btnContinuar;

  /**
   * The three checkboxes share name stems with the labelValidate text views below, but nothing
   * here links them; each is a separate lookup.
   */
  @NonNull
  public final CheckBox checkboxValidateCuota;

  @NonNull
  public final CheckBox checkboxValidateReservation;

  @NonNull
  public final CheckBox checkboxValidateTimetable;

  @NonNull
  public final IMGEditText editMinutes;

  @NonNull
  public final IMGTextView labelActivity;

  @NonNull
  public final IMGOnSecondaryTextView labelControlAcceso;

  @NonNull
  public final IMGTextView labelInfo;

  @NonNull
  public final IMGTextView labelMinutes;

  @NonNull
  public final IMGTextView labelMode;

  @NonNull
  public final IMGTextView labelSession;

  @NonNull
  public final IMGTextView labelValidateCuota;

  @NonNull
  public final IMGTextView labelValidateReservation;

  @NonNull
  public final IMGTextView labelValidateTimetable;

  /**
   * Three spinners, each found by its own id; their adapters and selections are not touched by
   * this binding.
   */
  @NonNull
  public final IMGSpinner spinnerActivity;

  @NonNull
  public final IMGSpinner spinnerMode;

  @NonNull
  public final IMGSpinner spinnerSesion;

  /**
   * viewMinutes and viewSession are containers found by id like any other child; whether they are
   * shown is left to callers.
   */
  @NonNull
  public final IMGLinearLayout viewMinutes;

  @NonNull
  public final IMGLinearLayout viewSession;

  /**
   * Private, so instances only come from bind, which passes views already checked for null; each
   * argument is stored as given.
   */
  private ActivityManagerAccessControlConfigBinding(
      @NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnContinuar,
      @NonNull CheckBox checkboxValidateCuota, @NonNull CheckBox checkboxValidateReservation,
      @NonNull CheckBox checkboxValidateTimetable, @NonNull IMGEditText editMinutes,
      @NonNull IMGTextView labelActivity, @NonNull IMGOnSecondaryTextView labelControlAcceso,
      @NonNull IMGTextView labelInfo, @NonNull IMGTextView labelMinutes,
      @NonNull IMGTextView labelMode, @NonNull IMGTextView labelSession,
      @NonNull IMGTextView labelValidateCuota, @NonNull IMGTextView labelValidateReservation,
      @NonNull IMGTextView labelValidateTimetable, @NonNull IMGSpinner spinnerActivity,
      @NonNull IMGSpinner spinnerMode, @NonNull IMGSpinner spinnerSesion,
      @NonNull IMGLinearLayout viewMinutes, @NonNull IMGLinearLayout viewSession) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.checkboxValidateCuota = checkboxValidateCuota;
    this.checkboxValidateReservation = checkboxValidateReservation;
    this.checkboxValidateTimetable = checkboxValidateTimetable;
    this.editMinutes = editMinutes;
    this.labelActivity = labelActivity;
    this.labelControlAcceso = labelControlAcceso;
    this.labelInfo = labelInfo;
    this.labelMinutes = labelMinutes;
    this.labelMode = labelMode;
    this.labelSession = labelSession;
    this.labelValidateCuota = labelValidateCuota;
    this.labelValidateReservation = labelValidateReservation;
    this.labelValidateTimetable = labelValidateTimetable;
    this.spinnerActivity = spinnerActivity;
    this.spinnerMode = spinnerMode;
    this.spinnerSesion = spinnerSesion;
    this.viewMinutes = viewMinutes;
    this.viewSession = viewSession;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root's layout params from the layout file
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityManagerAccessControlConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAccessControlConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. attachToRoot
    // is false so inflate returns the layout's own root rather than the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.activity_manager_access_control_config, parent, false);
    // attachToParent true requires a non-null parent, since the view is added here by hand after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as any other view, so a layout lacking a required
    // id fails here with NullPointerException.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. rootView must be an
   * IMGPrimaryGradientLinearLayout, or the final cast throws ClassCastException, but only after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityManagerAccessControlConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // Lookups follow field order, so with several ids missing the error names the first in this
    // sequence. For example, with both editMinutes and spinnerMode absent it reports editMinutes.
    missingId: {
      id = R.id.btnContinuar;
      IMGSecondaryBackgroundButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.checkboxValidateCuota;
      CheckBox checkboxValidateCuota = ViewBindings.findChildViewById(rootView, id);
      if (checkboxValidateCuota == null) {
        break missingId;
      }

      id = R.id.checkboxValidateReservation;
      CheckBox checkboxValidateReservation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxValidateReservation == null) {
        break missingId;
      }

      id = R.id.checkboxValidateTimetable;
      CheckBox checkboxValidateTimetable = ViewBindings.findChildViewById(rootView, id);
      if (checkboxValidateTimetable == null) {
        break missingId;
      }

      id = R.id.editMinutes;
      IMGEditText editMinutes = ViewBindings.findChildViewById(rootView, id);
      if (editMinutes == null) {
        break missingId;
      }

      id = R.id.labelActivity;
      IMGTextView labelActivity = ViewBindings.findChildViewById(rootView, id);
      if (labelActivity == null) {
        break missingId;
      }

      id = R.id.labelControlAcceso;
      IMGOnSecondaryTextView labelControlAcceso = ViewBindings.findChildViewById(rootView, id);
      if (labelControlAcceso == null) {
        break missingId;
      }

      id = R.id.labelInfo;
      IMGTextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.labelMinutes;
      IMGTextView labelMinutes = ViewBindings.findChildViewById(rootView, id);
      if (labelMinutes == null) {
        break missingId;
      }

      id = R.id.labelMode;
      IMGTextView labelMode = ViewBindings.findChildViewById(rootView, id);
      if (labelMode == null) {
        break missingId;
      }

      id = R.id.labelSession;
      IMGTextView labelSession = ViewBindings.findChildViewById(rootView, id);
      if (labelSession == null) {
        break missingId;
      }

      id = R.id.labelValidateCuota;
      IMGTextView labelValidateCuota = ViewBindings.findChildViewById(rootView, id);
      if (labelValidateCuota == null) {
        break missingId;
      }

      id = R.id.labelValidateReservation;
      IMGTextView labelValidateReservation = ViewBindings.findChildViewById(rootView, id);
      if (labelValidateReservation == null) {
        break missingId;
      }

      id = R.id.labelValidateTimetable;
      IMGTextView labelValidateTimetable = ViewBindings.findChildViewById(rootView, id);
      if (labelValidateTimetable == null) {
        break missingId;
      }

      id = R.id.spinnerActivity;
      IMGSpinner spinnerActivity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActivity == null) {
        break missingId;
      }

      id = R.id.spinnerMode;
      IMGSpinner spinnerMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMode == null) {
        break missingId;
      }

      id = R.id.spinnerSesion;
      IMGSpinner spinnerSesion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSesion == null) {
        break missingId;
      }

      id = R.id.viewMinutes;
      IMGLinearLayout viewMinutes = ViewBindings.findChildViewById(rootView, id);
      if (viewMinutes == null) {
        break missingId;
      }

      id = R.id.viewSession;
      IMGLinearLayout viewSession = ViewBindings.findChildViewById(rootView, id);
      if (viewSession == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the root cast happens here, so a
      // wrong root type is noticed only after the id checks.
      return new ActivityManagerAccessControlConfigBinding((IMGPrimaryGradientLinearLayout) rootView,
          btnContinuar, checkboxValidateCuota, checkboxValidateReservation,
          checkboxValidateTimetable, editMinutes, labelActivity, labelControlAcceso, labelInfo,
          labelMinutes, labelMode, labelSession, labelValidateCuota, labelValidateReservation,
          labelValidateTimetable, spinnerActivity, spinnerMode, spinnerSesion, viewMinutes,
          viewSession);
    }
    // The name has the form package:type/entry, e.g. com.zalribex.ismygym:id/editMinutes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so callers never hold a
    // partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
