/*
 * Binds the views of R.layout.activity_agenda_list, rooted at an IMGLinearLayout, and exposes its
 * single RecyclerView. inflate creates the views and passes the root to bind. bind can also wrap
 * an already inflated view, and it throws a NullPointerException naming recyclerView's ID when
 * that child is absent.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

public final class ActivityAgendaListBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAgendaListBinding(@NonNull IMGLinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgendaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgendaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agenda_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgendaListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Only the root's descendants are searched, so a RecyclerView with this ID on the root
      // itself would not count.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not an IMGLinearLayout makes this cast throw ClassCastException after the
      // lookup has already succeeded.
      return new ActivityAgendaListBinding((IMGLinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
