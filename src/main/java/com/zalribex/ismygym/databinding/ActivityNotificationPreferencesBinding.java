/*
 * Binds the notification preferences screen layout: inflate builds
 * activity_notification_preferences under an IMGScrollView root, and bind finds a send button plus
 * six included settings rows. Each row's root is looked up by its own id and wrapped by
 * ViewHolderSettingsCheckBinding.bind, so the six fields share one binding type but point at
 * separate subtrees. Lookups run in the order shown in bind and stop at the first absent id, which
 * the NullPointerException names. A returned binding therefore has all seven members.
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
import com.zalribex.ismygym.custom.colored.IMGScrollView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final IMGScrollView rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSendPreferences;

  /**
   * One of six fields of the same type; which row it holds comes only from the id it was bound
   * from, so swapping two ids in bind swaps the rows these fields point to.
   */
  @NonNull
  public final ViewHolderSettingsCheckBinding layoutNotificationEvents;

  @NonNull
  public final ViewHolderSettingsCheckBinding layoutNotificationNews;

  @NonNull
  public final ViewHolderSettingsCheckBinding layoutNotificationPromotions;

  @NonNull
  public final ViewHolderSettingsCheckBinding layoutNotificationRemindReservation;

  @NonNull
  public final ViewHolderSettingsCheckBinding layoutNotificationReservationEmail;

  @NonNull
  public final ViewHolderSettingsCheckBinding layoutNotificationSchedules;

  /**
   * Argument order must match the call in bind: the six row bindings share one type, so the
   * compiler would not catch two passed in the wrong order.
   */
  private ActivityNotificationPreferencesBinding(@NonNull IMGScrollView rootView,
      @NonNull IMGSecondaryBackgroundButton btnSendPreferences,
      @NonNull ViewHolderSettingsCheckBinding layoutNotificationEvents,
      @NonNull ViewHolderSettingsCheckBinding layoutNotificationNews,
      @NonNull ViewHolderSettingsCheckBinding layoutNotificationPromotions,
      @NonNull ViewHolderSettingsCheckBinding layoutNotificationRemindReservation,
      @NonNull ViewHolderSettingsCheckBinding layoutNotificationReservationEmail,
      @NonNull ViewHolderSettingsCheckBinding layoutNotificationSchedules) {
    this.rootView = rootView;
    this.btnSendPreferences = btnSendPreferences;
    this.layoutNotificationEvents = layoutNotificationEvents;
    this.layoutNotificationNews = layoutNotificationNews;
    this.layoutNotificationPromotions = layoutNotificationPromotions;
    this.layoutNotificationRemindReservation = layoutNotificationRemindReservation;
    this.layoutNotificationReservationEmail = layoutNotificationReservationEmail;
    this.layoutNotificationSchedules = layoutNotificationSchedules;
  }

  @Override
  @NonNull
  public IMGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below is the only place the root is attached, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_send_preferences;
      IMGSecondaryBackgroundButton btnSendPreferences = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPreferences == null) {
        break missingId;
      }

      id = R.id.layout_notification_events;
      // Each row is first found as a View so that the null check can run before the nested bind is
      // called.
      View layoutNotificationEvents = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationEvents == null) {
        break missingId;
      }
      // The nested bind works on this row's own subtree. If it throws, the exception leaves this
      // method directly instead of through the missingId path.
      ViewHolderSettingsCheckBinding binding_layoutNotificationEvents = ViewHolderSettingsCheckBinding.bind(layoutNotificationEvents);

      id = R.id.layout_notification_news;
      View layoutNotificationNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationNews == null) {
        break missingId;
      }
      ViewHolderSettingsCheckBinding binding_layoutNotificationNews = ViewHolderSettingsCheckBinding.bind(layoutNotificationNews);

      id = R.id.layout_notification_promotions;
      View layoutNotificationPromotions = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationPromotions == null) {
        break missingId;
      }
      ViewHolderSettingsCheckBinding binding_layoutNotificationPromotions = ViewHolderSettingsCheckBinding.bind(layoutNotificationPromotions);

      id = R.id.layout_notification_remind_reservation;
      View layoutNotificationRemindReservation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationRemindReservation == null) {
        break missingId;
      }
      ViewHolderSettingsCheckBinding binding_layoutNotificationRemindReservation = ViewHolderSettingsCheckBinding.bind(layoutNotificationRemindReservation);

      // Rows are checked one at a time, so if this row is missing, the rows above have already
      // been bound and are simply dropped when the exception is thrown.
      id = R.id.layout_notification_reservation_email;
      View layoutNotificationReservationEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationReservationEmail == null) {
        break missingId;
      }
      ViewHolderSettingsCheckBinding binding_layoutNotificationReservationEmail = ViewHolderSettingsCheckBinding.bind(layoutNotificationReservationEmail);

      id = R.id.layout_notification_schedules;
      View layoutNotificationSchedules = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationSchedules == null) {
        break missingId;
      }
      ViewHolderSettingsCheckBinding binding_layoutNotificationSchedules = ViewHolderSettingsCheckBinding.bind(layoutNotificationSchedules);

      // The cast throws ClassCastException if the layout root is not an IMGScrollView.
      return new ActivityNotificationPreferencesBinding((IMGScrollView) rootView,
          btnSendPreferences, binding_layoutNotificationEvents, binding_layoutNotificationNews,
          binding_layoutNotificationPromotions, binding_layoutNotificationRemindReservation,
          binding_layoutNotificationReservationEmail, binding_layoutNotificationSchedules);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // earliest missing row or button in bind's order.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID:
    // com.zalribex.ismygym:id/layout_notification_news".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
