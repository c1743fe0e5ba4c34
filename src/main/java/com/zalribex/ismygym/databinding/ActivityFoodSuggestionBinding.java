/*
 * Binds the food suggestion form's layout to typed public fields: the name, brand, description and
 * nutrient inputs, two spinners, the photo buttons and an avatar image. inflate creates the view
 * tree, and bind looks up every required child by id in a fixed order. It then passes them, with
 * the cast root, to the private constructor. The first child that cannot be found ends the lookups
 * and raises a NullPointerException with that child's resource name. A layout lacking several ids
 * therefore reports only the earliest one in that order.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGSpinner;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundCircleImageButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view reference is final and set once in the constructor, which only bind calls, so none of
 * them is null on a built binding.
 */
public final class ActivityFoodSuggestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the concrete layout so callers need no
   * cast.
   */
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  /**
   * Shares its widget type with btnRemovePhoto; only the id used in bind tells the two apart.
   */
  @NonNull
  public final IMGSecondaryBackgroundCircleImageButton btnCamara;

  @NonNull
  public final IMGSecondaryBackgroundButton btnContinuar;

  @NonNull
  public final IMGSecondaryBackgroundCircleImageButton btnRemovePhoto;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final IMGEditText editTextBrand;

  /**
   * Typed as a plain EditText, unlike the other inputs, so any EditText subclass with this id
   * satisfies the lookup.
   */
  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final IMGEditText editTextFat;

  @NonNull
  public final IMGEditText editTextFiber;

  @NonNull
  public final IMGEditText editTextHydr;

  @NonNull
  public final IMGEditText editTextKcal;

  @NonNull
  public final IMGEditText editTextName;

  @NonNull
  public final IMGEditText editTextPorCada;

  @NonNull
  public final IMGEditText editTextProt;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final IMGLinearLayout layoutPerfil;

  /**
   * Both spinners share the IMGSpinner type and are distinguished only by id.
   */
  @NonNull
  public final IMGSpinner spinnerCategory;

  @NonNull
  public final IMGSpinner spinnerPorCadaUnidad;

  /**
   * The two title views use the on-secondary text view type, while the label fields below use
   * IMGTextView.
   */
  @NonNull
  public final IMGOnSecondaryTextView textTitle;

  @NonNull
  public final IMGOnSecondaryTextView textViewDataTitle;

  @NonNull
  public final IMGTextView textViewLabelBrand;

  @NonNull
  public final IMGTextView textViewLabelCategory;

  @NonNull
  public final IMGTextView textViewLabelDescription;

  @NonNull
  public final IMGTextView textViewLabelFat;

  @NonNull
  public final IMGTextView textViewLabelFiber;

  @NonNull
  public final IMGTextView textViewLabelHydr;

  @NonNull
  public final IMGTextView textViewLabelKcal;

  @NonNull
  public final IMGTextView textViewLabelName;

  @NonNull
  public final IMGTextView textViewLabelPorCada;

  @NonNull
  public final IMGTextView textViewLabelProt;

  @NonNull
  public final IMGLinearLayout wrapperSpinerUnidad;

  /**
   * Arguments follow the field order exactly; because many share a type, swapping two of them
   * would still compile but bind the wrong views.
   */
  private ActivityFoodSuggestionBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundCircleImageButton btnCamara,
      @NonNull IMGSecondaryBackgroundButton btnContinuar,
      @NonNull IMGSecondaryBackgroundCircleImageButton btnRemovePhoto,
      @NonNull CardView cardView, @NonNull IMGEditText editTextBrand,
      @NonNull EditText editTextDescription, @NonNull IMGEditText editTextFat,
      @NonNull IMGEditText editTextFiber, @NonNull IMGEditText editTextHydr,
      @NonNull IMGEditText editTextKcal, @NonNull IMGEditText editTextName,
      @NonNull IMGEditText editTextPorCada, @NonNull IMGEditText editTextProt,
      @NonNull CircleImageView imageAvatar, @NonNull IMGLinearLayout layoutPerfil,
      @NonNull IMGSpinner spinnerCategory, @NonNull IMGSpinner spinnerPorCadaUnidad,
      @NonNull IMGOnSecondaryTextView textTitle, @NonNull IMGOnSecondaryTextView textViewDataTitle,
      @NonNull IMGTextView textViewLabelBrand, @NonNull IMGTextView textViewLabelCategory,
      @NonNull IMGTextView textViewLabelDescription, @NonNull IMGTextView textViewLabelFat,
      @NonNull IMGTextView textViewLabelFiber, @NonNull IMGTextView textViewLabelHydr,
      @NonNull IMGTextView textViewLabelKcal, @NonNull IMGTextView textViewLabelName,
      @NonNull IMGTextView textViewLabelPorCada, @NonNull IMGTextView textViewLabelProt,
      @NonNull IMGLinearLayout wrapperSpinerUnidad) {
    // Plain assignments only: no view is modified, so building a binding has no effect on the
    // views themselves.
    this.rootView = rootView;
    this.btnCamara = btnCamara;
    this.btnContinuar = btnContinuar;
    this.btnRemovePhoto = btnRemovePhoto;
    this.cardView = cardView;
    this.editTextBrand = editTextBrand;
    this.editTextDescription = editTextDescription;
    this.editTextFat = editTextFat;
    this.editTextFiber = editTextFiber;
    this.editTextHydr = editTextHydr;
    this.editTextKcal = editTextKcal;
    this.editTextName = editTextName;
    this.editTextPorCada = editTextPorCada;
    this.editTextProt = editTextProt;
    this.imageAvatar = imageAvatar;
    this.layoutPerfil = layoutPerfil;
    this.spinnerCategory = spinnerCategory;
    this.spinnerPorCadaUnidad = spinnerPorCadaUnidad;
    this.textTitle = textTitle;
    this.textViewDataTitle = textViewDataTitle;
    this.textViewLabelBrand = textViewLabelBrand;
    this.textViewLabelCategory = textViewLabelCategory;
    this.textViewLabelDescription = textViewLabelDescription;
    this.textViewLabelFat = textViewLabelFat;
    this.textViewLabelFiber = textViewLabelFiber;
    this.textViewLabelHydr = textViewLabelHydr;
    this.textViewLabelKcal = textViewLabelKcal;
    this.textViewLabelName = textViewLabelName;
    this.textViewLabelPorCada = textViewLabelPorCada;
    this.textViewLabelProt = textViewLabelProt;
    this.wrapperSpinerUnidad = wrapperSpinerUnidad;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    // Returns the same instance bind received, that is, the view passed to bind or the one inflate
    // created.
    return rootView;
  }

  @NonNull
  public static ActivityFoodSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever the flag; parent, if present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_food_suggestion, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFoodSuggestionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below, leaving
    // the successful path a single return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.btnCamara;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // throws ClassCastException at this assignment instead of breaking out.
      IMGSecondaryBackgroundCircleImageButton btnCamara = ViewBindings.findChildViewById(rootView, id);
      if (btnCamara == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      IMGSecondaryBackgroundButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btnRemovePhoto;
      IMGSecondaryBackgroundCircleImageButton btnRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePhoto == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editTextBrand;
      IMGEditText editTextBrand = ViewBindings.findChildViewById(rootView, id);
      if (editTextBrand == null) {
        break missingId;
      }

      // Looked up as a plain EditText, matching its field type.
      id = R.id.editTextDescription;
      EditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.editTextFat;
      IMGEditText editTextFat = ViewBindings.findChildViewById(rootView, id);
      if (editTextFat == null) {
        break missingId;
      }

      id = R.id.editTextFiber;
      IMGEditText editTextFiber = ViewBindings.findChildViewById(rootView, id);
      if (editTextFiber == null) {
        break missingId;
      }

      id = R.id.editTextHydr;
      IMGEditText editTextHydr = ViewBindings.findChildViewById(rootView, id);
      if (editTextHydr == null) {
        break missingId;
      }

      id = R.id.editTextKcal;
      IMGEditText editTextKcal = ViewBindings.findChildViewById(rootView, id);
      if (editTextKcal == null) {
        break missingId;
      }

      id = R.id.editTextName;
      IMGEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPorCada;
      IMGEditText editTextPorCada = ViewBindings.findChildViewById(rootView, id);
      if (editTextPorCada == null) {
        break missingId;
      }

      id = R.id.editTextProt;
      IMGEditText editTextProt = ViewBindings.findChildViewById(rootView, id);
      if (editTextProt == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layoutPerfil;
      IMGLinearLayout layoutPerfil = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerfil == null) {
        break missingId;
      }

      // Order matters for the report: if both spinnerCategory and textTitle were absent, this
      // check fails first and the message names spinnerCategory.
      id = R.id.spinnerCategory;
      IMGSpinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinnerPorCadaUnidad;
      IMGSpinner spinnerPorCadaUnidad = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPorCadaUnidad == null) {
        break missingId;
      }

      id = R.id.textTitle;
      IMGOnSecondaryTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewDataTitle;
      IMGOnSecondaryTextView textViewDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataTitle == null) {
        break missingId;
      }

      id = R.id.textViewLabelBrand;
      IMGTextView textViewLabelBrand = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelBrand == null) {
        break missingId;
      }

      id = R.id.textViewLabelCategory;
      IMGTextView textViewLabelCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCategory == null) {
        break missingId;
      }

      id = R.id.textViewLabelDescription;
      IMGTextView textViewLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelDescription == null) {
        break missingId;
      }

      id = R.id.textViewLabelFat;
      IMGTextView textViewLabelFat = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelFat == null) {
        break missingId;
      }

      id = R.id.textViewLabelFiber;
      IMGTextView textViewLabelFiber = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelFiber == null) {
        break missingId;
      }

      id = R.id.textViewLabelHydr;
      IMGTextView textViewLabelHydr = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelHydr == null) {
        break missingId;
      }

      id = R.id.textViewLabelKcal;
      IMGTextView textViewLabelKcal = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelKcal == null) {
        break missingId;
      }

      id = R.id.textViewLabelName;
      IMGTextView textViewLabelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelName == null) {
        break missingId;
      }

      id = R.id.textViewLabelPorCada;
      IMGTextView textViewLabelPorCada = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPorCada == null) {
        break missingId;
      }

      id = R.id.textViewLabelProt;
      IMGTextView textViewLabelProt = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelProt == null) {
        break missingId;
      }

      // Last check; getting past it means all thirty children were found.
      id = R.id.wrapperSpinerUnidad;
      IMGLinearLayout wrapperSpinerUnidad = ViewBindings.findChildViewById(rootView, id);
      if (wrapperSpinerUnidad == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a top-level view of another type
      // fails here rather than with the missing-view message.
      return new ActivityFoodSuggestionBinding((IMGPrimaryGradientLinearLayout) rootView, btnCamara,
          btnContinuar, btnRemovePhoto, cardView, editTextBrand, editTextDescription, editTextFat,
          editTextFiber, editTextHydr, editTextKcal, editTextName, editTextPorCada, editTextProt,
          imageAvatar, layoutPerfil, spinnerCategory, spinnerPorCadaUnidad, textTitle,
          textViewDataTitle, textViewLabelBrand, textViewLabelCategory, textViewLabelDescription,
          textViewLabelFat, textViewLabelFiber, textViewLabelHydr, textViewLabelKcal,
          textViewLabelName, textViewLabelPorCada, textViewLabelProt, wrapperSpinerUnidad);
    }
    // getResourceName turns the numeric id back into its package-qualified name; a missing
    // btnCamara, for instance, yields a name ending in id/btnCamara.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
