/*
 * Gives typed access to R.layout._buy_bond_header, an IMGRelativeLayout root with eight required
 * children: one IMGLinearLayout, one IMGOnSecondaryTextView and six IMGTextViews. The inflate
 * overloads build the layout and hand its root to bind. bind resolves the children one by one and
 * only then calls the private constructor. The first child it cannot find stops the search and is
 * named in a NullPointerException, so an existing binding always has all eight fields set.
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

public final class BuyBondHeaderBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final IMGLinearLayout layoutBondData;

  /**
   * Typed as IMGOnSecondaryTextView, unlike the other text fields. The lookup assigns to this
   * type, so changing the widget class in the layout without changing it here fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final IMGOnSecondaryTextView textActividades;

  @NonNull
  public final IMGTextView textAllActivities;

  @NonNull
  public final IMGTextView textAvailableUnits;

  @NonNull
  public final IMGTextView textDays;

  @NonNull
  public final IMGTextView textDescription;

  @NonNull
  public final IMGTextView textMoneyBack;

  @NonNull
  public final IMGTextView textName;

  private BuyBondHeaderBinding(@NonNull IMGRelativeLayout rootView,
      @NonNull IMGLinearLayout layoutBondData, @NonNull IMGOnSecondaryTextView textActividades,
      @NonNull IMGTextView textAllActivities, @NonNull IMGTextView textAvailableUnits,
      @NonNull IMGTextView textDays, @NonNull IMGTextView textDescription,
      @NonNull IMGTextView textMoneyBack, @NonNull IMGTextView textName) {
    this.rootView = rootView;
    this.layoutBondData = layoutBondData;
    this.textActividades = textActividades;
    this.textAllActivities = textAllActivities;
    this.textAvailableUnits = textAvailableUnits;
    this.textDays = textDays;
    this.textDescription = textDescription;
    this.textMoneyBack = textMoneyBack;
    this.textName = textName;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyBondHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBondHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the header root, not the parent; the parent
    // only supplies layout params, and attaching happens via addView below.
    View root = inflater.inflate(R.layout._buy_bond_header, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBondHeaderBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    // Lookups run in the order written and stop at the first miss: with textDays and textName both
    // absent, layout_bond_data through textAvailableUnits succeed, the search breaks at textDays,
    // and textName is never tried.
    missingId: {
      id = R.id.layout_bond_data;
      IMGLinearLayout layoutBondData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBondData == null) {
        break missingId;
      }

      id = R.id.textActividades;
      IMGOnSecondaryTextView textActividades = ViewBindings.findChildViewById(rootView, id);
      if (textActividades == null) {
        break missingId;
      }

      id = R.id.textAllActivities;
      IMGTextView textAllActivities = ViewBindings.findChildViewById(rootView, id);
      if (textAllActivities == null) {
        break missingId;
      }

      id = R.id.textAvailableUnits;
      IMGTextView textAvailableUnits = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableUnits == null) {
        break missingId;
      }

      id = R.id.textDays;
      IMGTextView textDays = ViewBindings.findChildViewById(rootView, id);
      if (textDays == null) {
        break missingId;
      }

      id = R.id.textDescription;
      IMGTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textMoneyBack;
      IMGTextView textMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyBack == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the root cast happens here, after them.
      return new BuyBondHeaderBinding((IMGRelativeLayout) rootView, layoutBondData,
          textActividades, textAllActivities, textAvailableUnits, textDays, textDescription,
          textMoneyBack, textName);
    }
    // id holds the last value set before the break, the id of the missing child, which
    // getResourceName turns into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
