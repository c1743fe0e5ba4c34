/*
 * Binds the activity_manager_login layout to typed fields under an
 * IMGPrimaryBackgroundLinearLayout root. The fields are a password field, a login Button, the
 * btnCancel text view, two logo images, a button container and a text label. inflate produces the
 * tree and hands it to bind. bind checks the seven children by id in declaration order and builds
 * the binding only if none is missing; otherwise it throws with the resource name of the first
 * absent one.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.primary.IMGOnPrimaryEditText;
import com.zalribex.ismygym.custom.colored.primary.IMGOnPrimaryTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryBackgroundLinearLayout;

public final class ActivityManagerLoginBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryBackgroundLinearLayout rootView;

  /**
   * btnCancel is a text view rather than a Button; any click handling is attached by callers.
   */
  @NonNull
  public final IMGOnPrimaryTextView btnCancel;

  @NonNull
  public final Button btnLogin;

  /**
   * The password field is only exposed here; reading or clearing its text is up to the owning
   * screen.
   */
  @NonNull
  public final IMGOnPrimaryEditText editPassword;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoText;

  @NonNull
  public final IMGLinearLayout layoutButtons;

  @NonNull
  public final IMGOnPrimaryTextView textLabel;

  /**
   * Private; bind is the only caller and passes the root, cast to its concrete class, with the
   * seven found children.
   */
  private ActivityManagerLoginBinding(@NonNull IMGPrimaryBackgroundLinearLayout rootView,
      @NonNull IMGOnPrimaryTextView btnCancel, @NonNull Button btnLogin,
      @NonNull IMGOnPrimaryEditText editPassword, @NonNull ImageView imageLogo,
      @NonNull ImageView imageLogoText, @NonNull IMGLinearLayout layoutButtons,
      @NonNull IMGOnPrimaryTextView textLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.editPassword = editPassword;
    this.imageLogo = imageLogo;
    this.imageLogoText = imageLogoText;
    this.layoutButtons = layoutButtons;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public IMGPrimaryBackgroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Adding to
    // parent is done separately, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manager_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // If both btnLogin and textLabel are missing, the error reports btnLogin, since lookups stop
    // at the first failure in this order.
    missingId: {
      id = R.id.btnCancel;
      IMGOnPrimaryTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editPassword;
      IMGOnPrimaryEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageLogoText;
      ImageView imageLogoText = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoText == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      IMGLinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.textLabel;
      IMGOnPrimaryTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root of another class fails here with
      // ClassCastException.
      return new ActivityManagerLoginBinding((IMGPrimaryBackgroundLinearLayout) rootView, btnCancel,
          btnLogin, editPassword, imageLogo, imageLogoText, layoutButtons, textLabel);
    }
    // E.g. "Missing required view with ID: com.zalribex.ismygym:id/editPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
