/*
 * Binds a _row_faq tree rooted in an IMGConstraintLayout to typed references for its expand icon,
 * link button, answer label and question label. inflate creates the tree and delegates to bind,
 * which can also take an existing tree. bind resolves the four children in order and returns the
 * holder only when all are found. Otherwise it throws with the first absent id.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

@SuppressWarnings("ALL")
public final class RowFaqBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * The field names are camelCase, but bind looks this view up by the snake_case id btn_expand.
   * Renaming the field does not change which layout element is required.
   */
  @NonNull
  public final SecondaryTintImageView btnExpand;

  /**
   * Must be an IMGSecondaryBackgroundButton or a subclass in the layout, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final IMGSecondaryBackgroundButton btnOpenLink;

  @NonNull
  public final IMGTextView labelAnswer;

  @NonNull
  public final IMGTextView labelQuestion;

  /**
   * Private, so only bind creates instances, and every field has passed its null check first.
   */
  private RowFaqBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull SecondaryTintImageView btnExpand,
      @NonNull IMGSecondaryBackgroundButton btnOpenLink, @NonNull IMGTextView labelAnswer,
      @NonNull IMGTextView labelQuestion) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnOpenLink = btnOpenLink;
    this.labelAnswer = labelAnswer;
    this.labelQuestion = labelQuestion;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching during inflation, then calling addView, lets the root take the parent's layout
    // params either way. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout._row_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Because the lookups use the layout's own ids, a missing expand icon makes the message end
      // in "id/btn_expand", not in the field name.
      id = R.id.btn_expand;
      SecondaryTintImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_open_link;
      IMGSecondaryBackgroundButton btnOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLink == null) {
        break missingId;
      }

      id = R.id.label_answer;
      IMGTextView labelAnswer = ViewBindings.findChildViewById(rootView, id);
      if (labelAnswer == null) {
        break missingId;
      }

      id = R.id.label_question;
      IMGTextView labelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (labelQuestion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast still requires the root to be an
      // IMGConstraintLayout.
      return new RowFaqBinding((IMGConstraintLayout) rootView, btnExpand, btnOpenLink, labelAnswer,
          labelQuestion);
    }
    // getResourceName resolves the id that caused the break through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
