/*
 * Holds typed references to every view of the shop cart layout under an IMGLinearLayout root.
 * Seven of its fields are nested TextFieldBinding objects for included text-field layouts, and the
 * rest are direct views: a buy button, a promotional-code input, labels, a product list, two
 * spinners, price texts and section containers. Callers either inflate activity_shop_cart, which
 * then calls bind, or call bind on an already inflated view. bind looks up each id in a fixed
 * order, wraps included layouts in their own binding, and throws a NullPointerException naming the
 * first id it cannot find.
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
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGSpinner;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityShopCartBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnBuy;

  /**
   * This holds the binding of an included layout, not a view; reach the included layout's inner
   * views through this object. Its root is the view found under R.id.editAddress. The six other
   * TextFieldBinding fields follow the same pattern.
   */
  @NonNull
  public final TextFieldBinding editAddress;

  @NonNull
  public final TextFieldBinding editEmail;

  @NonNull
  public final TextFieldBinding editLocalidad;

  @NonNull
  public final TextFieldBinding editName;

  @NonNull
  public final TextFieldBinding editPhone;

  /**
   * Unlike the address and contact fields, the promotional-code input is a direct IMGEditText, not
   * an included TextFieldBinding.
   */
  @NonNull
  public final IMGEditText editPromotionalCode;

  @NonNull
  public final TextFieldBinding editProvince;

  @NonNull
  public final TextFieldBinding editZipCode;

  @NonNull
  public final IMGTextView labelProductIsNotShipped1;

  @NonNull
  public final IMGTextView labelProductIsNotShipped2;

  @NonNull
  public final IMGOnSecondaryTextView labelProducts;

  @NonNull
  public final IMGTextView labelPromotionalCode;

  /**
   * Bound exactly as found; nothing in this class sets an adapter or layout manager, so it shows
   * no items until a caller does.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both spinners are bound without an adapter or selection; any entries come from the layout or
   * from the caller.
   */
  @NonNull
  public final IMGSpinner spinnerShippingMethod;

  @NonNull
  public final IMGSpinner spinnerShippingZone;

  @NonNull
  public final IMGOnSecondaryTextView textPurchaseSummary;

  @NonNull
  public final IMGOnSecondaryTextView textShippingData;

  @NonNull
  public final IMGTextView textShippingMethod;

  @NonNull
  public final IMGTextView textShippingPrice;

  @NonNull
  public final IMGTextView textShippingPriceNumber;

  @NonNull
  public final IMGTextView textShippingZone;

  @NonNull
  public final IMGTextView textTotalPrice;

  @NonNull
  public final IMGTextView textTotalPriceNumber;

  /**
   * From here down, each field is an IMGLinearLayout, the same type as rootView, so these
   * arguments can be swapped in the constructor call without a compile error.
   */
  @NonNull
  public final IMGLinearLayout viewAnonymousUserData;

  @NonNull
  public final IMGLinearLayout viewProductIsNotShipped;

  @NonNull
  public final IMGLinearLayout viewPromotionalCode;

  @NonNull
  public final IMGLinearLayout viewShipping;

  @NonNull
  public final IMGLinearLayout viewShippingData;

  @NonNull
  public final IMGLinearLayout viewShippingMethod;

  @NonNull
  public final IMGLinearLayout viewShippingPrice;

  @NonNull
  public final IMGLinearLayout viewShippingZone;

  /**
   * Parameter order is the order in which bind passes its arguments. Many parameters share a type
   * (IMGTextView, IMGLinearLayout, TextFieldBinding), so a reordering still compiles and silently
   * wires the wrong view to a field.
   */
  private ActivityShopCartBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnBuy, @NonNull TextFieldBinding editAddress,
      @NonNull TextFieldBinding editEmail, @NonNull TextFieldBinding editLocalidad,
      @NonNull TextFieldBinding editName, @NonNull TextFieldBinding editPhone,
      @NonNull IMGEditText editPromotionalCode, @NonNull TextFieldBinding editProvince,
      @NonNull TextFieldBinding editZipCode, @NonNull IMGTextView labelProductIsNotShipped1,
      @NonNull IMGTextView labelProductIsNotShipped2,
      @NonNull IMGOnSecondaryTextView labelProducts, @NonNull IMGTextView labelPromotionalCode,
      @NonNull RecyclerView recyclerView, @NonNull IMGSpinner spinnerShippingMethod,
      @NonNull IMGSpinner spinnerShippingZone, @NonNull IMGOnSecondaryTextView textPurchaseSummary,
      @NonNull IMGOnSecondaryTextView textShippingData, @NonNull IMGTextView textShippingMethod,
      @NonNull IMGTextView textShippingPrice, @NonNull IMGTextView textShippingPriceNumber,
      @NonNull IMGTextView textShippingZone, @NonNull IMGTextView textTotalPrice,
      @NonNull IMGTextView textTotalPriceNumber,
      @NonNull IMGLinearLayout viewAnonymousUserData,
      @NonNull IMGLinearLayout viewProductIsNotShipped,
      @NonNull IMGLinearLayout viewPromotionalCode, @NonNull IMGLinearLayout viewShipping,
      @NonNull IMGLinearLayout viewShippingData, @NonNull IMGLinearLayout viewShippingMethod,
      @NonNull IMGLinearLayout viewShippingPrice, @NonNull IMGLinearLayout viewShippingZone) {
    // Each field is final and assigned only here, so a binding never changes which view it points
    // to after construction.
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.editAddress = editAddress;
    this.editEmail = editEmail;
    this.editLocalidad = editLocalidad;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPromotionalCode = editPromotionalCode;
    this.editProvince = editProvince;
    this.editZipCode = editZipCode;
    this.labelProductIsNotShipped1 = labelProductIsNotShipped1;
    this.labelProductIsNotShipped2 = labelProductIsNotShipped2;
    this.labelProducts = labelProducts;
    this.labelPromotionalCode = labelPromotionalCode;
    this.recyclerView = recyclerView;
    this.spinnerShippingMethod = spinnerShippingMethod;
    this.spinnerShippingZone = spinnerShippingZone;
    this.textPurchaseSummary = textPurchaseSummary;
    this.textShippingData = textShippingData;
    this.textShippingMethod = textShippingMethod;
    this.textShippingPrice = textShippingPrice;
    this.textShippingPriceNumber = textShippingPriceNumber;
    this.textShippingZone = textShippingZone;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceNumber = textTotalPriceNumber;
    this.viewAnonymousUserData = viewAnonymousUserData;
    this.viewProductIsNotShipped = viewProductIsNotShipped;
    this.viewPromotionalCode = viewPromotionalCode;
    this.viewShipping = viewShipping;
    this.viewShippingData = viewShippingData;
    this.viewShippingMethod = viewShippingMethod;
    this.viewShippingPrice = viewShippingPrice;
    this.viewShippingZone = viewShippingZone;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing id. Views after it are never
    // searched, so one call reports only one missing id even when several are absent.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.btnBuy;
      IMGSecondaryBackgroundButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.editAddress;
      // Included layouts are found as a plain View first and then wrapped. The null check must
      // come before TextFieldBinding.bind, because that method's parameter is @NonNull.
      View editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }
      // Binds the included layout's inner views, rooted at the view just found. Anything
      // TextFieldBinding.bind throws propagates out of this method unchanged.
      TextFieldBinding binding_editAddress = TextFieldBinding.bind(editAddress);

      id = R.id.editEmail;
      View editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }
      TextFieldBinding binding_editEmail = TextFieldBinding.bind(editEmail);

      id = R.id.editLocalidad;
      View editLocalidad = ViewBindings.findChildViewById(rootView, id);
      if (editLocalidad == null) {
        break missingId;
      }
      TextFieldBinding binding_editLocalidad = TextFieldBinding.bind(editLocalidad);

      id = R.id.editName;
      View editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }
      TextFieldBinding binding_editName = TextFieldBinding.bind(editName);

      id = R.id.editPhone;
      View editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }
      TextFieldBinding binding_editPhone = TextFieldBinding.bind(editPhone);

      id = R.id.editPromotionalCode;
      // findChildViewById is generic, so the assignment casts its result. A view of another class
      // under this id throws ClassCastException here instead of leading to the missing-view error.
      IMGEditText editPromotionalCode = ViewBindings.findChildViewById(rootView, id);
      if (editPromotionalCode == null) {
        break missingId;
      }

      id = R.id.editProvince;
      View editProvince = ViewBindings.findChildViewById(rootView, id);
      if (editProvince == null) {
        break missingId;
      }
      TextFieldBinding binding_editProvince = TextFieldBinding.bind(editProvince);

      id = R.id.editZipCode;
      View editZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editZipCode == null) {
        break missingId;
      }
      TextFieldBinding binding_editZipCode = TextFieldBinding.bind(editZipCode);

      id = R.id.labelProductIsNotShipped1;
      IMGTextView labelProductIsNotShipped1 = ViewBindings.findChildViewById(rootView, id);
      if (labelProductIsNotShipped1 == null) {
        break missingId;
      }

      id = R.id.labelProductIsNotShipped2;
      IMGTextView labelProductIsNotShipped2 = ViewBindings.findChildViewById(rootView, id);
      if (labelProductIsNotShipped2 == null) {
        break missingId;
      }

      // labelProducts, textPurchaseSummary and textShippingData are IMGOnSecondaryTextView, not
      // IMGTextView. Changing a view's class in the layout means changing the declared type here
      // too, or the assignment cast fails.
      id = R.id.labelProducts;
      IMGOnSecondaryTextView labelProducts = ViewBindings.findChildViewById(rootView, id);
      if (labelProducts == null) {
        break missingId;
      }

      id = R.id.labelPromotionalCode;
      IMGTextView labelPromotionalCode = ViewBindings.findChildViewById(rootView, id);
      if (labelPromotionalCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerShippingMethod;
      IMGSpinner spinnerShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShippingMethod == null) {
        break missingId;
      }

      id = R.id.spinnerShippingZone;
      IMGSpinner spinnerShippingZone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShippingZone == null) {
        break missingId;
      }

      id = R.id.textPurchaseSummary;
      IMGOnSecondaryTextView textPurchaseSummary = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseSummary == null) {
        break missingId;
      }

      id = R.id.textShippingData;
      IMGOnSecondaryTextView textShippingData = ViewBindings.findChildViewById(rootView, id);
      if (textShippingData == null) {
        break missingId;
      }

      id = R.id.textShippingMethod;
      IMGTextView textShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (textShippingMethod == null) {
        break missingId;
      }

      id = R.id.textShippingPrice;
      IMGTextView textShippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (textShippingPrice == null) {
        break missingId;
      }

      id = R.id.textShippingPriceNumber;
      IMGTextView textShippingPriceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textShippingPriceNumber == null) {
        break missingId;
      }

      id = R.id.textShippingZone;
      IMGTextView textShippingZone = ViewBindings.findChildViewById(rootView, id);
      if (textShippingZone == null) {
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

      // The section containers are looked up last, so a missing container is reported only when
      // every earlier view was found.
      id = R.id.viewAnonymousUserData;
      IMGLinearLayout viewAnonymousUserData = ViewBindings.findChildViewById(rootView, id);
      if (viewAnonymousUserData == null) {
        break missingId;
      }

      id = R.id.viewProductIsNotShipped;
      IMGLinearLayout viewProductIsNotShipped = ViewBindings.findChildViewById(rootView, id);
      if (viewProductIsNotShipped == null) {
        break missingId;
      }

      id = R.id.viewPromotionalCode;
      IMGLinearLayout viewPromotionalCode = ViewBindings.findChildViewById(rootView, id);
      if (viewPromotionalCode == null) {
        break missingId;
      }

      id = R.id.viewShipping;
      IMGLinearLayout viewShipping = ViewBindings.findChildViewById(rootView, id);
      if (viewShipping == null) {
        break missingId;
      }

      id = R.id.viewShippingData;
      IMGLinearLayout viewShippingData = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingData == null) {
        break missingId;
      }

      id = R.id.viewShippingMethod;
      IMGLinearLayout viewShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingMethod == null) {
        break missingId;
      }

      id = R.id.viewShippingPrice;
      IMGLinearLayout viewShippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingPrice == null) {
        break missingId;
      }

      id = R.id.viewShippingZone;
      IMGLinearLayout viewShippingZone = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingZone == null) {
        break missingId;
      }

      // rootView is cast to IMGLinearLayout only after all lookups succeed, so a wrong root type
      // surfaces as a ClassCastException, not as the missing-view error.
      return new ActivityShopCartBinding((IMGLinearLayout) rootView, btnBuy,
          binding_editAddress, binding_editEmail, binding_editLocalidad, binding_editName,
          binding_editPhone, editPromotionalCode, binding_editProvince, binding_editZipCode,
          labelProductIsNotShipped1, labelProductIsNotShipped2, labelProducts,
          labelPromotionalCode, recyclerView, spinnerShippingMethod, spinnerShippingZone,
          textPurchaseSummary, textShippingData, textShippingMethod, textShippingPrice,
          textShippingPriceNumber, textShippingZone, textTotalPrice, textTotalPriceNumber,
          viewAnonymousUserData, viewProductIsNotShipped, viewPromotionalCode, viewShipping,
          viewShippingData, viewShippingMethod, viewShippingPrice, viewShippingZone);
    }
    // Turns the numeric id into its resource name. For example, if editEmail is absent, the
    // lookups for btnBuy and editAddress succeed, the block breaks with id set to R.id.editEmail,
    // and the message ends with editEmail's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout lacking any required id fails
    // here at bind time, not later on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
