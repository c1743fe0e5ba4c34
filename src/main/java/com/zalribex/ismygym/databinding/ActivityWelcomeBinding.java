/*
 * Holds typed references to the views the activity_welcome layout needs, so callers read fields
 * instead of repeating id lookups. An instance comes either from inflate, which creates the layout
 * and passes its root to bind, or from bind called directly on a tree that is already inflated.
 * bind looks up each required view and builds the object through the private constructor, so a
 * returned binding never has a null field; if any view is absent it throws instead. getRoot
 * returns the coordinator layout at the top of the tree.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.PinEntryEditText;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGCoordinatorLayout;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.primary.IMGOnPrimaryTextView;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, so the public fields
   * hold only views found under it.
   */
  @NonNull
  private final IMGCoordinatorLayout rootView;

  @NonNull
  public final Button btnEntrar;

  @NonNull
  public final IMGOnPrimaryTextView btnNavegacionAnonima;

  /**
   * The six code character boxes are separate PinEntryEditText views; their fields are listed in
   * alphabetical order, not in the order of the characters.
   */
  @NonNull
  public final PinEntryEditText editTextFifthCodeChar;

  @NonNull
  public final PinEntryEditText editTextFirstCodeChar;

  @NonNull
  public final PinEntryEditText editTextFourthCodeChar;

  @NonNull
  public final PinEntryEditText editTextSecondCodeChar;

  @NonNull
  public final PinEntryEditText editTextSixthCodeChar;

  @NonNull
  public final PinEntryEditText editTextThirdCodeChar;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoText;

  @NonNull
  public final IMGOnPrimaryTextView labelCodigoSocio;

  @NonNull
  public final IMGOnPrimaryTextView labelForgotCode;

  @NonNull
  public final IMGLinearLayout layoutButtons;

  @NonNull
  public final IMGLinearLayout pinInputLayout;

  @NonNull
  public final IMGConstraintLayout viewCode;

  @NonNull
  public final IMGLinearLayout viewLogos;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already been checked for null.
   */
  private ActivityWelcomeBinding(@NonNull IMGCoordinatorLayout rootView, @NonNull Button btnEntrar,
      @NonNull IMGOnPrimaryTextView btnNavegacionAnonima,
      @NonNull PinEntryEditText editTextFifthCodeChar,
      @NonNull PinEntryEditText editTextFirstCodeChar,
      @NonNull PinEntryEditText editTextFourthCodeChar,
      @NonNull PinEntryEditText editTextSecondCodeChar,
      @NonNull PinEntryEditText editTextSixthCodeChar,
      @NonNull PinEntryEditText editTextThirdCodeChar, @NonNull ImageView imageLogo,
      @NonNull ImageView imageLogoText, @NonNull IMGOnPrimaryTextView labelCodigoSocio,
      @NonNull IMGOnPrimaryTextView labelForgotCode, @NonNull IMGLinearLayout layoutButtons,
      @NonNull IMGLinearLayout pinInputLayout, @NonNull IMGConstraintLayout viewCode,
      @NonNull IMGLinearLayout viewLogos) {
    this.rootView = rootView;
    this.btnEntrar = btnEntrar;
    this.btnNavegacionAnonima = btnNavegacionAnonima;
    this.editTextFifthCodeChar = editTextFifthCodeChar;
    this.editTextFirstCodeChar = editTextFirstCodeChar;
    this.editTextFourthCodeChar = editTextFourthCodeChar;
    this.editTextSecondCodeChar = editTextSecondCodeChar;
    this.editTextSixthCodeChar = editTextSixthCodeChar;
    this.editTextThirdCodeChar = editTextThirdCodeChar;
    this.imageLogo = imageLogo;
    this.imageLogoText = imageLogoText;
    this.labelCodigoSocio = labelCodigoSocio;
    this.labelForgotCode = labelForgotCode;
    this.layoutButtons = layoutButtons;
    this.pinInputLayout = pinInputLayout;
    this.viewCode = viewCode;
    this.viewLogos = viewLogos;
  }

  @Override
  @NonNull
  public IMGCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; passing parent still
    // lets the inflater build layout parameters suited to it. If attachToParent is true, parent
    // must not be null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id of the view that was
    // not found, and the code after the block can name it.
    int id;
    missingId: {
      // Views are checked in the order listed, and the first missing one ends the search; if both
      // editTextFirstCodeChar and editTextFifthCodeChar were absent, the exception would name the
      // fifth, because it is checked earlier.
      id = R.id.btnEntrar;
      Button btnEntrar = ViewBindings.findChildViewById(rootView, id);
      if (btnEntrar == null) {
        break missingId;
      }

      id = R.id.btnNavegacionAnonima;
      IMGOnPrimaryTextView btnNavegacionAnonima = ViewBindings.findChildViewById(rootView, id);
      if (btnNavegacionAnonima == null) {
        break missingId;
      }

      id = R.id.editTextFifthCodeChar;
      PinEntryEditText editTextFifthCodeChar = ViewBindings.findChildViewById(rootView, id);
      if (editTextFifthCodeChar == null) {
        break missingId;
      }

      id = R.id.editTextFirstCodeChar;
      PinEntryEditText editTextFirstCodeChar = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstCodeChar == null) {
        break missingId;
      }

      id = R.id.editTextFourthCodeChar;
      PinEntryEditText editTextFourthCodeChar = ViewBindings.findChildViewById(rootView, id);
      if (editTextFourthCodeChar == null) {
        break missingId;
      }

      id = R.id.editTextSecondCodeChar;
      PinEntryEditText editTextSecondCodeChar = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecondCodeChar == null) {
        break missingId;
      }

      id = R.id.editTextSixthCodeChar;
      PinEntryEditText editTextSixthCodeChar = ViewBindings.findChildViewById(rootView, id);
      if (editTextSixthCodeChar == null) {
        break missingId;
      }

      id = R.id.editTextThirdCodeChar;
      PinEntryEditText editTextThirdCodeChar = ViewBindings.findChildViewById(rootView, id);
      if (editTextThirdCodeChar == null) {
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

      id = R.id.labelCodigoSocio;
      IMGOnPrimaryTextView labelCodigoSocio = ViewBindings.findChildViewById(rootView, id);
      if (labelCodigoSocio == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase while the fields are all camelCase, so a
      // rename in the layout must match these R.id names, not the field names.
      id = R.id.label_forgot_code;
      IMGOnPrimaryTextView labelForgotCode = ViewBindings.findChildViewById(rootView, id);
      if (labelForgotCode == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      IMGLinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.pinInputLayout;
      IMGLinearLayout pinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinInputLayout == null) {
        break missingId;
      }

      id = R.id.view_code;
      IMGConstraintLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_logos;
      IMGLinearLayout viewLogos = ViewBindings.findChildViewById(rootView, id);
      if (viewLogos == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the layout's top view to
      // be an IMGCoordinatorLayout; any other root type raises ClassCastException.
      return new ActivityWelcomeBinding((IMGCoordinatorLayout) rootView, btnEntrar,
          btnNavegacionAnonima, editTextFifthCodeChar, editTextFirstCodeChar,
          editTextFourthCodeChar, editTextSecondCodeChar, editTextSixthCodeChar,
          editTextThirdCodeChar, imageLogo, imageLogoText, labelCodigoSocio, labelForgotCode,
          layoutButtons, pinInputLayout, viewCode, viewLogos);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the missing view. The failure is an unchecked
    // NullPointerException, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
