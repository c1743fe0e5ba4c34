/*
 * Holds typed references to three required views of the activity_routine_detail layout: a header,
 * a RecyclerView and the text view textNombreRutina. inflate builds the tree and hands it to bind.
 * bind looks the children up in a fixed order and builds the holder only after each lookup
 * succeeds. The fields are final and are set once in the private constructor, so a binding always
 * points into the single tree it was built from.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryGradientLinearLayout;

public final class ActivityRoutineDetailBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryGradientLinearLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMGOnSecondaryTextView textNombreRutina;

  private ActivityRoutineDetailBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryGradientLinearLayout header, @NonNull RecyclerView recyclerView,
      @NonNull IMGOnSecondaryTextView textNombreRutina) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.textNombreRutina = textNombreRutina;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it; attachment is
    // the explicit addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_routine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      IMGSecondaryGradientLinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only after header was found. If header and recyclerView are both absent, id still
      // holds R.id.header at the break, so the error names header.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textNombreRutina;
      IMGOnSecondaryTextView textNombreRutina = ViewBindings.findChildViewById(rootView, id);
      if (textNombreRutina == null) {
        break missingId;
      }

      // The root must really be an IMGConstraintLayout, or this cast throws ClassCastException
      // after all three children were found.
      return new ActivityRoutineDetailBinding((IMGConstraintLayout) rootView, header, recyclerView,
          textNombreRutina);
    }
    // getResourceName turns the numeric id into its full resource name, such as package:id/header,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
