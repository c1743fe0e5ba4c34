/*
 * Gives typed access to the sixteen child views of a _row_event tree rooted in an IMGLinearLayout:
 * an avatar list, status icons, price and person images, and the event's text fields. inflate
 * creates the tree and hands it to bind. bind can also be applied to a tree from elsewhere. It
 * resolves every child by id in declaration order and returns a holder only when all sixteen
 * exist. Nothing in this class changes the views, so showing, hiding or filling them is up to the
 * caller.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.IMGTintedImageView;

@SuppressWarnings("ALL")
public final class RowEventBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  /**
   * Only the reference is kept. This class sets no adapter or layout manager, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView avatarsRecyclerView;

  /**
   * iconAvailable and the next three icons are all required by bind, even though a row may display
   * only some of them. Removing any one from the layout makes bind throw.
   */
  @NonNull
  public final IMGTintedImageView iconAvailable;

  @NonNull
  public final IMGTintedImageView iconNotAvailable;

  @NonNull
  public final IMGTintedImageView iconOutOfDate;

  @NonNull
  public final IMGTintedImageView iconWaitListAvailable;

  /**
   * A plain ImageView, unlike imageViewMoneyDisabled, which must be an IMGTintedImageView.
   * Changing either element's type in the layout must match these declarations, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView imageViewMoney;

  @NonNull
  public final IMGTintedImageView imageViewMoneyDisabled;

  @NonNull
  public final IMGTintedImageView imageViewPerson;

  @NonNull
  public final IMGTintedImageView imageViewPersonDisabled;

  /**
   * A separate IMGLinearLayout found by id below the root, not the root itself, although both have
   * the same type.
   */
  @NonNull
  public final IMGLinearLayout layoutActivity;

  @NonNull
  public final IMGTextView textDescripcionEvento;

  @NonNull
  public final IMGTextView textDiaEvento;

  @NonNull
  public final IMGTextView textMesEvento;

  @NonNull
  public final IMGTextView textNombreEvento;

  @NonNull
  public final IMGTextView textPrice;

  @NonNull
  public final IMGTextView textSpots;

  /**
   * Seventeen views arrive positionally, and several share a type. Swapping two IMGTextView
   * arguments, such as textDiaEvento and textMesEvento, would still compile but attach the wrong
   * views.
   */
  private RowEventBinding(@NonNull IMGLinearLayout rootView,
      @NonNull RecyclerView avatarsRecyclerView, @NonNull IMGTintedImageView iconAvailable,
      @NonNull IMGTintedImageView iconNotAvailable, @NonNull IMGTintedImageView iconOutOfDate,
      @NonNull IMGTintedImageView iconWaitListAvailable, @NonNull ImageView imageViewMoney,
      @NonNull IMGTintedImageView imageViewMoneyDisabled,
      @NonNull IMGTintedImageView imageViewPerson,
      @NonNull IMGTintedImageView imageViewPersonDisabled,
      @NonNull IMGLinearLayout layoutActivity, @NonNull IMGTextView textDescripcionEvento,
      @NonNull IMGTextView textDiaEvento, @NonNull IMGTextView textMesEvento,
      @NonNull IMGTextView textNombreEvento, @NonNull IMGTextView textPrice,
      @NonNull IMGTextView textSpots) {
    this.rootView = rootView;
    this.avatarsRecyclerView = avatarsRecyclerView;
    this.iconAvailable = iconAvailable;
    this.iconNotAvailable = iconNotAvailable;
    this.iconOutOfDate = iconOutOfDate;
    this.iconWaitListAvailable = iconWaitListAvailable;
    this.imageViewMoney = imageViewMoney;
    this.imageViewMoneyDisabled = imageViewMoneyDisabled;
    this.imageViewPerson = imageViewPerson;
    this.imageViewPersonDisabled = imageViewPersonDisabled;
    this.layoutActivity = layoutActivity;
    this.textDescripcionEvento = textDescripcionEvento;
    this.textDiaEvento = textDiaEvento;
    this.textMesEvento = textMesEvento;
    this.textNombreEvento = textNombreEvento;
    this.textPrice = textPrice;
    this.textSpots = textSpots;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout._row_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The sixteen lookups run in field order. For example, if imageViewMoney is missing, the
      // first five succeed, the sixth breaks out, the remaining ten are never searched, and the
      // message names imageViewMoney.
      id = R.id.avatarsRecyclerView;
      RecyclerView avatarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarsRecyclerView == null) {
        break missingId;
      }

      id = R.id.iconAvailable;
      IMGTintedImageView iconAvailable = ViewBindings.findChildViewById(rootView, id);
      if (iconAvailable == null) {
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

      id = R.id.iconWaitListAvailable;
      IMGTintedImageView iconWaitListAvailable = ViewBindings.findChildViewById(rootView, id);
      if (iconWaitListAvailable == null) {
        break missingId;
      }

      id = R.id.imageViewMoney;
      ImageView imageViewMoney = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layoutActivity;
      IMGLinearLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.textDescripcionEvento;
      IMGTextView textDescripcionEvento = ViewBindings.findChildViewById(rootView, id);
      if (textDescripcionEvento == null) {
        break missingId;
      }

      id = R.id.textDiaEvento;
      IMGTextView textDiaEvento = ViewBindings.findChildViewById(rootView, id);
      if (textDiaEvento == null) {
        break missingId;
      }

      id = R.id.textMesEvento;
      IMGTextView textMesEvento = ViewBindings.findChildViewById(rootView, id);
      if (textMesEvento == null) {
        break missingId;
      }

      id = R.id.textNombreEvento;
      IMGTextView textNombreEvento = ViewBindings.findChildViewById(rootView, id);
      if (textNombreEvento == null) {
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

      // The argument order mirrors the constructor's parameter list. The root cast throws
      // ClassCastException when the tree's root is not an IMGLinearLayout.
      return new RowEventBinding((IMGLinearLayout) rootView, avatarsRecyclerView, iconAvailable,
          iconNotAvailable, iconOutOfDate, iconWaitListAvailable, imageViewMoney,
          imageViewMoneyDisabled, imageViewPerson, imageViewPersonDisabled, layoutActivity,
          textDescripcionEvento, textDiaEvento, textMesEvento, textNombreEvento, textPrice,
          textSpots);
    }
    // id still holds the last value assigned before the break, which is the first view that was
    // not found, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
