/*
 * Wraps the reservation row layout in a typed holder: inflate builds the layout from
 * R.layout.view_reservation_activity, and bind looks up each required child by ID and stores them
 * in final fields. Callers can also pass an already inflated view straight to bind. bind searches
 * for the children in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that ID. No view is configured here, so callers set every text, icon and
 * list content through the public fields.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.IMGTintedImageView;
import com.zalribex.ismygym.custom.colored.IMGView;

/**
 * Holds one reference per bound view plus the root; every field is final and set once in the
 * private constructor, so an instance stays tied to the view tree it was bound to.
 */
public final class ViewReservationActivityBinding implements ViewBinding {
  /**
   * The object getRoot returns; it is the same instance as the public rootView field, typed as the
   * layout's root class.
   */
  @NonNull
  private final IMGLinearLayout rootView_;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView avatarsRecyclerView;

  @NonNull
  public final IMGTintedImageView iconNotAvailable;

  @NonNull
  public final IMGTintedImageView iconOutOfDate;

  @NonNull
  public final IMGTintedImageView iconState;

  @NonNull
  public final IMGTintedImageView iconWaitListAvailable;

  @NonNull
  public final IMGArrowImageView imageViewArrow;

  /**
   * The normal and disabled money icons are separate views with separate IDs; nothing here chooses
   * which one is visible.
   */
  @NonNull
  public final IMGTintedImageView imageViewMoney;

  @NonNull
  public final IMGTintedImageView imageViewMoneyDisabled;

  @NonNull
  public final IMGTintedImageView imageViewPerson;

  @NonNull
  public final IMGTintedImageView imageViewPersonDisabled;

  @NonNull
  public final IMGLinearLayout layoutDistintaHora;

  /**
   * Points at the same object as rootView_, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final IMGLinearLayout rootView;

  @NonNull
  public final IMGTextView textExtra;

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
  public final IMGTextView textPrice;

  @NonNull
  public final IMGTextView textSpots;

  @NonNull
  public final IMGView viewSeparatorReserva;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checks
   * because bind only reaches the constructor after every lookup returned non-null.
   */
  private ViewReservationActivityBinding(@NonNull IMGLinearLayout rootView_,
      @NonNull RecyclerView avatarsRecyclerView, @NonNull IMGTintedImageView iconNotAvailable,
      @NonNull IMGTintedImageView iconOutOfDate, @NonNull IMGTintedImageView iconState,
      @NonNull IMGTintedImageView iconWaitListAvailable,
      @NonNull IMGArrowImageView imageViewArrow, @NonNull IMGTintedImageView imageViewMoney,
      @NonNull IMGTintedImageView imageViewMoneyDisabled,
      @NonNull IMGTintedImageView imageViewPerson,
      @NonNull IMGTintedImageView imageViewPersonDisabled,
      @NonNull IMGLinearLayout layoutDistintaHora, @NonNull IMGLinearLayout rootView,
      @NonNull IMGTextView textExtra, @NonNull IMGTextView textHoraComienzo,
      @NonNull IMGTextView textHoraFin, @NonNull IMGTextView textMinutosComienzo,
      @NonNull IMGTextView textMinutosFin, @NonNull IMGTextView textNombreActividad,
      @NonNull IMGTextView textPrice, @NonNull IMGTextView textSpots,
      @NonNull IMGView viewSeparatorReserva) {
    this.rootView_ = rootView_;
    this.avatarsRecyclerView = avatarsRecyclerView;
    this.iconNotAvailable = iconNotAvailable;
    this.iconOutOfDate = iconOutOfDate;
    this.iconState = iconState;
    this.iconWaitListAvailable = iconWaitListAvailable;
    this.imageViewArrow = imageViewArrow;
    this.imageViewMoney = imageViewMoney;
    this.imageViewMoneyDisabled = imageViewMoneyDisabled;
    this.imageViewPerson = imageViewPerson;
    this.imageViewPersonDisabled = imageViewPersonDisabled;
    this.layoutDistintaHora = layoutDistintaHora;
    this.rootView = rootView;
    this.textExtra = textExtra;
    this.textHoraComienzo = textHoraComienzo;
    this.textHoraFin = textHoraFin;
    this.textMinutosComienzo = textMinutosComienzo;
    this.textMinutosFin = textMinutosFin;
    this.textNombreActividad = textNombreActividad;
    this.textPrice = textPrice;
    this.textSpots = textSpots;
    this.viewSeparatorReserva = viewSeparatorReserva;
  }

