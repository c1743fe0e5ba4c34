/*
 * Binds the simple leave-center screen layout to typed references for its constraint-layout root,
 * header, terms area, leave button, message label and an included text field. inflate creates the
 * layout unattached, optionally adds it to a parent, then hands the root to bind. bind looks up
 * each child by id in a fixed order, and the first lookup that returns null ends the search. That
 * id is turned into its resource name for the thrown exception, and the root cast and construction
 * happen only when every view is found.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryCheckbox;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryGradientLinearLayout;

public final class ActivityLeaveCenterSimpleBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnLeave;

  @NonNull
  public final IMGSecondaryCheckbox checkTerms;

  /**
   * Holds the binding of the included text field layout, not the included view itself, so the
   * field's inner views are reached through this object.
   */
  @NonNull
  public final TextFieldBinding fieldMessage;

  @NonNull
  public final IMGOnSecondaryTextView labelHeader;

  @NonNull
  public final IMGTextView labelMessage;

  @NonNull
  public final IMGTextView labelTerms;

  @NonNull
  public final IMGSecondaryGradientLinearLayout viewHeader;

  @NonNull
  public final IMGConstraintLayout viewTerms;

  private ActivityLeaveCenterSimpleBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnLeave, @NonNull IMGSecondaryCheckbox checkTerms,
      @NonNull TextFieldBinding fieldMessage, @NonNull IMGOnSecondaryTextView labelHeader,
      @NonNull IMGTextView labelMessage, @NonNull IMGTextView labelTerms,
      @NonNull IMGSecondaryGradientLinearLayout viewHeader, @NonNull IMGConstraintLayout viewTerms) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.checkTerms = checkTerms;
    this.fieldMessage = fieldMessage;
    this.labelHeader = labelHeader;
    this.labelMessage = labelMessage;
    this.labelTerms = labelTerms;
    this.viewHeader = viewHeader;
    this.viewTerms = viewTerms;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveCenterSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveCenterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not the parent; the optional
    // attach follows, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave_center_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveCenterSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id it was looked up by.
    int id;
    // Lookups run in this order, so when several views are absent only the first one in the
    // sequence is reported; for example, if both label_terms and view_terms are missing, the
    // message names label_terms.
    missingId: {
      id = R.id.btn_leave;
      IMGSecondaryBackgroundButton btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.check_terms;
      IMGSecondaryCheckbox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.fieldMessage;
      View fieldMessage = ViewBindings.findChildViewById(rootView, id);
      if (fieldMessage == null) {
        break missingId;
      }
      // The include is first found as a plain View, so a missing include is reported under this
      // outer id; only after that is it wrapped by its own binding class.
      TextFieldBinding binding_fieldMessage = TextFieldBinding.bind(fieldMessage);

      id = R.id.label_header;
      IMGOnSecondaryTextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      id = R.id.label_message;
      IMGTextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.label_terms;
      IMGTextView labelTerms = ViewBindings.findChildViewById(rootView, id);
      if (labelTerms == null) {
        break missingId;
      }

      id = R.id.view_header;
      IMGSecondaryGradientLinearLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_terms;
      IMGConstraintLayout viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a root of another type surfaces as a
      // ClassCastException, not as the missing-view message.
      return new ActivityLeaveCenterSimpleBinding((IMGConstraintLayout) rootView, btnLeave,
          checkTerms, binding_fieldMessage, labelHeader, labelMessage, labelTerms, viewHeader,
          viewTerms);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, which makes
    // the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
