/*
 * Binds the activity_web_link layout, giving typed fields for a retry button, a WebView, a
 * container layout and the navigation bar. inflate delegates to bind, which resolves each child in
 * order and wraps the navigation bar view in its own NavigationBarBinding before building this
 * object. A missing child stops the lookups and produces a NullPointerException naming its ID.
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
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityWebLinkBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnReintentarLink;

  /**
   * Held as a nested binding, not a View, so the bar's own children are reached through it; it is
   * built from the view found under R.id.navigationBar.
   */
  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final IMGRelativeLayout viewContainerParent;

  @NonNull
  public final WebView webView;

  private ActivityWebLinkBinding(@NonNull IMGRelativeLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnReintentarLink,
      @NonNull NavigationBarBinding navigationBar,
      @NonNull IMGRelativeLayout viewContainerParent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnReintentarLink = btnReintentarLink;
    this.navigationBar = navigationBar;
    this.viewContainerParent = viewContainerParent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_web_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebLinkBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnReintentarLink;
      IMGSecondaryBackgroundButton btnReintentarLink = ViewBindings.findChildViewById(rootView, id);
      if (btnReintentarLink == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // Looked up as a plain View because it is handed to NavigationBarBinding.bind right after
      // the null check.
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Runs before the viewContainerParent and webView lookups, so any exception thrown inside
      // NavigationBarBinding.bind surfaces before those views are checked.
      NavigationBarBinding binding_navigationBar = NavigationBarBinding.bind(navigationBar);

      id = R.id.viewContainerParent;
      IMGRelativeLayout viewContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerParent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an IMGRelativeLayout.
      return new ActivityWebLinkBinding((IMGRelativeLayout) rootView, btnReintentarLink,
          binding_navigationBar, viewContainerParent, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
