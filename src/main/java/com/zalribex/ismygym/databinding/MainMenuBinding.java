/*
 * Wraps the view tree of the main menu layout, whose root must be a MainMenu, and exposes its
 * notifications button, label and recycler as typed fields. Both inflate overloads end in bind, as
 * does a caller that already holds the tree. bind resolves every child before the private
 * constructor runs, so each instance it returns has all three fields set. The object only holds
 * these references.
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

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryImageButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.partials.MainMenu;

public final class MainMenuBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which returns it as a MainMenu rather than
   * a plain View.
   */
  @NonNull
  private final MainMenu rootView;

  @NonNull
  public final IMGOnSecondaryImageButton btnConfigurarNotificaciones;

  @NonNull
  public final IMGOnSecondaryTextView labelNotificaciones;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  private MainMenuBinding(@NonNull MainMenu rootView,
      @NonNull IMGOnSecondaryImageButton btnConfigurarNotificaciones,
      @NonNull IMGOnSecondaryTextView labelNotificaciones,
      @NonNull RecyclerView notificationsRecyclerView) {
    this.rootView = rootView;
    this.btnConfigurarNotificaciones = btnConfigurarNotificaciones;
    this.labelNotificaciones = labelNotificaciones;
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @Override
  @NonNull
  public MainMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's own
    // layout attributes from the parent context are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attachToRoot stays false so the call returns the
    // layout's own root rather than the parent. Attaching is done below instead.
    View root = inflater.inflate(R.layout._main_menu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnConfigurarNotificaciones;
      IMGOnSecondaryImageButton btnConfigurarNotificaciones = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigurarNotificaciones == null) {
        break missingId;
      }

      id = R.id.labelNotificaciones;
      IMGOnSecondaryTextView labelNotificaciones = ViewBindings.findChildViewById(rootView, id);
      if (labelNotificaciones == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a MainMenu, even when all
      // three children were found.
      return new MainMenuBinding((MainMenu) rootView, btnConfigurarNotificaciones,
          labelNotificaciones, notificationsRecyclerView);
    }
    // If the button is found but the label is not, id still holds R.id.labelNotificaciones. The
    // message then ends with that resource's full name in package:id/labelNotificaciones form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
