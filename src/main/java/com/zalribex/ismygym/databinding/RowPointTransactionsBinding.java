/*
 * Binds the point-transaction row layout to typed fields. inflate creates
 * R.layout._row_point_transactions, and bind locates the three IMGTextView children labelPuntos,
 * textAccion and textPuntos below the RowPointTransactions root. The returned holder keeps these
 * references fixed, so callers update the row through them without searching again.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowPointTransactions;

public final class RowPointTransactionsBinding implements ViewBinding {
  @NonNull
  private final RowPointTransactions rootView;

  @NonNull
  public final IMGTextView labelPuntos;

  @NonNull
  public final IMGTextView textAccion;

  @NonNull
  public final IMGTextView textPuntos;

  private RowPointTransactionsBinding(@NonNull RowPointTransactions rootView,
      @NonNull IMGTextView labelPuntos, @NonNull IMGTextView textAccion,
      @NonNull IMGTextView textPuntos) {
    this.rootView = rootView;
    this.labelPuntos = labelPuntos;
    this.textAccion = textAccion;
    this.textPuntos = textPuntos;
  }

  @Override
  @NonNull
  public RowPointTransactions getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPointTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPointTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row the parent's layout parameters while keeping
    // root as the row itself, which is what bind must receive.
    View root = inflater.inflate(R.layout._row_point_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPointTransactionsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched, so after a
      // break it identifies the missing one. For example, it names textAccion if labelPuntos was
      // found and textAccion was not.
      id = R.id.labelPuntos;
      IMGTextView labelPuntos = ViewBindings.findChildViewById(rootView, id);
      if (labelPuntos == null) {
        break missingId;
      }

      id = R.id.textAccion;
      IMGTextView textAccion = ViewBindings.findChildViewById(rootView, id);
      if (textAccion == null) {
        break missingId;
      }

      id = R.id.textPuntos;
      IMGTextView textPuntos = ViewBindings.findChildViewById(rootView, id);
      if (textPuntos == null) {
        break missingId;
      }

      return new RowPointTransactionsBinding((RowPointTransactions) rootView, labelPuntos,
          textAccion, textPuntos);
    }
    // Only reached after a break, so id here names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
