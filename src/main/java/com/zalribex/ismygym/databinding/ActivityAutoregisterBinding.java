/*
 * Binds the auto-registration screen's layout to typed references so callers reach its views
 * without their own ID lookups. Callers either inflate the layout or hand an existing root to
 * bind. bind resolves every required child by ID in a fixed order and wraps the included field
 * layouts in their own binding objects. It then builds one immutable holder whose getRoot returns
 * the gradient root. A missing view stops the process with an exception naming the first absent
 * ID, so a holder is returned only when every reference is non-null.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGSpinner;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundCircleImageButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds final references set once in the private constructor, so a binding reflects the view tree
 * as it was when bind ran and never looks views up again.
 */
public final class ActivityAutoregisterBinding implements ViewBinding {
  /**
   * The layout's top-level view as received by bind, cast to the gradient layout type; getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundCircleImageButton btnCamara;

  @NonNull
  public final IMGSecondaryBackgroundButton btnRegistrar;

  @NonNull
  public final IMGSecondaryBackgroundCircleImageButton btnRemovePhoto;

  @NonNull
  public final IMGLinearLayout containerChecks;

  /**
   * Binding objects for included layouts rather than raw views: their inner views are reached
   * through them, for example the text fields within fieldDni.
   */
  @NonNull
  public final DateFieldBinding fieldBirthDate;

  @NonNull
  public final TextFieldBinding fieldDni;

  @NonNull
  public final TextFieldBinding fieldEmail;

  @NonNull
  public final TextFieldBinding fieldName;

  @NonNull
  public final TextFieldBinding fieldObservations;

  @NonNull
  public final TextFieldPasswordBinding fieldPassword;

  @NonNull
  public final TextFieldPasswordBinding fieldPassword2;

  @NonNull
  public final TextFieldBinding fieldPhone;

  @NonNull
  public final TextFieldBinding fieldSignupCode;

  @NonNull
  public final TextFieldBinding fieldSurname;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final IMGTextView labelFees;

  @NonNull
  public final IMGLinearLayout layoutPerfil;

  @NonNull
  public final IMGOnSecondaryTextView personalDataTitle;

  @NonNull
  public final IMGSpinner spinnerFees;

  @NonNull
  public final IMGTextView textAutoRegister;

  @NonNull
  public final IMGLinearLayout wrapperFees;

