/*
 * Binds the activity_web_payment layout: a gradient-backed root, a retry button, a WebView and the
 * navigation bar as a nested NavigationBarBinding. inflate hands the inflated view to bind, which
 * checks the three children in order and throws, naming the ID, at the first one absent.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityWebPaymentBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnReintentarLink;

  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final WebView webView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWebPaymentBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnReintentarLink,
      @NonNull NavigationBarBinding navigationBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnReintentarLink = btnReintentarLink;
    this.navigationBar = navigationBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent only supplies layout parameters
    // and the addView target, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPaymentBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // If btnReintentarLink is found but navigationBar is not, id is left at R.id.navigationBar and
    // webView is never looked up.
    missingId: {
      id = R.id.btnReintentarLink;
      IMGSecondaryBackgroundButton btnReintentarLink = ViewBindings.findChildViewById(rootView, id);
      if (btnReintentarLink == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Wraps the found view so callers reach the bar's own children through typed fields rather
      // than this raw View.
      NavigationBarBinding binding_navigationBar = NavigationBarBinding.bind(navigationBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebPaymentBinding((IMGPrimaryGradientLinearLayout) rootView,
          btnReintentarLink, binding_navigationBar, webView);
    }
    // The message carries the resource name, for example one ending in id/webView, rather than the
    // bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
