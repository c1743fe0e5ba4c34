/*
 * Binds the views of the activity_pass_detail layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up ten child views by id in a fixed
 * order and throws on the first one it cannot find. Only when all ten are present does the private
 * constructor store them with the root, and every field stays fixed after that.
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
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;

public final class ActivityPassDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed from View to IMGLinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final IMGLinearLayout rootView;

  /**
   * Like each public field below, this is filled by bind from the view with the matching id and is
   * never null, since bind throws instead of storing a missing view.
   */
  @NonNull
  public final IMGOnSecondaryTextView labelActividades;

  @NonNull
  public final IMGLinearLayout layoutActividades;

  @NonNull
  public final IMGTextView textConsumidos;

  @NonNull
  public final IMGTextView textDisponibles;

  @NonNull
  public final IMGTextView textEstadoBono;

  @NonNull
  public final IMGTextView textFechaAlta;

  @NonNull
  public final IMGTextView textFechaCaducidad;

  @NonNull
  public final IMGTextView textReembolso;

  @NonNull
  public final IMGTextView textTodasActividades;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityPassDetailBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView labelActividades,
      @NonNull IMGLinearLayout layoutActividades, @NonNull IMGTextView textConsumidos,
      @NonNull IMGTextView textDisponibles, @NonNull IMGTextView textEstadoBono,
      @NonNull IMGTextView textFechaAlta, @NonNull IMGTextView textFechaCaducidad,
      @NonNull IMGTextView textReembolso, @NonNull IMGTextView textTodasActividades,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.labelActividades = labelActividades;
    this.layoutActividades = layoutActividades;
    this.textConsumidos = textConsumidos;
    this.textDisponibles = textDisponibles;
    this.textEstadoBono = textEstadoBono;
    this.textFechaAlta = textFechaAlta;
    this.textFechaCaducidad = textFechaCaducidad;
    this.textReembolso = textReembolso;
    this.textTodasActividades = textTodasActividades;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityPassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because with true, LayoutInflater returns the parent instead
    // of the inflated root, and bind would search the wrong view. The parent still lets the root's
    // layout params be built from its attributes.
    View root = inflater.inflate(R.layout.activity_pass_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an IMGLinearLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPassDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the missing view's id. The
      // check order decides which name is reported: if textFechaAlta and textReembolso are both
      // absent, the message names textFechaAlta, because it is checked first.
      id = R.id.labelActividades;
      IMGOnSecondaryTextView labelActividades = ViewBindings.findChildViewById(rootView, id);
      if (labelActividades == null) {
        break missingId;
      }

      id = R.id.layoutActividades;
      IMGLinearLayout layoutActividades = ViewBindings.findChildViewById(rootView, id);
      if (layoutActividades == null) {
        break missingId;
      }

      id = R.id.textConsumidos;
      IMGTextView textConsumidos = ViewBindings.findChildViewById(rootView, id);
      if (textConsumidos == null) {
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

      id = R.id.textFechaAlta;
      IMGTextView textFechaAlta = ViewBindings.findChildViewById(rootView, id);
      if (textFechaAlta == null) {
        break missingId;
      }

      id = R.id.textFechaCaducidad;
      IMGTextView textFechaCaducidad = ViewBindings.findChildViewById(rootView, id);
      if (textFechaCaducidad == null) {
        break missingId;
      }

      id = R.id.textReembolso;
      IMGTextView textReembolso = ViewBindings.findChildViewById(rootView, id);
      if (textReembolso == null) {
        break missingId;
      }

      id = R.id.textTodasActividades;
      IMGTextView textTodasActividades = ViewBindings.findChildViewById(rootView, id);
      if (textTodasActividades == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      return new ActivityPassDetailBinding((IMGLinearLayout) rootView, labelActividades,
          layoutActividades, textConsumidos, textDisponibles, textEstadoBono, textFechaAlta,
          textFechaCaducidad, textReembolso, textTodasActividades, wrapperList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
