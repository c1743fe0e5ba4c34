/*
 * Ties the seek-bar food row layout to typed references. inflate builds the tree from
 * R.layout._row_food_seek_bar and passes the root to bind. bind finds an EditText, two text views
 * and a wrapper IMGLinearLayout by id, casts the root to IMGLinearLayout and stores them in final
 * fields. If any of the four children is missing, bind throws a NullPointerException naming the
 * first absent id instead of returning a binding.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;

public final class RowFoodSeekBarBinding implements ViewBinding {
  /**
   * The root and wrapperBtnSugerirAlimento share the type IMGLinearLayout but are different views.
   * One is the layout root; the other is found by id inside it.
   */
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final EditText editSeek;

  @NonNull
  public final IMGTextView textName;

  @NonNull
  public final IMGOnSecondaryTextView textTitle;

  @NonNull
  public final IMGLinearLayout wrapperBtnSugerirAlimento;

  /**
   * Private, so every instance comes from bind with all four children already checked.
   */
  private RowFoodSeekBarBinding(@NonNull IMGLinearLayout rootView, @NonNull EditText editSeek,
      @NonNull IMGTextView textName, @NonNull IMGOnSecondaryTextView textTitle,
      @NonNull IMGLinearLayout wrapperBtnSugerirAlimento) {
    this.rootView = rootView;
    this.editSeek = editSeek;
    this.textName = textName;
    this.textTitle = textTitle;
    this.wrapperBtnSugerirAlimento = wrapperBtnSugerirAlimento;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the row unattached, with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the row root. Attaching, when
    // requested, happens separately below.
    View root = inflater.inflate(R.layout._row_food_seek_bar, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodSeekBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it pointing at the first missing view. For
      // example, a layout lacking textTitle reports textTitle and never looks up
      // wrapperBtnSugerirAlimento.
      id = R.id.editSeek;
      EditText editSeek = ViewBindings.findChildViewById(rootView, id);
      if (editSeek == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      IMGOnSecondaryTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.wrapperBtnSugerirAlimento;
      IMGLinearLayout wrapperBtnSugerirAlimento = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBtnSugerirAlimento == null) {
        break missingId;
      }

      // The root must be an IMGLinearLayout, or the cast throws ClassCastException.
      return new RowFoodSeekBarBinding((IMGLinearLayout) rootView, editSeek, textName, textTitle,
          wrapperBtnSugerirAlimento);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
