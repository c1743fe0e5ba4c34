/*
 * Wraps the view tree inflated from R.layout.activity_challenge as a ViewBinding and exposes each
 * required child as a typed public field. An instance comes either from inflate, which inflates
 * that layout and passes the result on to bind, or from a direct call to bind on a view the caller
 * already holds. bind looks up every child by id in a fixed order and wraps the two included
 * text-field sub-layouts in TextFieldBinding. Only after all lookups succeed does it call the
 * private constructor, so no field of a returned instance is null. The first id that cannot be
 * found stops the lookup, and its resource name is reported in a NullPointerException.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityChallengeBinding implements ViewBinding {
  /**
   * The root returned by getRoot(). It is private and carries a trailing underscore so its name
   * does not clash with the public rootView field, which bind fills with the same object.
   */
  @NonNull
  private final IMGRelativeLayout rootView_;

  @NonNull
  public final ImageButton btnSeeVideo;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSend;

  /**
   * Nested binding for an included sub-layout rather than a plain view, so the views inside it are
   * reached through this object's own fields, for example fieldLink's children rather than a view
   * on this class.
   */
  @NonNull
  public final TextFieldBinding fieldLink;

  @NonNull
  public final TextFieldBinding fieldText;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final SecondaryTintImageView imageStatusMyParticipation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IMGTextView labelChallengeSent;

  @NonNull
  public final IMGTextView labelDescription;

  @NonNull
  public final IMGTextView labelFromDate;

  @NonNull
  public final IMGTextView labelFromDate2;

  @NonNull
  public final IMGTextView labelHeaderChallengeSent;

  @NonNull
  public final IMGTextView labelHeaderForm;

  @NonNull
  public final IMGOnSecondaryTextView labelHeaderRanking;

  @NonNull
  public final IMGOnSecondaryTextView labelLink;

  @NonNull
  public final IMGTextView labelMessageChallengeFinished;

  @NonNull
  public final IMGTextView labelMyRank;

  @NonNull
  public final IMGTextView labelMyRecord;

  @NonNull
  public final IMGTextView labelMyScore;

  @NonNull
  public final IMGTextView labelMyUserName;

  @NonNull
  public final IMGOnSecondaryTextView labelText;

  @NonNull
  public final IMGOnSecondaryTextView labelTitle;

  @NonNull
  public final IMGTextView labelToDate;

  @NonNull
  public final IMGTextView labelToDate2;

  @NonNull
  public final IMGTextView labelWebView;

  @NonNull
  public final IMGConstraintLayout layoutWebView;

  /**
   * The public field for the root's own id; bind passes the same cast root for this and for
   * rootView_, so binding.rootView == binding.getRoot() holds for every instance.
   */
  @NonNull
  public final IMGRelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IMGOnSecondaryTextView textTitleImage;

  @NonNull
  public final IMGOnSecondaryTextView textTitleUbication;

  @NonNull
  public final IMGLinearLayout viewChallengeInfo;

  @NonNull
  public final IMGLinearLayout viewChallengeSent;

  @NonNull
  public final IMGLinearLayout viewFieldLink;

  @NonNull
  public final IMGLinearLayout viewFieldText;

  @NonNull
  public final IMGLinearLayout viewForm;

  @NonNull
  public final IMGLinearLayout viewImage;

  @NonNull
  public final IMGLinearLayout viewLocation;

  @NonNull
  public final IMGLinearLayout viewMyRecord;

  @NonNull
  public final IMGLinearLayout viewRanking;

  @NonNull
  public final WebView webView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  /**
   * Only stores references and does no checking of its own; bind is the only caller and has
   * already proved each argument non-null, and the fields are final, so the set of views is fixed
   * for the binding's lifetime.
   */
  private ActivityChallengeBinding(@NonNull IMGRelativeLayout rootView_,
      @NonNull ImageButton btnSeeVideo, @NonNull IMGSecondaryBackgroundButton btnSend,
      @NonNull TextFieldBinding fieldLink, @NonNull TextFieldBinding fieldText,
      @NonNull ImageView imagePhoto, @NonNull SecondaryTintImageView imageStatusMyParticipation,
      @NonNull ImageView imageView, @NonNull IMGTextView labelChallengeSent,
      @NonNull IMGTextView labelDescription, @NonNull IMGTextView labelFromDate,
      @NonNull IMGTextView labelFromDate2, @NonNull IMGTextView labelHeaderChallengeSent,
      @NonNull IMGTextView labelHeaderForm, @NonNull IMGOnSecondaryTextView labelHeaderRanking,
      @NonNull IMGOnSecondaryTextView labelLink,
      @NonNull IMGTextView labelMessageChallengeFinished, @NonNull IMGTextView labelMyRank,
      @NonNull IMGTextView labelMyRecord, @NonNull IMGTextView labelMyScore,
      @NonNull IMGTextView labelMyUserName, @NonNull IMGOnSecondaryTextView labelText,
      @NonNull IMGOnSecondaryTextView labelTitle, @NonNull IMGTextView labelToDate,
      @NonNull IMGTextView labelToDate2, @NonNull IMGTextView labelWebView,
      @NonNull IMGConstraintLayout layoutWebView, @NonNull IMGRelativeLayout rootView,
      @NonNull ScrollView scrollView, @NonNull IMGOnSecondaryTextView textTitleImage,
      @NonNull IMGOnSecondaryTextView textTitleUbication, @NonNull IMGLinearLayout viewChallengeInfo,
      @NonNull IMGLinearLayout viewChallengeSent, @NonNull IMGLinearLayout viewFieldLink,
      @NonNull IMGLinearLayout viewFieldText, @NonNull IMGLinearLayout viewForm,
      @NonNull IMGLinearLayout viewImage, @NonNull IMGLinearLayout viewLocation,
      @NonNull IMGLinearLayout viewMyRecord, @NonNull IMGLinearLayout viewRanking,
      @NonNull WebView webView, @NonNull IMGRelativeLayout wrapperList) {
    this.rootView_ = rootView_;
    this.btnSeeVideo = btnSeeVideo;
    this.btnSend = btnSend;
    this.fieldLink = fieldLink;
    this.fieldText = fieldText;
    this.imagePhoto = imagePhoto;
    this.imageStatusMyParticipation = imageStatusMyParticipation;
    this.imageView = imageView;
    this.labelChallengeSent = labelChallengeSent;
    this.labelDescription = labelDescription;
    this.labelFromDate = labelFromDate;
    this.labelFromDate2 = labelFromDate2;
    this.labelHeaderChallengeSent = labelHeaderChallengeSent;
    this.labelHeaderForm = labelHeaderForm;
    this.labelHeaderRanking = labelHeaderRanking;
    this.labelLink = labelLink;
    this.labelMessageChallengeFinished = labelMessageChallengeFinished;
    this.labelMyRank = labelMyRank;
    this.labelMyRecord = labelMyRecord;
    this.labelMyScore = labelMyScore;
    this.labelMyUserName = labelMyUserName;
    this.labelText = labelText;
    this.labelTitle = labelTitle;
    this.labelToDate = labelToDate;
    this.labelToDate2 = labelToDate2;
    this.labelWebView = labelWebView;
    this.layoutWebView = layoutWebView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textTitleImage = textTitleImage;
    this.textTitleUbication = textTitleUbication;
    this.viewChallengeInfo = viewChallengeInfo;
    this.viewChallengeSent = viewChallengeSent;
    this.viewFieldLink = viewFieldLink;
    this.viewFieldText = viewFieldText;
    this.viewForm = viewForm;
    this.viewImage = viewImage;
    this.viewLocation = viewLocation;
    this.viewMyRecord = viewMyRecord;
    this.viewRanking = viewRanking;
    this.webView = webView;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    // Gives the same object bind received, typed as IMGRelativeLayout, which is the view an
    // activity would pass to setContentView.
    return rootView_;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller owns placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false for attachToRoot lets LayoutInflater build layout
    // params that suit parent without adding the view yet, which keeps bind working on a detached
    // tree.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so by the time the lookups run the root may already sit
    // inside parent; bind only searches below the root, so the parent does not change the result.
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next one; any miss breaks out of this labelled
    // block to the error path below it, which skips the constructor call entirely.
    missingId: {
      // id is assigned before every lookup so that, on a break, it still holds the id that failed;
      // the error path uses it to name the missing view.
      id = R.id.btnSeeVideo;
      // ViewBindings.findChildViewById searches beneath rootView and returns null instead of
      // throwing when nothing matches, which is why every lookup is followed by a null check.
      ImageButton btnSeeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeVideo == null) {
        break missingId;
      }

      id = R.id.btnSend;
      IMGSecondaryBackgroundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.fieldLink;
      // An included layout is first found as a plain View, because its real type is decided by the
      // included file; only after the null check is it handed to TextFieldBinding.bind.
      View fieldLink = ViewBindings.findChildViewById(rootView, id);
      if (fieldLink == null) {
        break missingId;
      }
      // TextFieldBinding.bind runs its own lookups inside this sub-tree and can throw its own
      // missing-id exception before the rest of this method runs.
      TextFieldBinding binding_fieldLink = TextFieldBinding.bind(fieldLink);

      id = R.id.fieldText;
      View fieldText = ViewBindings.findChildViewById(rootView, id);
      if (fieldText == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldText = TextFieldBinding.bind(fieldText);

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.imageStatusMyParticipation;
      SecondaryTintImageView imageStatusMyParticipation = ViewBindings.findChildViewById(rootView, id);
      if (imageStatusMyParticipation == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelChallengeSent;
      IMGTextView labelChallengeSent = ViewBindings.findChildViewById(rootView, id);
      if (labelChallengeSent == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      IMGTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelFromDate;
      IMGTextView labelFromDate = ViewBindings.findChildViewById(rootView, id);
      if (labelFromDate == null) {
        break missingId;
      }

      id = R.id.labelFromDate2;
      IMGTextView labelFromDate2 = ViewBindings.findChildViewById(rootView, id);
      if (labelFromDate2 == null) {
        break missingId;
      }

      id = R.id.labelHeaderChallengeSent;
      IMGTextView labelHeaderChallengeSent = ViewBindings.findChildViewById(rootView, id);
      if (labelHeaderChallengeSent == null) {
        break missingId;
      }

      id = R.id.labelHeaderForm;
      IMGTextView labelHeaderForm = ViewBindings.findChildViewById(rootView, id);
      if (labelHeaderForm == null) {
        break missingId;
      }

      id = R.id.labelHeaderRanking;
      IMGOnSecondaryTextView labelHeaderRanking = ViewBindings.findChildViewById(rootView, id);
      if (labelHeaderRanking == null) {
        break missingId;
      }

      id = R.id.labelLink;
      IMGOnSecondaryTextView labelLink = ViewBindings.findChildViewById(rootView, id);
      if (labelLink == null) {
        break missingId;
      }

      id = R.id.labelMessageChallengeFinished;
      IMGTextView labelMessageChallengeFinished = ViewBindings.findChildViewById(rootView, id);
      if (labelMessageChallengeFinished == null) {
        break missingId;
      }

      id = R.id.labelMyRank;
      IMGTextView labelMyRank = ViewBindings.findChildViewById(rootView, id);
      if (labelMyRank == null) {
        break missingId;
      }

      id = R.id.labelMyRecord;
      IMGTextView labelMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (labelMyRecord == null) {
        break missingId;
      }

      id = R.id.labelMyScore;
      IMGTextView labelMyScore = ViewBindings.findChildViewById(rootView, id);
      if (labelMyScore == null) {
        break missingId;
      }

      id = R.id.labelMyUserName;
      IMGTextView labelMyUserName = ViewBindings.findChildViewById(rootView, id);
      if (labelMyUserName == null) {
        break missingId;
      }

      id = R.id.labelText;
      IMGOnSecondaryTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      IMGOnSecondaryTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelToDate;
      IMGTextView labelToDate = ViewBindings.findChildViewById(rootView, id);
      if (labelToDate == null) {
        break missingId;
      }

      id = R.id.labelToDate2;
      IMGTextView labelToDate2 = ViewBindings.findChildViewById(rootView, id);
      if (labelToDate2 == null) {
        break missingId;
      }

      id = R.id.labelWebView;
      IMGTextView labelWebView = ViewBindings.findChildViewById(rootView, id);
      if (labelWebView == null) {
        break missingId;
      }

      id = R.id.layoutWebView;
      IMGConstraintLayout layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      // The cast needs rootView to really be an IMGRelativeLayout; otherwise a ClassCastException
      // is thrown here instead of the missing-id error. It runs only once every earlier lookup has
      // succeeded.
      IMGRelativeLayout rootView_ = (IMGRelativeLayout) rootView;
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textTitleImage;
      IMGOnSecondaryTextView textTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (textTitleImage == null) {
        break missingId;
      }

      id = R.id.textTitleUbication;
      IMGOnSecondaryTextView textTitleUbication = ViewBindings.findChildViewById(rootView, id);
      if (textTitleUbication == null) {
        break missingId;
      }

      id = R.id.viewChallengeInfo;
      IMGLinearLayout viewChallengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewChallengeInfo == null) {
        break missingId;
      }

      id = R.id.viewChallengeSent;
      IMGLinearLayout viewChallengeSent = ViewBindings.findChildViewById(rootView, id);
      if (viewChallengeSent == null) {
        break missingId;
      }

      id = R.id.viewFieldLink;
      IMGLinearLayout viewFieldLink = ViewBindings.findChildViewById(rootView, id);
      if (viewFieldLink == null) {
        break missingId;
      }

      id = R.id.viewFieldText;
      IMGLinearLayout viewFieldText = ViewBindings.findChildViewById(rootView, id);
      if (viewFieldText == null) {
        break missingId;
      }

      id = R.id.viewForm;
      IMGLinearLayout viewForm = ViewBindings.findChildViewById(rootView, id);
      if (viewForm == null) {
        break missingId;
      }

      id = R.id.viewImage;
      IMGLinearLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewLocation;
      IMGLinearLayout viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.viewMyRecord;
      IMGLinearLayout viewMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewMyRecord == null) {
        break missingId;
      }

      id = R.id.viewRanking;
      IMGLinearLayout viewRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewRanking == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // Reached only if all 40 lookups and both nested binds succeeded; rootView_ appears twice,
      // filling both the private root and the public rootView field.
      return new ActivityChallengeBinding(rootView_, btnSeeVideo, btnSend, binding_fieldLink,
          binding_fieldText, imagePhoto, imageStatusMyParticipation, imageView, labelChallengeSent,
          labelDescription, labelFromDate, labelFromDate2, labelHeaderChallengeSent, labelHeaderForm,
          labelHeaderRanking, labelLink, labelMessageChallengeFinished, labelMyRank, labelMyRecord,
          labelMyScore, labelMyUserName, labelText, labelTitle, labelToDate, labelToDate2,
          labelWebView, layoutWebView, rootView_, scrollView, textTitleImage, textTitleUbication,
          viewChallengeInfo, viewChallengeSent, viewFieldLink, viewFieldText, viewForm, viewImage,
          viewLocation, viewMyRecord, viewRanking, webView, wrapperList);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the failing view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in a fixed order, only the first missing id is reported even when
    // several views are absent, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
