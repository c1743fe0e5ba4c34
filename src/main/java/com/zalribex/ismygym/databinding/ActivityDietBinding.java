/*
 * Binds the activity_diet layout: a header layout, previous and next image controls, a day label,
 * a download button and a ViewPager2, under an IMGConstraintLayout root. inflate produces the tree
 * and hands it to bind, which resolves the six children by id in a fixed order. It returns an
 * immutable holder, or throws a NullPointerException naming the first id it cannot find.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryImageView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryLightLinearLayout;

public final class ActivityDietBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnDownloadDiet;

  /**
   * Typed as ImageView, unlike btnPrevious, which uses IMGOnSecondaryImageView. Each field type
   * has to match the element in the layout.
   */
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final IMGOnSecondaryImageView btnPrevious;

  @NonNull
  public final IMGOnSecondaryTextView labelDay;

  @NonNull
  public final IMGSecondaryLightLinearLayout viewHeader;

  /**
   * A ViewPager2 shows no pages until it has an adapter, and none is set here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDietBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnDownloadDiet, @NonNull ImageView btnNext,
      @NonNull IMGOnSecondaryImageView btnPrevious,
      @NonNull IMGOnSecondaryTextView labelDay,
      @NonNull IMGSecondaryLightLinearLayout viewHeader, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnDownloadDiet = btnDownloadDiet;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.labelDay = labelDay;
    this.viewHeader = viewHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent while attaching stays under the caller's control;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id left in id.
    int id;
    missingId: {
      // Field names are derived from snake_case ids: btn_download_diet backs btnDownloadDiet, and
      // so on down to view_pager for viewPager. findChildViewById returns whatever type the local
      // variable expects. If the layout element is of another type, the assignment throws
      // ClassCastException instead of taking the null path.
      id = R.id.btn_download_diet;
      IMGSecondaryBackgroundButton btnDownloadDiet = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadDiet == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      IMGOnSecondaryImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.label_day;
      IMGOnSecondaryTextView labelDay = ViewBindings.findChildViewById(rootView, id);
      if (labelDay == null) {
        break missingId;
      }

      id = R.id.view_header;
      IMGSecondaryLightLinearLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs the top view to be an IMGConstraintLayout.
      return new ActivityDietBinding((IMGConstraintLayout) rootView, btnDownloadDiet, btnNext,
          btnPrevious, labelDay, viewHeader, viewPager);
    }
    // The message uses the resource's own name, such as label_day, not the camelCase field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
