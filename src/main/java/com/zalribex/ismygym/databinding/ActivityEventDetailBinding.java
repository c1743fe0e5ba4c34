/*
 * Binds the activity_event_detail layout to eleven typed child views plus the root: two
 * IMGSecondaryBackgroundButton, three IMGOnSecondaryTextView and six IMGTextView. inflate builds
 * the view tree, and bind looks up every child in a fixed order. bind creates the binding only
 * after all eleven are found; otherwise it throws with the name of the first ID it could not find.
 * Callers get every view through the public final fields and the root through getRoot.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnContinuarReservaEvento;

  @NonNull
  public final IMGSecondaryBackgroundButton btnOpenLink;

  @NonNull
  public final IMGTextView labelEmail;

  @NonNull
  public final IMGTextView labelHorarioEvento;

  @NonNull
  public final IMGTextView labelTelefono;

  @NonNull
  public final IMGTextView textDescripcionEvento;

  @NonNull
  public final IMGOnSecondaryTextView textDiaEvento;

  @NonNull
  public final IMGTextView textEmail;

  @NonNull
  public final IMGOnSecondaryTextView textMesEvento;

  @NonNull
  public final IMGOnSecondaryTextView textNombreEvento;

  @NonNull
  public final IMGTextView textTelefono;

  private ActivityEventDetailBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnContinuarReservaEvento,
      @NonNull IMGSecondaryBackgroundButton btnOpenLink, @NonNull IMGTextView labelEmail,
      @NonNull IMGTextView labelHorarioEvento, @NonNull IMGTextView labelTelefono,
      @NonNull IMGTextView textDescripcionEvento, @NonNull IMGOnSecondaryTextView textDiaEvento,
      @NonNull IMGTextView textEmail, @NonNull IMGOnSecondaryTextView textMesEvento,
      @NonNull IMGOnSecondaryTextView textNombreEvento, @NonNull IMGTextView textTelefono) {
    this.rootView = rootView;
    this.btnContinuarReservaEvento = btnContinuarReservaEvento;
    this.btnOpenLink = btnOpenLink;
    this.labelEmail = labelEmail;
    this.labelHorarioEvento = labelHorarioEvento;
    this.labelTelefono = labelTelefono;
    this.textDescripcionEvento = textDescripcionEvento;
    this.textDiaEvento = textDiaEvento;
    this.textEmail = textEmail;
    this.textMesEvento = textMesEvento;
    this.textNombreEvento = textNombreEvento;
    this.textTelefono = textTelefono;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. Attaching is done by hand below,
    // and parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      // This requires a non-null parent. The view is added before bind runs, so it stays in the
      // parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block to the throw at its end. Only the return
    // inside the block produces a binding.
    missingId: {
      // Lookups run in constructor-argument order. If both labelEmail and textEmail were absent,
      // the break at labelEmail fires first, so only labelEmail is reported.
      id = R.id.btnContinuarReservaEvento;
      IMGSecondaryBackgroundButton btnContinuarReservaEvento = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuarReservaEvento == null) {
        break missingId;
      }

      // The resource ID is btn_open_link while the field is btnOpenLink, so searching the layout
      // for the field name will not find this view.
      id = R.id.btn_open_link;
      IMGSecondaryBackgroundButton btnOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLink == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      IMGTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelHorarioEvento;
      IMGTextView labelHorarioEvento = ViewBindings.findChildViewById(rootView, id);
      if (labelHorarioEvento == null) {
        break missingId;
      }

      id = R.id.labelTelefono;
      IMGTextView labelTelefono = ViewBindings.findChildViewById(rootView, id);
      if (labelTelefono == null) {
        break missingId;
      }

      id = R.id.textDescripcionEvento;
      IMGTextView textDescripcionEvento = ViewBindings.findChildViewById(rootView, id);
      if (textDescripcionEvento == null) {
        break missingId;
      }

      id = R.id.textDiaEvento;
      IMGOnSecondaryTextView textDiaEvento = ViewBindings.findChildViewById(rootView, id);
      if (textDiaEvento == null) {
        break missingId;
      }

      id = R.id.textEmail;
      IMGTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textMesEvento;
      IMGOnSecondaryTextView textMesEvento = ViewBindings.findChildViewById(rootView, id);
      if (textMesEvento == null) {
        break missingId;
      }

      id = R.id.textNombreEvento;
      IMGOnSecondaryTextView textNombreEvento = ViewBindings.findChildViewById(rootView, id);
      if (textNombreEvento == null) {
        break missingId;
      }

      id = R.id.textTelefono;
      IMGTextView textTelefono = ViewBindings.findChildViewById(rootView, id);
      if (textTelefono == null) {
        break missingId;
      }

      // The root is cast to IMGLinearLayout here; any other top-level type throws
      // ClassCastException even when all children were found.
      return new ActivityEventDetailBinding((IMGLinearLayout) rootView, btnContinuarReservaEvento,
          btnOpenLink, labelEmail, labelHorarioEvento, labelTelefono, textDescripcionEvento,
          textDiaEvento, textEmail, textMesEvento, textNombreEvento, textTelefono);
    }
    // getResourceName yields the full package:type/entry form. A missing textTelefono, for
    // example, produces a message ending in ":id/textTelefono".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
