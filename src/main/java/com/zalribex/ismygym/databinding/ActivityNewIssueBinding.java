/*
 * Gives typed access to the views of the activity_new_issue layout. The description and location
 * fields are each held as a nested TextFieldBinding. inflate loads the layout and passes its root
 * to bind. bind looks up each id in order, wrapping the two field views through
 * TextFieldBinding.bind as it reaches them, and either returns a binding with every view set or
 * throws naming the first id not found. Fields are final and set once by the private constructor.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGScrollView;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryCheckbox;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryLightLinearLayout;

public final class ActivityNewIssueBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSend;

  @NonNull
  public final IMGSecondaryCheckbox checkAcceptTerms;

  /**
   * Both form fields are nested bindings, so their inner views are reached through
   * fieldDescription and fieldUbication rather than through fields of this class.
   */
  @NonNull
  public final TextFieldBinding fieldDescription;

  @NonNull
  public final TextFieldBinding fieldUbication;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final IMGTextView labelAcceptTerms;

  @NonNull
  public final IMGScrollView scrollView;

  /**
   * The three separators are required lookups like the rest. Removing any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final IMGSecondaryLightLinearLayout separatorForm;

  @NonNull
  public final IMGSecondaryLightLinearLayout separatorImage;

  @NonNull
  public final IMGSecondaryLightLinearLayout separatorUbication;

  @NonNull
  public final IMGTextView textNewIssue;

  @NonNull
  public final IMGOnSecondaryTextView textTitleImage;

  @NonNull
  public final IMGOnSecondaryTextView textTitleInsertData;

  @NonNull
  public final IMGOnSecondaryTextView textTitleUbication;

  @NonNull
  public final IMGConstraintLayout viewTerms;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * succeeded.
   */
  private ActivityNewIssueBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnSend,
      @NonNull IMGSecondaryCheckbox checkAcceptTerms, @NonNull TextFieldBinding fieldDescription,
      @NonNull TextFieldBinding fieldUbication, @NonNull ImageView imagePhoto,
      @NonNull IMGTextView labelAcceptTerms, @NonNull IMGScrollView scrollView,
      @NonNull IMGSecondaryLightLinearLayout separatorForm,
      @NonNull IMGSecondaryLightLinearLayout separatorImage,
      @NonNull IMGSecondaryLightLinearLayout separatorUbication,
      @NonNull IMGTextView textNewIssue, @NonNull IMGOnSecondaryTextView textTitleImage,
      @NonNull IMGOnSecondaryTextView textTitleInsertData,
      @NonNull IMGOnSecondaryTextView textTitleUbication,
      @NonNull IMGConstraintLayout viewTerms) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.checkAcceptTerms = checkAcceptTerms;
    this.fieldDescription = fieldDescription;
    this.fieldUbication = fieldUbication;
    this.imagePhoto = imagePhoto;
    this.labelAcceptTerms = labelAcceptTerms;
    this.scrollView = scrollView;
    this.separatorForm = separatorForm;
    this.separatorImage = separatorImage;
    this.separatorUbication = separatorUbication;
    this.textNewIssue = textNewIssue;
    this.textTitleImage = textTitleImage;
    this.textTitleInsertData = textTitleInsertData;
    this.textTitleUbication = textTitleUbication;
    this.viewTerms = viewTerms;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching waits for
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both separator_form and
    // separator_image are absent, only separator_form is reported.
    missingId: {
      id = R.id.btnSend;
      IMGSecondaryBackgroundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // check_accept_terms is also an id in the invitation layout. R.id is shared across layouts,
      // but the lookup only searches under this rootView.
      id = R.id.check_accept_terms;
      IMGSecondaryCheckbox checkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptTerms == null) {
        break missingId;
      }

      id = R.id.fieldDescription;
      // Found as a plain View and then wrapped below, because the field type is TextFieldBinding.
      View fieldDescription = ViewBindings.findChildViewById(rootView, id);
      if (fieldDescription == null) {
        break missingId;
      }
      // Wrapping happens before fieldUbication is checked. A failure inside TextFieldBinding.bind
      // therefore stops bind before any later id is reached.
      TextFieldBinding binding_fieldDescription = TextFieldBinding.bind(fieldDescription);

      id = R.id.fieldUbication;
      View fieldUbication = ViewBindings.findChildViewById(rootView, id);
      if (fieldUbication == null) {
        break missingId;
      }
      // Same pattern as fieldDescription. The nested binding, not the found view, is what the
      // constructor receives.
      TextFieldBinding binding_fieldUbication = TextFieldBinding.bind(fieldUbication);

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.label_accept_terms;
      IMGTextView labelAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (labelAcceptTerms == null) {
        break missingId;
      }

      id = R.id.scrollView;
      IMGScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator_form;
      IMGSecondaryLightLinearLayout separatorForm = ViewBindings.findChildViewById(rootView, id);
      if (separatorForm == null) {
        break missingId;
      }

      id = R.id.separator_image;
      IMGSecondaryLightLinearLayout separatorImage = ViewBindings.findChildViewById(rootView, id);
      if (separatorImage == null) {
        break missingId;
      }

      id = R.id.separator_ubication;
      IMGSecondaryLightLinearLayout separatorUbication = ViewBindings.findChildViewById(rootView, id);
      if (separatorUbication == null) {
        break missingId;
      }

      id = R.id.textNewIssue;
      IMGTextView textNewIssue = ViewBindings.findChildViewById(rootView, id);
      if (textNewIssue == null) {
        break missingId;
      }

      id = R.id.textTitleImage;
      IMGOnSecondaryTextView textTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (textTitleImage == null) {
        break missingId;
      }

      id = R.id.textTitleInsertData;
      IMGOnSecondaryTextView textTitleInsertData = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInsertData == null) {
        break missingId;
      }

      id = R.id.textTitleUbication;
      IMGOnSecondaryTextView textTitleUbication = ViewBindings.findChildViewById(rootView, id);
      if (textTitleUbication == null) {
        break missingId;
      }

      // Last lookup. Once view_terms is found, every field is non-null and construction can
      // proceed.
      id = R.id.view_terms;
      IMGConstraintLayout viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an IMGLinearLayout. It is reached
      // only when all sixteen views, counting the two nested bindings, were found.
      return new ActivityNewIssueBinding((IMGLinearLayout) rootView, btnSend, checkAcceptTerms,
          binding_fieldDescription, binding_fieldUbication, imagePhoto, labelAcceptTerms, scrollView,
          separatorForm, separatorImage, separatorUbication, textNewIssue, textTitleImage,
          textTitleInsertData, textTitleUbication, viewTerms);
    }
    // Reached only by a break. getResourceName turns id into its full resource name, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
