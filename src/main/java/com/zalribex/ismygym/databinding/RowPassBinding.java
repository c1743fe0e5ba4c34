/*
 * Binds the pass row layout, exposing nine child views: two IMGLinearLayout containers and seven
 * IMGTextView fields. inflate creates the layout from R.layout._row_pass, and bind looks each
 * child up by ID in a fixed order. The holder is built only if all nine are found. Every field is
 * final and set once in the private constructor, so a binding refers to the views of one inflated
 * row for its whole life.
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
import com.zalribex.ismygym.partials.RowPass;

public final class RowPassBinding implements ViewBinding {
  /**
   * The row itself, returned by getRoot; it is kept private so callers reach the children only
   * through the public fields.
   */
  @NonNull
  private final RowPass rootView;

  @NonNull
  public final IMGTextView labelCaduca;

  @NonNull
  public final IMGTextView labelNoCaduca;

  @NonNull
  public final IMGLinearLayout layoutCaducidad;

  @NonNull
  public final IMGLinearLayout layoutNoCaduca;

  @NonNull
  public final IMGTextView textConsumidos;

  @NonNull
  public final IMGTextView textDiaCaducidad;

  @NonNull
  public final IMGTextView textDisponibles;

  @NonNull
  public final IMGTextView textEstadoBono;

  @NonNull
  public final IMGTextView textMesCaducidad;

  private RowPassBinding(@NonNull RowPass rootView, @NonNull IMGTextView labelCaduca,
      @NonNull IMGTextView labelNoCaduca, @NonNull IMGLinearLayout layoutCaducidad,
      @NonNull IMGLinearLayout layoutNoCaduca, @NonNull IMGTextView textConsumidos,
      @NonNull IMGTextView textDiaCaducidad, @NonNull IMGTextView textDisponibles,
      @NonNull IMGTextView textEstadoBono, @NonNull IMGTextView textMesCaducidad) {
    this.rootView = rootView;
    this.labelCaduca = labelCaduca;
    this.labelNoCaduca = labelNoCaduca;
    this.layoutCaducidad = layoutCaducidad;
    this.layoutNoCaduca = layoutNoCaduca;
    this.textConsumidos = textConsumidos;
    this.textDiaCaducidad = textDiaCaducidad;
    this.textDisponibles = textDisponibles;
    this.textEstadoBono = textEstadoBono;
    this.textMesCaducidad = textMesCaducidad;
  }

  @Override
  @NonNull
  public RowPass getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the row gets layout parameters suited to it. Attaching is left
    // to addView below so that root stays the row rather than the parent, which bind requires. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout._row_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPassBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Each step sets id before searching, so the exception names the view looked up last. For
      // example, if only textEstadoBono is missing, the first seven lookups succeed and the
      // message ends in textEstadoBono.
      id = R.id.labelCaduca;
      IMGTextView labelCaduca = ViewBindings.findChildViewById(rootView, id);
      if (labelCaduca == null) {
        break missingId;
      }

      id = R.id.labelNoCaduca;
      IMGTextView labelNoCaduca = ViewBindings.findChildViewById(rootView, id);
      if (labelNoCaduca == null) {
        break missingId;
      }

      id = R.id.layoutCaducidad;
      IMGLinearLayout layoutCaducidad = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaducidad == null) {
        break missingId;
      }

      id = R.id.layoutNoCaduca;
      IMGLinearLayout layoutNoCaduca = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCaduca == null) {
        break missingId;
      }

      id = R.id.textConsumidos;
      IMGTextView textConsumidos = ViewBindings.findChildViewById(rootView, id);
      if (textConsumidos == null) {
        break missingId;
      }

      id = R.id.textDiaCaducidad;
      IMGTextView textDiaCaducidad = ViewBindings.findChildViewById(rootView, id);
      if (textDiaCaducidad == null) {
        break missingId;
      }

      id = R.id.textDisponibles;
      IMGTextView textDisponibles = ViewBindings.findChildViewById(rootView, id);
      if (textDisponibles == null) {
        break missingId;
      }

      id = R.id.textEstadoBono;
      IMGTextView textEstadoBono = ViewBindings.findChildViewById(rootView, id);
      if (textEstadoBono == null) {
        break missingId;
      }

      id = R.id.textMesCaducidad;
      IMGTextView textMesCaducidad = ViewBindings.findChildViewById(rootView, id);
      if (textMesCaducidad == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast requires the layout's root
      // element to be a RowPass; otherwise ClassCastException is thrown.
      return new RowPassBinding((RowPass) rootView, labelCaduca, labelNoCaduca, layoutCaducidad,
          layoutNoCaduca, textConsumidos, textDiaCaducidad, textDisponibles, textEstadoBono,
          textMesCaducidad);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
