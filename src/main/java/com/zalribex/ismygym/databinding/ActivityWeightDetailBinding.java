/*
 * Binds the views of the activity_weight_detail layout to typed fields, so a screen can reach them
 * without repeated ID lookups. Callers either inflate the layout through an inflate overload,
 * which hands the new root to bind, or pass an already inflated root straight to bind. bind looks
 * up each required ID in a fixed order and wraps each included field layout in its own
 * TextFieldBinding or DateFieldBinding. Only when every lookup succeeds does it call the private
 * constructor, so no stored view reference is null. The first absent ID stops the search and is
 * reported by its resource name in a NullPointerException.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryLightLinearLayout;

public final class ActivityWeightDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final IMGLinearLayout rootView;

  /**
   * Every public field is final and is assigned once in the constructor, so the references stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final IMGSecondaryBackgroundButton btnSend;

  /**
   * The field* members hold nested bindings for included layouts, not views; callers reach the
   * widgets inside a field through these bindings.
   */
  @NonNull
  public final TextFieldBinding fieldBasalMetabolism;

  @NonNull
  public final TextFieldBinding fieldBodyAge;

  @NonNull
  public final TextFieldBinding fieldChest;

  /**
   * Unlike its neighbours, this field is a DateFieldBinding, so the included layout behind
   * fieldDate has its own binding type.
   */
  @NonNull
  public final DateFieldBinding fieldDate;

  @NonNull
  public final TextFieldBinding fieldFat;

  @NonNull
  public final TextFieldBinding fieldIMC;

  @NonNull
  public final TextFieldBinding fieldLeftArm;

  @NonNull
  public final TextFieldBinding fieldLeftLeg;

  @NonNull
  public final TextFieldBinding fieldMuscle;

  @NonNull
  public final TextFieldBinding fieldOtherValues;

  @NonNull
  public final TextFieldBinding fieldRightArm;

  @NonNull
  public final TextFieldBinding fieldRightLeg;

  @NonNull
  public final TextFieldBinding fieldShoulders;

  @NonNull
  public final TextFieldBinding fieldVisceralFat;

  @NonNull
  public final TextFieldBinding fieldWaist;

  @NonNull
  public final TextFieldBinding fieldWater;

  @NonNull
  public final TextFieldBinding fieldWeight;

  @NonNull
  public final ImageView imageBody;

  @NonNull
  public final IMGLinearLayout layoutBodySizes;

  @NonNull
  public final IMGSecondaryLightLinearLayout layoutSeparationInsertYourData;

  /**
   * Only the reference is stored here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMGTextView textChest;

  @NonNull
  public final IMGOnSecondaryTextView textDate;

  @NonNull
  public final IMGOnSecondaryTextView textImagesTitle;

  @NonNull
  public final IMGOnSecondaryTextView textInsertYourData;

  @NonNull
  public final IMGTextView textLeftArm;

  @NonNull
  public final IMGTextView textLeftLeg;

  @NonNull
  public final IMGTextView textRightArm;

  @NonNull
  public final IMGTextView textRightLeg;

  @NonNull
  public final IMGTextView textShoulders;

  @NonNull
  public final IMGTextView textWaist;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActivityWeightDetailBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnSend,
      @NonNull TextFieldBinding fieldBasalMetabolism, @NonNull TextFieldBinding fieldBodyAge,
      @NonNull TextFieldBinding fieldChest, @NonNull DateFieldBinding fieldDate,
      @NonNull TextFieldBinding fieldFat, @NonNull TextFieldBinding fieldIMC,
      @NonNull TextFieldBinding fieldLeftArm, @NonNull TextFieldBinding fieldLeftLeg,
      @NonNull TextFieldBinding fieldMuscle, @NonNull TextFieldBinding fieldOtherValues,
      @NonNull TextFieldBinding fieldRightArm, @NonNull TextFieldBinding fieldRightLeg,
      @NonNull TextFieldBinding fieldShoulders, @NonNull TextFieldBinding fieldVisceralFat,
      @NonNull TextFieldBinding fieldWaist, @NonNull TextFieldBinding fieldWater,
      @NonNull TextFieldBinding fieldWeight, @NonNull ImageView imageBody,
      @NonNull IMGLinearLayout layoutBodySizes,
      @NonNull IMGSecondaryLightLinearLayout layoutSeparationInsertYourData,
      @NonNull RecyclerView recyclerView, @NonNull IMGTextView textChest,
      @NonNull IMGOnSecondaryTextView textDate, @NonNull IMGOnSecondaryTextView textImagesTitle,
      @NonNull IMGOnSecondaryTextView textInsertYourData, @NonNull IMGTextView textLeftArm,
      @NonNull IMGTextView textLeftLeg, @NonNull IMGTextView textRightArm,
      @NonNull IMGTextView textRightLeg, @NonNull IMGTextView textShoulders,
      @NonNull IMGTextView textWaist) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.fieldBasalMetabolism = fieldBasalMetabolism;
    this.fieldBodyAge = fieldBodyAge;
    this.fieldChest = fieldChest;
    this.fieldDate = fieldDate;
    this.fieldFat = fieldFat;
    this.fieldIMC = fieldIMC;
    this.fieldLeftArm = fieldLeftArm;
    this.fieldLeftLeg = fieldLeftLeg;
    this.fieldMuscle = fieldMuscle;
    this.fieldOtherValues = fieldOtherValues;
    this.fieldRightArm = fieldRightArm;
    this.fieldRightLeg = fieldRightLeg;
    this.fieldShoulders = fieldShoulders;
    this.fieldVisceralFat = fieldVisceralFat;
    this.fieldWaist = fieldWaist;
    this.fieldWater = fieldWater;
    this.fieldWeight = fieldWeight;
    this.imageBody = imageBody;
    this.layoutBodySizes = layoutBodySizes;
    this.layoutSeparationInsertYourData = layoutSeparationInsertYourData;
    this.recyclerView = recyclerView;
    this.textChest = textChest;
    this.textDate = textDate;
    this.textImagesTitle = textImagesTitle;
    this.textInsertYourData = textInsertYourData;
    this.textLeftArm = textLeftArm;
    this.textLeftLeg = textLeftLeg;
    this.textRightArm = textRightArm;
    this.textRightLeg = textRightLeg;
    this.textShoulders = textShoulders;
    this.textWaist = textWaist;
  }

  /**
   * Narrows the View return type of ViewBinding to IMGLinearLayout, so callers get the root with
   * its concrete class and need no cast.
   */
  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no container from
   * which to build LayoutParams for the root, so the root's layout_ attributes take effect only
   * once it is attached somewhere.
   */
  @NonNull
  public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build the root's LayoutParams even when the root is not
   * attached to it.
   */
  @NonNull
  public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; attaching is handled separately below so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_weight_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be an IMGLinearLayout containing every required ID; it can come from inflate or
   * from a layout inflated elsewhere.
   */
  @NonNull
  public static ActivityWeightDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error can name the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the ID that failed. For example, if fieldChest is absent, btnSend,
    // fieldBasalMetabolism and fieldBodyAge have already been found and bound, id equals
    // R.id.fieldChest, and the message names fieldChest.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById is generic and its result is cast to the declared type, so a view that
      // has this ID but a different class fails with ClassCastException rather than with the
      // missing-view error.
      IMGSecondaryBackgroundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.fieldBasalMetabolism;
      // Looked up as a plain View because it is the root of an included layout; its typed binding
      // is built from it on the next step.
      View fieldBasalMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (fieldBasalMetabolism == null) {
        break missingId;
      }
      // The nested binding is built immediately after its lookup and before later IDs are checked,
      // so it is built even when a later ID turns out to be missing.
      TextFieldBinding binding_fieldBasalMetabolism = TextFieldBinding.bind(fieldBasalMetabolism);

      id = R.id.fieldBodyAge;
      View fieldBodyAge = ViewBindings.findChildViewById(rootView, id);
      if (fieldBodyAge == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldBodyAge = TextFieldBinding.bind(fieldBodyAge);

      id = R.id.fieldChest;
      View fieldChest = ViewBindings.findChildViewById(rootView, id);
      if (fieldChest == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldChest = TextFieldBinding.bind(fieldChest);

      id = R.id.fieldDate;
      View fieldDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldDate == null) {
        break missingId;
      }
      // The included date field is wrapped with DateFieldBinding.bind instead of
      // TextFieldBinding.bind, so this call must change if that include's layout changes.
      DateFieldBinding binding_fieldDate = DateFieldBinding.bind(fieldDate);

      id = R.id.fieldFat;
      View fieldFat = ViewBindings.findChildViewById(rootView, id);
      if (fieldFat == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldFat = TextFieldBinding.bind(fieldFat);

      id = R.id.fieldIMC;
      View fieldIMC = ViewBindings.findChildViewById(rootView, id);
      if (fieldIMC == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldIMC = TextFieldBinding.bind(fieldIMC);

      id = R.id.fieldLeftArm;
      View fieldLeftArm = ViewBindings.findChildViewById(rootView, id);
      if (fieldLeftArm == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldLeftArm = TextFieldBinding.bind(fieldLeftArm);

      id = R.id.fieldLeftLeg;
      View fieldLeftLeg = ViewBindings.findChildViewById(rootView, id);
      if (fieldLeftLeg == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldLeftLeg = TextFieldBinding.bind(fieldLeftLeg);

      id = R.id.fieldMuscle;
      View fieldMuscle = ViewBindings.findChildViewById(rootView, id);
      if (fieldMuscle == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldMuscle = TextFieldBinding.bind(fieldMuscle);

      id = R.id.fieldOtherValues;
      View fieldOtherValues = ViewBindings.findChildViewById(rootView, id);
      if (fieldOtherValues == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldOtherValues = TextFieldBinding.bind(fieldOtherValues);

      id = R.id.fieldRightArm;
      View fieldRightArm = ViewBindings.findChildViewById(rootView, id);
      if (fieldRightArm == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldRightArm = TextFieldBinding.bind(fieldRightArm);

      id = R.id.fieldRightLeg;
      View fieldRightLeg = ViewBindings.findChildViewById(rootView, id);
      if (fieldRightLeg == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldRightLeg = TextFieldBinding.bind(fieldRightLeg);

      id = R.id.fieldShoulders;
      View fieldShoulders = ViewBindings.findChildViewById(rootView, id);
      if (fieldShoulders == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldShoulders = TextFieldBinding.bind(fieldShoulders);

      id = R.id.fieldVisceralFat;
      View fieldVisceralFat = ViewBindings.findChildViewById(rootView, id);
      if (fieldVisceralFat == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldVisceralFat = TextFieldBinding.bind(fieldVisceralFat);

      id = R.id.fieldWaist;
      View fieldWaist = ViewBindings.findChildViewById(rootView, id);
      if (fieldWaist == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldWaist = TextFieldBinding.bind(fieldWaist);

      id = R.id.fieldWater;
      View fieldWater = ViewBindings.findChildViewById(rootView, id);
      if (fieldWater == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldWater = TextFieldBinding.bind(fieldWater);

      id = R.id.fieldWeight;
      View fieldWeight = ViewBindings.findChildViewById(rootView, id);
      if (fieldWeight == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldWeight = TextFieldBinding.bind(fieldWeight);

      // From here on, the remaining lookups are plain widgets and layouts with no nested binding,
      // so each is stored exactly as found.
      id = R.id.imageBody;
      ImageView imageBody = ViewBindings.findChildViewById(rootView, id);
      if (imageBody == null) {
        break missingId;
      }

      id = R.id.layoutBodySizes;
      IMGLinearLayout layoutBodySizes = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodySizes == null) {
        break missingId;
      }

      id = R.id.layoutSeparationInsertYourData;
      IMGSecondaryLightLinearLayout layoutSeparationInsertYourData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeparationInsertYourData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textChest;
      IMGTextView textChest = ViewBindings.findChildViewById(rootView, id);
      if (textChest == null) {
        break missingId;
      }

      id = R.id.textDate;
      IMGOnSecondaryTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textImagesTitle;
      IMGOnSecondaryTextView textImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textImagesTitle == null) {
        break missingId;
      }

      id = R.id.textInsertYourData;
      IMGOnSecondaryTextView textInsertYourData = ViewBindings.findChildViewById(rootView, id);
      if (textInsertYourData == null) {
        break missingId;
      }

      id = R.id.textLeftArm;
      IMGTextView textLeftArm = ViewBindings.findChildViewById(rootView, id);
      if (textLeftArm == null) {
        break missingId;
      }

      id = R.id.textLeftLeg;
      IMGTextView textLeftLeg = ViewBindings.findChildViewById(rootView, id);
      if (textLeftLeg == null) {
        break missingId;
      }

      id = R.id.textRightArm;
      IMGTextView textRightArm = ViewBindings.findChildViewById(rootView, id);
      if (textRightArm == null) {
        break missingId;
      }

      id = R.id.textRightLeg;
      IMGTextView textRightLeg = ViewBindings.findChildViewById(rootView, id);
      if (textRightLeg == null) {
        break missingId;
      }

      id = R.id.textShoulders;
      IMGTextView textShoulders = ViewBindings.findChildViewById(rootView, id);
      if (textShoulders == null) {
        break missingId;
      }

      id = R.id.textWaist;
      IMGTextView textWaist = ViewBindings.findChildViewById(rootView, id);
      if (textWaist == null) {
        break missingId;
      }

      // The cast to IMGLinearLayout runs only after every lookup has succeeded, so a root of
      // another type surfaces here as ClassCastException.
      return new ActivityWeightDetailBinding((IMGLinearLayout) rootView, btnSend,
          binding_fieldBasalMetabolism, binding_fieldBodyAge, binding_fieldChest, binding_fieldDate,
          binding_fieldFat, binding_fieldIMC, binding_fieldLeftArm, binding_fieldLeftLeg,
          binding_fieldMuscle, binding_fieldOtherValues, binding_fieldRightArm,
          binding_fieldRightLeg, binding_fieldShoulders, binding_fieldVisceralFat,
          binding_fieldWaist, binding_fieldWater, binding_fieldWeight, imageBody, layoutBodySizes,
          layoutSeparationInsertYourData, recyclerView, textChest, textDate, textImagesTitle,
          textInsertYourData, textLeftArm, textLeftLeg, textRightArm, textRightLeg, textShoulders,
          textWaist);
    }
    // id always holds an R.id constant from the lookups above, so getResourceName can resolve it
    // to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the "package:type/entry" form, for example "Missing required view with ID:
    // com.zalribex.ismygym:id/btnSend".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
