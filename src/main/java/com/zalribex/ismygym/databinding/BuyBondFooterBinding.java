/*
 * Gives typed access to R.layout._buy_bond_footer, an IMGRelativeLayout root holding one required
 * IMGSecondaryBackgroundButton. The inflate overloads build the layout and pass its root to bind.
 * bind finds the button by id and builds the binding, or throws NullPointerException naming
 * btnComprarBono when it is absent.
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
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class BuyBondFooterBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnComprarBono;

  private BuyBondFooterBinding(@NonNull IMGRelativeLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnComprarBono) {
    this.rootView = rootView;
    this.btnComprarBono = btnComprarBono;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyBondFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBondFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the footer root itself; when attachToParent
    // is true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout._buy_bond_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBondFooterBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnComprarBono;
      IMGSecondaryBackgroundButton btnComprarBono = ViewBindings.findChildViewById(rootView, id);
      if (btnComprarBono == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a missing button is reported before a
      // root of the wrong class would raise ClassCastException.
      return new BuyBondFooterBinding((IMGRelativeLayout) rootView, btnComprarBono);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
