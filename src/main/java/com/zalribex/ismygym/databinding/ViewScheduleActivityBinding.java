/*
 * Binds the schedule entry layout from R.layout.view_schedule_activity to typed fields for its
 * arrow, time texts, activity name and tags, a decoration view and the time container. inflate
 * builds the view and hands it to bind, which looks up each required child in a fixed order and
 * stops at the first missing one with an exception naming that ID. The root is exposed both
 * through getRoot and through the public rootView field, and both refer to the same object.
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
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.IMGView;

/**
 * Only holds references; every field is final and non-null once bind returns, and the binding sets
 * no text or visibility on any view.
 */
public final class ViewScheduleActivityBinding implements ViewBinding {
  /**
   * The object getRoot returns, the same instance as the public rootView field.
   */
  @NonNull
  private final IMGConstraintLayout rootView_;

  @NonNull
  public final IMGArrowImageView lateralArrowImage;

  @NonNull
  public final IMGLinearLayout layoutDistintaHora;

  /**
   * Same object as rootView_; bind passes the cast root for both.
   */
  @NonNull
  public final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView textHoraComienzo;

  @NonNull
  public final IMGTextView textHoraFin;

  @NonNull
  public final IMGTextView textMinutosComienzo;

  @NonNull
  public final IMGTextView textMinutosFin;

  @NonNull
  public final IMGTextView textNombreActividad;

  @NonNull
  public final IMGTextView textTagsActividad;

  @NonNull
  public final IMGView viewDecoracionHorario;

  /**
   * A relative layout container, not a text view, so callers place time content inside it rather
   * than setting text on it.
   */
  @NonNull
  public final IMGRelativeLayout viewTime;

  /**
   * Private so that only bind creates instances, after every lookup succeeded; no null checks are
   * repeated here.
   */
  private ViewScheduleActivityBinding(@NonNull IMGConstraintLayout rootView_,
      @NonNull IMGArrowImageView lateralArrowImage,
      @NonNull IMGLinearLayout layoutDistintaHora, @NonNull IMGConstraintLayout rootView,
      @NonNull IMGTextView textHoraComienzo, @NonNull IMGTextView textHoraFin,
      @NonNull IMGTextView textMinutosComienzo, @NonNull IMGTextView textMinutosFin,
      @NonNull IMGTextView textNombreActividad, @NonNull IMGTextView textTagsActividad,
      @NonNull IMGView viewDecoracionHorario, @NonNull IMGRelativeLayout viewTime) {
    this.rootView_ = rootView_;
    this.lateralArrowImage = lateralArrowImage;
    this.layoutDistintaHora = layoutDistintaHora;
    this.rootView = rootView;
    this.textHoraComienzo = textHoraComienzo;
    this.textHoraFin = textHoraFin;
    this.textMinutosComienzo = textMinutosComienzo;
    this.textMinutosFin = textMinutosFin;
    this.textNombreActividad = textNombreActividad;
    this.textTagsActividad = textTagsActividad;
    this.viewDecoracionHorario = viewDecoracionHorario;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static ViewScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams; the view is added manually
    // below when asked.
    View root = inflater.inflate(R.layout.view_schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every listed ID somewhere under rootView and a root of type IMGConstraintLayout;
   * either failure throws before a binding is built.
   */
  @NonNull
  public static ViewScheduleActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the lookup that failed; the return inside is
    // reached only when all lookups pass.
    missingId: {
      // Example: if lateralArrowImage and layoutDistintaHora are found but textHoraComienzo is
      // not, id holds R.id.textHoraComienzo at the break and none of the remaining IDs are
      // searched.
      id = R.id.lateralArrowImage;
      IMGArrowImageView lateralArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (lateralArrowImage == null) {
        break missingId;
      }

      id = R.id.layoutDistintaHora;
      IMGLinearLayout layoutDistintaHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistintaHora == null) {
        break missingId;
      }

      // Placed after two lookups, so a wrong root type throws ClassCastException only once the
      // arrow and the time layout are found.
      IMGConstraintLayout rootView_ = (IMGConstraintLayout) rootView;

      id = R.id.textHoraComienzo;
      IMGTextView textHoraComienzo = ViewBindings.findChildViewById(rootView, id);
      if (textHoraComienzo == null) {
        break missingId;
      }

      id = R.id.textHoraFin;
      IMGTextView textHoraFin = ViewBindings.findChildViewById(rootView, id);
      if (textHoraFin == null) {
        break missingId;
      }

      id = R.id.textMinutosComienzo;
      IMGTextView textMinutosComienzo = ViewBindings.findChildViewById(rootView, id);
      if (textMinutosComienzo == null) {
        break missingId;
      }

      id = R.id.textMinutosFin;
      IMGTextView textMinutosFin = ViewBindings.findChildViewById(rootView, id);
      if (textMinutosFin == null) {
        break missingId;
      }

      id = R.id.textNombreActividad;
      IMGTextView textNombreActividad = ViewBindings.findChildViewById(rootView, id);
      if (textNombreActividad == null) {
        break missingId;
      }

      id = R.id.textTagsActividad;
      IMGTextView textTagsActividad = ViewBindings.findChildViewById(rootView, id);
      if (textTagsActividad == null) {
        break missingId;
      }

      id = R.id.viewDecoracionHorario;
      IMGView viewDecoracionHorario = ViewBindings.findChildViewById(rootView, id);
      if (viewDecoracionHorario == null) {
        break missingId;
      }

      // The resource ID differs in spelling from the field viewTime, so a failure message shows
      // view_time.
      id = R.id.view_time;
      IMGRelativeLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // The root appears twice in the call, once from this cast and once as the local rootView_,
      // filling the private and the public root fields with the same object.
      return new ViewScheduleActivityBinding((IMGConstraintLayout) rootView, lateralArrowImage,
          layoutDistintaHora, rootView_, textHoraComienzo, textHoraFin, textMinutosComienzo,
          textMinutosFin, textNombreActividad, textTagsActividad, viewDecoracionHorario, viewTime);
    }
    // getResourceName gives the full package:type/name of the failed ID for the message and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
