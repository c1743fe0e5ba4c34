/*
 * Binds the activity_suggestion layout to typed references for its root and eight descendants.
 * Three of them, fieldEmail, fieldMessage and fieldName, are nested TextFieldBinding objects
 * rather than plain views. bind looks up each id in declaration order. For the three nested
 * fields, it first finds the view and then passes it to TextFieldBinding.bind, which wraps that
 * view's own subtree. A missing id at this level ends the search with a NullPointerException
 * naming it.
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
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryCheckbox;

public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnEnviarSugerencia;

  @NonNull
  public final IMGSecondaryCheckbox checkAcceptTerms;

  @NonNull
  public final IMGConstraintLayout containerTerms;

  /**
   * A binding, not a view. Its own fields reach the children inside the view found under the
   * fieldEmail id.
   */
  @NonNull
  public final TextFieldBinding fieldEmail;

  @NonNull
  public final TextFieldBinding fieldMessage;

  @NonNull
  public final TextFieldBinding fieldName;

  @NonNull
  public final IMGTextView labelAcceptTerms;

  @NonNull
  public final IMGOnSecondaryTextView textTitle;

  /**
   * Called only from bind, once every view and nested binding exists.
   */
  private ActivitySuggestionBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnEnviarSugerencia,
      @NonNull IMGSecondaryCheckbox checkAcceptTerms, @NonNull IMGConstraintLayout containerTerms,
      @NonNull TextFieldBinding fieldEmail, @NonNull TextFieldBinding fieldMessage,
      @NonNull TextFieldBinding fieldName, @NonNull IMGTextView labelAcceptTerms,
      @NonNull IMGOnSecondaryTextView textTitle) {
    this.rootView = rootView;
    this.btnEnviarSugerencia = btnEnviarSugerencia;
    this.checkAcceptTerms = checkAcceptTerms;
    this.containerTerms = containerTerms;
    this.fieldEmail = fieldEmail;
    this.fieldMessage = fieldMessage;
    this.fieldName = fieldName;
    this.labelAcceptTerms = labelAcceptTerms;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind needs. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.btnEnviarSugerencia;
      IMGSecondaryBackgroundButton btnEnviarSugerencia = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarSugerencia == null) {
        break missingId;
      }

      id = R.id.checkAcceptTerms;
      IMGSecondaryCheckbox checkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptTerms == null) {
        break missingId;
      }

      id = R.id.containerTerms;
      IMGConstraintLayout containerTerms = ViewBindings.findChildViewById(rootView, id);
      if (containerTerms == null) {
        break missingId;
      }

      id = R.id.fieldEmail;
      // Found as a plain View, because only TextFieldBinding.bind needs to reach its children.
      View fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }
      // Runs as soon as fieldEmail is found, so it happens even if a later id such as fieldName
      // turns out to be missing. Any exception from TextFieldBinding.bind is not caught here and
      // leaves this method unchanged.
      TextFieldBinding binding_fieldEmail = TextFieldBinding.bind(fieldEmail);

      id = R.id.fieldMessage;
      View fieldMessage = ViewBindings.findChildViewById(rootView, id);
      if (fieldMessage == null) {
        break missingId;
      }
      // Same pattern as fieldEmail: the id check comes first, then the nested bind on the found
      // view.
      TextFieldBinding binding_fieldMessage = TextFieldBinding.bind(fieldMessage);

      id = R.id.fieldName;
      View fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldName = TextFieldBinding.bind(fieldName);

      id = R.id.labelAcceptTerms;
      IMGTextView labelAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (labelAcceptTerms == null) {
        break missingId;
      }

      id = R.id.textTitle;
      IMGOnSecondaryTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, and only after all lookups
      // and nested binds have succeeded.
      return new ActivitySuggestionBinding((IMGPrimaryGradientLinearLayout) rootView,
          btnEnviarSugerencia, checkAcceptTerms, containerTerms, binding_fieldEmail,
          binding_fieldMessage, binding_fieldName, labelAcceptTerms, textTitle);
    }
    // For example, without checkAcceptTerms the message reads "Missing required view with ID:
    // com.zalribex.ismygym:id/checkAcceptTerms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