  /**
   * Private so the only way to get an instance is bind, which guarantees none of these arguments
   * is null.
   */
  private ActivityAutoregisterBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundCircleImageButton btnCamara,
      @NonNull IMGSecondaryBackgroundButton btnRegistrar,
      @NonNull IMGSecondaryBackgroundCircleImageButton btnRemovePhoto,
      @NonNull IMGLinearLayout containerChecks, @NonNull DateFieldBinding fieldBirthDate,
      @NonNull TextFieldBinding fieldDni, @NonNull TextFieldBinding fieldEmail,
      @NonNull TextFieldBinding fieldName, @NonNull TextFieldBinding fieldObservations,
      @NonNull TextFieldPasswordBinding fieldPassword,
      @NonNull TextFieldPasswordBinding fieldPassword2, @NonNull TextFieldBinding fieldPhone,
      @NonNull TextFieldBinding fieldSignupCode, @NonNull TextFieldBinding fieldSurname,
      @NonNull CircleImageView imageAvatar, @NonNull IMGTextView labelFees,
      @NonNull IMGLinearLayout layoutPerfil, @NonNull IMGOnSecondaryTextView personalDataTitle,
      @NonNull IMGSpinner spinnerFees, @NonNull IMGTextView textAutoRegister,
      @NonNull IMGLinearLayout wrapperFees) {
    this.rootView = rootView;
    this.btnCamara = btnCamara;
    this.btnRegistrar = btnRegistrar;
    this.btnRemovePhoto = btnRemovePhoto;
    this.containerChecks = containerChecks;
    this.fieldBirthDate = fieldBirthDate;
    this.fieldDni = fieldDni;
    this.fieldEmail = fieldEmail;
    this.fieldName = fieldName;
    this.fieldObservations = fieldObservations;
    this.fieldPassword = fieldPassword;
    this.fieldPassword2 = fieldPassword2;
    this.fieldPhone = fieldPhone;
    this.fieldSignupCode = fieldSignupCode;
    this.fieldSurname = fieldSurname;
    this.imageAvatar = imageAvatar;
    this.labelFees = labelFees;
    this.layoutPerfil = layoutPerfil;
    this.personalDataTitle = personalDataTitle;
    this.spinnerFees = spinnerFees;
    this.textAutoRegister = textAutoRegister;
    this.wrapperFees = wrapperFees;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAutoregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static ActivityAutoregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout parameters, and attaching is done
    // separately below so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_autoregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and wraps an already inflated tree; it works the same for a root from inflate or
   * from a setContentView call, as long as the layout matches.
   */
  @NonNull
  public static ActivityAutoregisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and any null jumps out of this labeled
    // block past the return, so id always holds the first ID that failed. Views are checked in
    // declaration order and the first missing one ends the search.
    missingId: {
      id = R.id.btnCamara;
      IMGSecondaryBackgroundCircleImageButton btnCamara = ViewBindings.findChildViewById(rootView, id);
      if (btnCamara == null) {
        break missingId;
      }

      id = R.id.btnRegistrar;
      IMGSecondaryBackgroundButton btnRegistrar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrar == null) {
        break missingId;
      }

      id = R.id.btnRemovePhoto;
      IMGSecondaryBackgroundCircleImageButton btnRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePhoto == null) {
        break missingId;
      }

      id = R.id.container_checks;
      IMGLinearLayout containerChecks = ViewBindings.findChildViewById(rootView, id);
      if (containerChecks == null) {
        break missingId;
      }

      id = R.id.fieldBirthDate;
      View fieldBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldBirthDate == null) {
        break missingId;
      }
      // Wrapping happens right after each lookup, before the next ID is checked, so any exception
      // from the nested bind propagates before later views are examined.
      DateFieldBinding binding_fieldBirthDate = DateFieldBinding.bind(fieldBirthDate);

      id = R.id.fieldDni;
      View fieldDni = ViewBindings.findChildViewById(rootView, id);
      if (fieldDni == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldDni = TextFieldBinding.bind(fieldDni);

      id = R.id.fieldEmail;
      View fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldEmail = TextFieldBinding.bind(fieldEmail);

      id = R.id.fieldName;
      View fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldName = TextFieldBinding.bind(fieldName);

      id = R.id.fieldObservations;
      View fieldObservations = ViewBindings.findChildViewById(rootView, id);
      if (fieldObservations == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldObservations = TextFieldBinding.bind(fieldObservations);

      id = R.id.fieldPassword;
      View fieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassword == null) {
        break missingId;
      }
      TextFieldPasswordBinding binding_fieldPassword = TextFieldPasswordBinding.bind(fieldPassword);

      id = R.id.fieldPassword2;
      View fieldPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassword2 == null) {
        break missingId;
      }
      TextFieldPasswordBinding binding_fieldPassword2 = TextFieldPasswordBinding.bind(fieldPassword2);

      id = R.id.fieldPhone;
      View fieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (fieldPhone == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldPhone = TextFieldBinding.bind(fieldPhone);

      id = R.id.fieldSignupCode;
      View fieldSignupCode = ViewBindings.findChildViewById(rootView, id);
      if (fieldSignupCode == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldSignupCode = TextFieldBinding.bind(fieldSignupCode);

      id = R.id.fieldSurname;
      View fieldSurname = ViewBindings.findChildViewById(rootView, id);
      if (fieldSurname == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldSurname = TextFieldBinding.bind(fieldSurname);

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.labelFees;
      IMGTextView labelFees = ViewBindings.findChildViewById(rootView, id);
      if (labelFees == null) {
        break missingId;
      }

      id = R.id.layoutPerfil;
      IMGLinearLayout layoutPerfil = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerfil == null) {
        break missingId;
      }

      id = R.id.personalDataTitle;
      IMGOnSecondaryTextView personalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalDataTitle == null) {
        break missingId;
      }

      id = R.id.spinnerFees;
      IMGSpinner spinnerFees = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFees == null) {
        break missingId;
      }

      id = R.id.textAutoRegister;
      IMGTextView textAutoRegister = ViewBindings.findChildViewById(rootView, id);
      if (textAutoRegister == null) {
        break missingId;
      }

      id = R.id.wrapperFees;
      IMGLinearLayout wrapperFees = ViewBindings.findChildViewById(rootView, id);
      if (wrapperFees == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds; a root that is not the gradient
      // layout throws ClassCastException here instead of the missing-view error.
      return new ActivityAutoregisterBinding((IMGPrimaryGradientLinearLayout) rootView, btnCamara,
          btnRegistrar, btnRemovePhoto, containerChecks, binding_fieldBirthDate, binding_fieldDni,
          binding_fieldEmail, binding_fieldName, binding_fieldObservations, binding_fieldPassword,
          binding_fieldPassword2, binding_fieldPhone, binding_fieldSignupCode,
          binding_fieldSurname, imageAvatar, labelFees, layoutPerfil, personalDataTitle,
          spinnerFees, textAutoRegister, wrapperFees);
    }
    // Reached only through a break. Example: if btnCamara is found but btnRegistrar is absent, id
    // equals R.id.btnRegistrar and the message ends with that ID's full resource name as resolved
    // by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
