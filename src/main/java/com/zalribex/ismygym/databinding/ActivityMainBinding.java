/*
 * Binds the main screen layout, a primary gradient relative layout, to typed references for its
 * header, avatar and QR images, name and welcome texts, sections list, floating button and an
 * included notification-permission layout. inflate creates the layout unattached, optionally adds
 * it to a parent, and passes the root to bind. bind looks up each child by id in order and stops
 * at the first one that is absent, throwing with that id's resource name. The root is cast partway
 * through the lookups and is stored twice, once as the private getRoot value and once as a public
 * field.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientRelativeLayout rootLayout;

  @NonNull
  public final FloatingActionButton btnWhatsapp;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final CircleImageView imageViewQR;

  @NonNull
  public final IMGLinearLayout mainMenuHeader;

  /**
   * This holds the same object as rootLayout, because both come from casting the bind argument, so
   * reading this field and calling getRoot give the same view.
   */
  @NonNull
  public final IMGPrimaryGradientRelativeLayout rootView;

  @NonNull
  public final RecyclerView sectionsRecyclerView;

  @NonNull
  public final IMGTextView textName;

  @NonNull
  public final IMGTextView textWelcome;

  /**
   * Holds the binding of the included notification-permission layout rather than the view, so
   * callers reach its children through it.
   */
  @NonNull
  public final LayoutMessageNotificationPermissionBinding viewMessageNotificationPermission;

  private ActivityMainBinding(@NonNull IMGPrimaryGradientRelativeLayout rootLayout,
      @NonNull FloatingActionButton btnWhatsapp, @NonNull CircleImageView imageAvatar,
      @NonNull CircleImageView imageViewQR, @NonNull IMGLinearLayout mainMenuHeader,
      @NonNull IMGPrimaryGradientRelativeLayout rootView,
      @NonNull RecyclerView sectionsRecyclerView, @NonNull IMGTextView textName,
      @NonNull IMGTextView textWelcome,
      @NonNull LayoutMessageNotificationPermissionBinding viewMessageNotificationPermission) {
    this.rootLayout = rootLayout;
    this.btnWhatsapp = btnWhatsapp;
    this.imageAvatar = imageAvatar;
    this.imageViewQR = imageViewQR;
    this.mainMenuHeader = mainMenuHeader;
    this.rootView = rootView;
    this.sectionsRecyclerView = sectionsRecyclerView;
    this.textName = textName;
    this.textWelcome = textWelcome;
    this.viewMessageNotificationPermission = viewMessageNotificationPermission;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself; a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id it was looked up by.
    int id;
    // Order matters: the first null lookup decides which id the exception names. For example, if
    // both textName and textWelcome are missing, only textName is reported.
    missingId: {
      id = R.id.btnWhatsapp;
      FloatingActionButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewQR;
      CircleImageView imageViewQR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQR == null) {
        break missingId;
      }

      id = R.id.mainMenuHeader;
      IMGLinearLayout mainMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuHeader == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another type passes the first four checks, then
      // fails here with a ClassCastException before sectionsRecyclerView or any later id is
      // checked.
      IMGPrimaryGradientRelativeLayout rootView_ = (IMGPrimaryGradientRelativeLayout) rootView;

      id = R.id.sectionsRecyclerView;
      RecyclerView sectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textWelcome;
      IMGTextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.view_message_notification_permission;
      View viewMessageNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageNotificationPermission == null) {
        break missingId;
      }
      // The include is checked as a plain View under the outer id before it is wrapped, so a
      // missing include is reported under that id.
      LayoutMessageNotificationPermissionBinding binding_viewMessageNotificationPermission = LayoutMessageNotificationPermissionBinding.bind(viewMessageNotificationPermission);

      // The same cast root is passed twice, once as rootLayout and once as rootView_, which gives
      // the two root fields.
      return new ActivityMainBinding((IMGPrimaryGradientRelativeLayout) rootView, btnWhatsapp,
          imageAvatar, imageViewQR, mainMenuHeader, rootView_, sectionsRecyclerView, textName,
          textWelcome, binding_viewMessageNotificationPermission);
    }
    // The id still holds the last lookup attempted, so the message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
