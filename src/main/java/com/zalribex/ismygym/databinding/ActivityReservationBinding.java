/*
 * Inflates or binds the activity_reservation layout and exposes its IMGPrimaryGradientLinearLayout
 * root plus fifteen child views: five IMGEditText inputs, a spinner and its decoration view, a
 * checkbox, a container layout, four labels, a summary text view and a button. Both inflate
 * overloads end in bind, which looks the views up under the root in a fixed order and calls the
 * private constructor only after every lookup succeeded. The first ID not found stops the lookups
 * and raises NullPointerException naming it, so later views go unchecked. Each field name matches
 * its ID except labelMinCapacity, bound from label_min_capacity.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGSpinner;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.IMGView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryCheckbox;

public final class ActivityReservationBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnContinuarReserva;

  @NonNull
  public final IMGSecondaryCheckbox checkAcceptTerms;

  /**
   * A layout container bound like any other view, so it too must exist under the root or bind
   * throws.
   */
  @NonNull
  public final IMGConstraintLayout containerTerms;

  @NonNull
  public final IMGEditText editComment;

  @NonNull
  public final IMGEditText editEmail;

  @NonNull
  public final IMGEditText editNombre;

  @NonNull
  public final IMGEditText editPromotionalCode;

  @NonNull
  public final IMGEditText editTelefono;

  @NonNull
  public final IMGTextView labelAcceptTerms;

  /**
   * Bound from the snake_case ID label_min_capacity; search the layout for that form, not for the
   * field name.
   */
  @NonNull
  public final IMGTextView labelMinCapacity;

  @NonNull
  public final IMGTextView labelRevisaDatos;

  @NonNull
  public final IMGOnSecondaryTextView labelTusDatos;

  @NonNull
  public final IMGSpinner spinnerCantidad;

  /**
   * Declared as IMGView, so bind only needs a view of that class under the ID spinnerDecoration,
   * not a spinner.
   */
  @NonNull
  public final IMGView spinnerDecoration;

  @NonNull
  public final IMGTextView textResumenReserva;

  /**
   * Only bind calls this, after every argument was null-checked. Parameter order must match the
   * call in bind: five parameters share IMGEditText and three share IMGTextView, so a swap still
   * compiles but puts the wrong view in a field.
   */
  private ActivityReservationBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnContinuarReserva,
      @NonNull IMGSecondaryCheckbox checkAcceptTerms, @NonNull IMGConstraintLayout containerTerms,
      @NonNull IMGEditText editComment, @NonNull IMGEditText editEmail, @NonNull IMGEditText editNombre,
      @NonNull IMGEditText editPromotionalCode, @NonNull IMGEditText editTelefono,
      @NonNull IMGTextView labelAcceptTerms, @NonNull IMGTextView labelMinCapacity,
      @NonNull IMGTextView labelRevisaDatos, @NonNull IMGOnSecondaryTextView labelTusDatos,
      @NonNull IMGSpinner spinnerCantidad, @NonNull IMGView spinnerDecoration,
      @NonNull IMGTextView textResumenReserva) {
    this.rootView = rootView;
    this.btnContinuarReserva = btnContinuarReserva;
    this.checkAcceptTerms = checkAcceptTerms;
    this.containerTerms = containerTerms;
    this.editComment = editComment;
    this.editEmail = editEmail;
    this.editNombre = editNombre;
    this.editPromotionalCode = editPromotionalCode;
    this.editTelefono = editTelefono;
    this.labelAcceptTerms = labelAcceptTerms;
    this.labelMinCapacity = labelMinCapacity;
    this.labelRevisaDatos = labelRevisaDatos;
    this.labelTusDatos = labelTusDatos;
    this.spinnerCantidad = spinnerCantidad;
    this.spinnerDecoration = spinnerDecoration;
    this.textResumenReserva = textResumenReserva;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent; bind relies on getting that root.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnContinuarReserva;
      IMGSecondaryBackgroundButton btnContinuarReserva = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuarReserva == null) {
        break missingId;
      }

      id = R.id.checkAcceptTerms;
      IMGSecondaryCheckbox checkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptTerms == null) {
        break missingId;
      }

      id = R.id.containerTerms;
      IMGConstraintLayout containerTerms = ViewBindings.findChildViewById(rootView, id);
      if (containerTerms == null) {
        break missingId;
      }

      id = R.id.editComment;
      IMGEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.editEmail;
      IMGEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editNombre;
      IMGEditText editNombre = ViewBindings.findChildViewById(rootView, id);
      if (editNombre == null) {
        break missingId;
      }

      id = R.id.editPromotionalCode;
      IMGEditText editPromotionalCode = ViewBindings.findChildViewById(rootView, id);
      if (editPromotionalCode == null) {
        break missingId;
      }

      id = R.id.editTelefono;
      IMGEditText editTelefono = ViewBindings.findChildViewById(rootView, id);
      if (editTelefono == null) {
        break missingId;
      }

      id = R.id.labelAcceptTerms;
      IMGTextView labelAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (labelAcceptTerms == null) {
        break missingId;
      }

      // The one lookup whose ID differs from its field name; an ID change in the layout must be
      // matched here.
      id = R.id.label_min_capacity;
      IMGTextView labelMinCapacity = ViewBindings.findChildViewById(rootView, id);
      if (labelMinCapacity == null) {
        break missingId;
      }

      id = R.id.labelRevisaDatos;
      IMGTextView labelRevisaDatos = ViewBindings.findChildViewById(rootView, id);
      if (labelRevisaDatos == null) {
        break missingId;
      }

      id = R.id.labelTusDatos;
      IMGOnSecondaryTextView labelTusDatos = ViewBindings.findChildViewById(rootView, id);
      if (labelTusDatos == null) {
        break missingId;
      }

      id = R.id.spinnerCantidad;
      IMGSpinner spinnerCantidad = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCantidad == null) {
        break missingId;
      }

      id = R.id.spinnerDecoration;
      IMGView spinnerDecoration = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDecoration == null) {
        break missingId;
      }

      id = R.id.textResumenReserva;
      IMGTextView textResumenReserva = ViewBindings.findChildViewById(rootView, id);
      if (textResumenReserva == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the root cast comes last, so a
      // missing child is reported before a wrong root class.
      return new ActivityReservationBinding((IMGPrimaryGradientLinearLayout) rootView,
          btnContinuarReserva, checkAcceptTerms, containerTerms, editComment, editEmail, editNombre,
          editPromotionalCode, editTelefono, labelAcceptTerms, labelMinCapacity, labelRevisaDatos,
          labelTusDatos, spinnerCantidad, spinnerDecoration, textResumenReserva);
    }
    // Example: if the first eight views exist but labelAcceptTerms does not, id was last set to
    // R.id.labelAcceptTerms, the break skips the remaining six lookups, and the message carries
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
