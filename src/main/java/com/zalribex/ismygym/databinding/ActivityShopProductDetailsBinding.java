/*
 * Binds the activity_shop_product_details layout to typed references for its root and eleven child
 * views. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and creates the instance only when all of them are found. The
 * first id that cannot be found ends the lookup and is named in a NullPointerException. Every
 * field is final and set once in the private constructor, so a binding never exists partly filled.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGSpinner;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityShopProductDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot with its concrete
   * layout type rather than as a plain View.
   */
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnAddToCart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IMGSpinner spinnerSelectUnits;

  @NonNull
  public final IMGTextView textDescription;

  @NonNull
  public final IMGOnSecondaryTextView textName;

  @NonNull
  public final IMGTextView textPriceUnit;

  @NonNull
  public final IMGTextView textPriceUnitNumber;

  @NonNull
  public final IMGOnSecondaryTextView textPurchaseSummary;

  @NonNull
  public final IMGTextView textSelectedUnits;

  @NonNull
  public final IMGTextView textTotalPrice;

  @NonNull
  public final IMGTextView textTotalPriceNumber;

  /**
   * Private, so only bind creates instances, and only after it has checked that every view passed
   * in exists.
   */
  private ActivityShopProductDetailsBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnAddToCart, @NonNull ImageView image,
      @NonNull IMGSpinner spinnerSelectUnits, @NonNull IMGTextView textDescription,
      @NonNull IMGOnSecondaryTextView textName, @NonNull IMGTextView textPriceUnit,
      @NonNull IMGTextView textPriceUnitNumber, @NonNull IMGOnSecondaryTextView textPurchaseSummary,
      @NonNull IMGTextView textSelectedUnits, @NonNull IMGTextView textTotalPrice,
      @NonNull IMGTextView textTotalPriceNumber) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.image = image;
    this.spinnerSelectUnits = spinnerSelectUnits;
    this.textDescription = textDescription;
    this.textName = textName;
    this.textPriceUnit = textPriceUnit;
    this.textPriceUnitNumber = textPriceUnitNumber;
    this.textPurchaseSummary = textPurchaseSummary;
    this.textSelectedUnits = textSelectedUnits;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceNumber = textTotalPriceNumber;
  }

  /**
   * Satisfies ViewBinding. The return type is narrowed to IMGLinearLayout, which a covariant
   * return allows.
   */
  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters
   * generated from a parent.
   */
  @NonNull
  public static ActivityShopProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself. Passing
    // true would make it return parent, and bind would then search the wrong view. A parent, when
    // given, still lets the inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_shop_product_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView for one id. Ids are checked in the order the
   * fields are declared, so when several are missing only the first is named: btnAddToCart before
   * image, and so on.
   */
  @NonNull
  public static ActivityShopProductDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.btnAddToCart;
      IMGSecondaryBackgroundButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.spinnerSelectUnits;
      IMGSpinner spinnerSelectUnits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectUnits == null) {
        break missingId;
      }

      id = R.id.textDescription;
      IMGTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGOnSecondaryTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPriceUnit;
      IMGTextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit == null) {
        break missingId;
      }

      id = R.id.textPriceUnitNumber;
      IMGTextView textPriceUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnitNumber == null) {
        break missingId;
      }

      id = R.id.textPurchaseSummary;
      IMGOnSecondaryTextView textPurchaseSummary = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseSummary == null) {
        break missingId;
      }

      id = R.id.textSelectedUnits;
      IMGTextView textSelectedUnits = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedUnits == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      IMGTextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.textTotalPriceNumber;
      IMGTextView textTotalPriceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceNumber == null) {
        break missingId;
      }

      // The cast comes after all the lookups. A root of another type therefore throws
      // ClassCastException only once every child id has been found.
      return new ActivityShopProductDetailsBinding((IMGLinearLayout) rootView, btnAddToCart, image,
          spinnerSelectUnits, textDescription, textName, textPriceUnit, textPriceUnitNumber,
          textPurchaseSummary, textSelectedUnits, textTotalPrice, textTotalPriceNumber);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.zalribex.ismygym:id/textTotalPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
