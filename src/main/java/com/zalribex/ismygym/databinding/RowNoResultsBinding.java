/*
 * Binds the no-results row layout, whose root is a ZSRowNoResults holding a single IMGTextView.
 * inflate creates the layout from R.layout._row_no_results and passes it to bind. bind finds the
 * text view by ID and returns a holder with both references.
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
import com.zalribex.zs.partials.ZSRowNoResults;

public final class RowNoResultsBinding implements ViewBinding {
  @NonNull
  private final ZSRowNoResults rootView;

  @NonNull
  public final IMGTextView textNoResults;

  private RowNoResultsBinding(@NonNull ZSRowNoResults rootView,
      @NonNull IMGTextView textNoResults) {
    this.rootView = rootView;
    this.textNoResults = textNoResults;
  }

  @Override
  @NonNull
  public ZSRowNoResults getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._row_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoResultsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The id is set before the lookup so that, if the view is missing, the exception below names
      // it; here the message would end in textNoResults.
      id = R.id.textNoResults;
      IMGTextView textNoResults = ViewBindings.findChildViewById(rootView, id);
      if (textNoResults == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ZSRowNoResults; otherwise this
      // throws ClassCastException.
      return new RowNoResultsBinding((ZSRowNoResults) rootView, textNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
