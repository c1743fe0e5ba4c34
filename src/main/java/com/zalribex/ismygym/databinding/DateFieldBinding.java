/*
 * Gives typed access to R.layout._date_field, whose root is a DateField holding two required
 * IMGTextViews, label and textview. The inflate overloads build the layout and pass its root to
 * bind. bind finds both children by id or throws NullPointerException naming the first one
 * missing.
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
import com.zalribex.ismygym.partials.DateField;

public final class DateFieldBinding implements ViewBinding {
  @NonNull
  private final DateField rootView;

  @NonNull
  public final IMGTextView label;

  @NonNull
  public final IMGTextView textview;

  private DateFieldBinding(@NonNull DateField rootView, @NonNull IMGTextView label,
      @NonNull IMGTextView textview) {
    this.rootView = rootView;
    this.label = label;
    this.textview = textview;
  }

  @Override
  @NonNull
  public DateField getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the DateField root itself is returned; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout._date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFieldBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.label;
      IMGTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.textview;
      IMGTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root is cast to DateField only after both children are found, so the layout's root
      // element must be that class or this line throws ClassCastException.
      return new DateFieldBinding((DateField) rootView, label, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