  /**
   * Returns the root cast in bind, so callers get the concrete layout type without casting again.
   */
  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewReservationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ViewReservationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build LayoutParams from the
    // parent's type without adding the view; the add happens in the next step.
    View root = inflater.inflate(R.layout.view_reservation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the children, so bind runs here too and throws if the layout
    // lacks any required ID.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, and whose root is an
   * IMGLinearLayout, so a recycled or already inflated row can be rebound without inflating again.
   */
  @NonNull
  public static ViewReservationActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Every break jumps to the code after this block, where id still holds the lookup that failed;
    // reaching the return inside the block means every view was found.
    missingId: {
      // Example: if avatarsRecyclerView is found but iconNotAvailable is not, id is
      // R.id.iconNotAvailable at the break, the later lookups are skipped, and the exception names
      // that ID.
      id = R.id.avatarsRecyclerView;
      RecyclerView avatarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarsRecyclerView == null) {
        break missingId;
      }

      id = R.id.iconNotAvailable;
      IMGTintedImageView iconNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (iconNotAvailable == null) {
        break missingId;
      }

      id = R.id.iconOutOfDate;
      IMGTintedImageView iconOutOfDate = ViewBindings.findChildViewById(rootView, id);
      if (iconOutOfDate == null) {
        break missingId;
      }

      // The resource ID uses a different spelling from the field, so a failure here reports
      // icon_state in the message, not iconState.
      id = R.id.icon_state;
      IMGTintedImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.iconWaitListAvailable;
      IMGTintedImageView iconWaitListAvailable = ViewBindings.findChildViewById(rootView, id);
      if (iconWaitListAvailable == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      IMGArrowImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewMoney;
      IMGTintedImageView imageViewMoney = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoney == null) {
        break missingId;
      }

      id = R.id.imageViewMoneyDisabled;
      IMGTintedImageView imageViewMoneyDisabled = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoneyDisabled == null) {
        break missingId;
      }

      id = R.id.imageViewPerson;
      IMGTintedImageView imageViewPerson = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPerson == null) {
        break missingId;
      }

      id = R.id.imageViewPersonDisabled;
      IMGTintedImageView imageViewPersonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPersonDisabled == null) {
        break missingId;
      }

      id = R.id.layoutDistintaHora;
      IMGLinearLayout layoutDistintaHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistintaHora == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after the earlier lookups succeed; a missing earlier view is reported first.
      IMGLinearLayout rootView_ = (IMGLinearLayout) rootView;

      id = R.id.textExtra;
      IMGTextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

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

      id = R.id.textPrice;
      IMGTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textSpots;
      IMGTextView textSpots = ViewBindings.findChildViewById(rootView, id);
      if (textSpots == null) {
        break missingId;
      }

      id = R.id.viewSeparatorReserva;
      IMGView viewSeparatorReserva = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorReserva == null) {
        break missingId;
      }

      // The same root object fills both the private and the public root fields, once through this
      // cast and once through the local rootView_.
      return new ViewReservationActivityBinding((IMGLinearLayout) rootView, avatarsRecyclerView,
          iconNotAvailable, iconOutOfDate, iconState, iconWaitListAvailable, imageViewArrow,
          imageViewMoney, imageViewMoneyDisabled, imageViewPerson, imageViewPersonDisabled,
          layoutDistintaHora, rootView_, textExtra, textHoraComienzo, textHoraFin,
          textMinutosComienzo, textMinutosFin, textNombreActividad, textPrice, textSpots,
          viewSeparatorReserva);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message;
    // it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, not as
    // a custom exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
