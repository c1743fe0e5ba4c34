/*
 * Gives typed access to R.layout._buy_bond, whose root is an IMGLinearLayout holding a required
 * IMGTextView with id textComprarBonos. bind turns the root into the binding, failing with
 * NullPointerException when that text view is absent.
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

public final class BuyBondBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root here, so the layout root itself serves as
   * this view and has no lookup of its own.
   */
  @NonNull
  public final IMGLinearLayout btnComprarBonos;

  @NonNull
  public final IMGTextView textComprarBonos;

  private BuyBondBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGLinearLayout btnComprarBonos, @NonNull IMGTextView textComprarBonos) {
    this.rootView = rootView;
    this.btnComprarBonos = btnComprarBonos;
    this.textComprarBonos = textComprarBonos;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyBondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout._buy_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyBondBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // No id check is needed here, since this is the root bind was given; only a root of the
      // wrong class fails, with ClassCastException.
      IMGLinearLayout btnComprarBonos = (IMGLinearLayout) rootView;

      // The only lookup; if it fails, id names textComprarBonos in the exception.
      id = R.id.textComprarBonos;
      IMGTextView textComprarBonos = ViewBindings.findChildViewById(rootView, id);
      if (textComprarBonos == null) {
        break missingId;
      }

      return new BuyBondBinding((IMGLinearLayout) rootView, btnComprarBonos, textComprarBonos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
