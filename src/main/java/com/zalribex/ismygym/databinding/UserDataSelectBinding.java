/*
 * Binds the select-style user data layout, whose root is a UserDataSelect, to its units spinner
 * and its text view. bind searches for the spinner first and then the text view; if either is
 * missing it throws with that view's resource name. The userDataSelect field is not a separate
 * child but the root itself, so getRoot() and userDataSelect return the same object.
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
import com.zalribex.ismygym.custom.colored.IMGSpinner;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.UserDataSelect;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class UserDataSelectBinding implements ViewBinding {
  @NonNull
  private final UserDataSelect rootView;

  @NonNull
  public final IMGSpinner spinnerSelectUnits;

  @NonNull
  public final IMGTextView textview;

  /**
   * Same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final UserDataSelect userDataSelect;

  private UserDataSelectBinding(@NonNull UserDataSelect rootView,
      @NonNull IMGSpinner spinnerSelectUnits, @NonNull IMGTextView textview,
      @NonNull UserDataSelect userDataSelect) {
    this.rootView = rootView;
    this.spinnerSelectUnits = spinnerSelectUnits;
    this.textview = textview;
    this.userDataSelect = userDataSelect;
  }

  @Override
  @NonNull
  public UserDataSelect getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed to the inflater as false so the call returns the new UserDataSelect.
   * The optional attach happens afterwards, so bind receives the inflated root in both cases.
   */
  @NonNull
  public static UserDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout._user_data_select, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UserDataSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    missingId: {
      id = R.id.spinnerSelectUnits;
      IMGSpinner spinnerSelectUnits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectUnits == null) {
        break missingId;
      }

      id = R.id.textview;
      IMGTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // This cast runs only after both children are found, so a wrong root type surfaces as
      // ClassCastException, not the missing-view error.
      UserDataSelect userDataSelect = (UserDataSelect) rootView;

      return new UserDataSelectBinding((UserDataSelect) rootView, spinnerSelectUnits, textview,
          userDataSelect);
    }
    // Example message: "Missing required view with ID:
    // com.zalribex.ismygym:id/spinnerSelectUnits".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
