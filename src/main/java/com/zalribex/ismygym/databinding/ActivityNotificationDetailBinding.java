/*
 * Binds the notification detail screen layout, which includes a navigation bar layout of its own.
 * inflate builds activity_notification_detail and passes the root to bind. bind finds a link
 * button, the navigation bar's root view, a date, a title and a detail text, and stores the
 * navigation bar as a NavigationBarBinding built from that view rather than as a plain View.
 * Lookups stop at the first absent id, which the thrown exception names.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnNotificationLink;

  /**
   * Held as the nested binding, so callers reach the bar's views through navigationBar rather than
   * through a View field.
   */
  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final IMGTextView textNotificationDate;

  @NonNull
  public final IMGOnSecondaryTextView textNotificationTitle;

  @NonNull
  public final IMGTextView textViewDetail;

  private ActivityNotificationDetailBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnNotificationLink,
      @NonNull NavigationBarBinding navigationBar, @NonNull IMGTextView textNotificationDate,
      @NonNull IMGOnSecondaryTextView textNotificationTitle,
      @NonNull IMGTextView textViewDetail) {
    this.rootView = rootView;
    this.btnNotificationLink = btnNotificationLink;
    this.navigationBar = navigationBar;
    this.textNotificationDate = textNotificationDate;
    this.textNotificationTitle = textNotificationTitle;
    this.textViewDetail = textViewDetail;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the parent, if any, only supplies layout params, and addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNotificationLink;
      IMGSecondaryBackgroundButton btnNotificationLink = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationLink == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // Typed as a plain View because it is only handed on to NavigationBarBinding.bind below.
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. Any exception
      // it throws passes straight out of this bind, not through the missingId path.
      NavigationBarBinding binding_navigationBar = NavigationBarBinding.bind(navigationBar);

      id = R.id.textNotificationDate;
      IMGTextView textNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationDate == null) {
        break missingId;
      }

      id = R.id.textNotificationTitle;
      IMGOnSecondaryTextView textNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationTitle == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      IMGTextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not an IMGLinearLayout.
      return new ActivityNotificationDetailBinding((IMGLinearLayout) rootView,
          btnNotificationLink, binding_navigationBar, textNotificationDate,
          textNotificationTitle, textViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.zalribex.ismygym:id/navigationBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
