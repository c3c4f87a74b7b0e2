/*
 * Holds typed references to the views of the rating_sheet layout: a ConstraintLayout root with a
 * star rating bar, a feedback text field and its layout, submit and cancel buttons, a circular
 * progress bar, a title, a nested ConstraintLayout, a Group and a Guideline. inflate creates the
 * tree and passes it to bind, which looks up all ten children by id. The binding is built only if
 * every child is found; otherwise bind throws with the first missing id.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnetix.faketweet.R;

public final class RatingSheetBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public final Guideline barrier2;

@NonNull
public final ProgressBar progressCircular;

@NonNull
public final MaterialButton ratingCancel;

@NonNull
public final TextInputLayout ratingFeedback;

@NonNull
public final TextInputEditText ratingFeedbackText;

/**
 * A constraint Group holds no children; it is a helper that applies visibility to the views it
 * references, so toggling it shows or hides them together.
 */
@NonNull
public final Group ratingGroup;

@NonNull
public final ConstraintLayout ratingReview;

@NonNull
public final AppCompatRatingBar ratingStars;

@NonNull
public final MaterialButton ratingSubmit;

@NonNull
public final AppCompatTextView titleRating;

/**
 * Only bind calls this, after all ten lookups succeed. ratingCancel and ratingSubmit share a type,
 * as do rootView and ratingReview, so the argument order must match the call in bind.
 */
private RatingSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline barrier2,
    @NonNull ProgressBar progressCircular, @NonNull MaterialButton ratingCancel,
    @NonNull TextInputLayout ratingFeedback, @NonNull TextInputEditText ratingFeedbackText,
    @NonNull Group ratingGroup, @NonNull ConstraintLayout ratingReview,
    @NonNull AppCompatRatingBar ratingStars, @NonNull MaterialButton ratingSubmit,
    @NonNull AppCompatTextView titleRating) {
  this.rootView = rootView;
  this.barrier2 = barrier2;
  this.progressCircular = progressCircular;
  this.ratingCancel = ratingCancel;
  this.ratingFeedback = ratingFeedback;
  this.ratingFeedbackText = ratingFeedbackText;
  this.ratingGroup = ratingGroup;
  this.ratingReview = ratingReview;
  this.ratingStars = ratingStars;
  this.ratingSubmit = ratingSubmit;
  this.titleRating = titleRating;
}

@NonNull
public static RatingSheetBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static RatingSheetBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated with parent for layout params but never attached by the inflater. Attaching, when
  // requested, happens through addView, which needs a non-null parent.
  View root = inflater.inflate(R.layout.rating_sheet, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static RatingSheetBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first required view that is missing.
  int id;
  // The return inside the block is the only normal exit, so the code after it runs only when a
  // lookup has failed, with id still set to that lookup's id.
  missingId: {
    id = R.id.barrier2;
    Guideline barrier2 = ViewBindings.findChildViewById(rootView, id);
    if (barrier2 == null) {
      break missingId;
    }

    id = R.id.progress_circular;
    ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
    if (progressCircular == null) {
      break missingId;
    }

    id = R.id.rating_cancel;
    MaterialButton ratingCancel = ViewBindings.findChildViewById(rootView, id);
    if (ratingCancel == null) {
      break missingId;
    }

    id = R.id.rating_feedback;
    TextInputLayout ratingFeedback = ViewBindings.findChildViewById(rootView, id);
    if (ratingFeedback == null) {
      break missingId;
    }

    id = R.id.rating_feedback_text;
    TextInputEditText ratingFeedbackText = ViewBindings.findChildViewById(rootView, id);
    if (ratingFeedbackText == null) {
      break missingId;
    }

    id = R.id.rating_group;
    Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
    if (ratingGroup == null) {
      break missingId;
    }

    id = R.id.rating_review;
    ConstraintLayout ratingReview = ViewBindings.findChildViewById(rootView, id);
    if (ratingReview == null) {
      break missingId;
    }

    // A view with this id but of another class raises ClassCastException on assignment instead of
    // being reported as missing.
    id = R.id.rating_stars;
    AppCompatRatingBar ratingStars = ViewBindings.findChildViewById(rootView, id);
    if (ratingStars == null) {
      break missingId;
    }

    id = R.id.rating_submit;
    MaterialButton ratingSubmit = ViewBindings.findChildViewById(rootView, id);
    if (ratingSubmit == null) {
      break missingId;
    }

    id = R.id.title_rating;
    AppCompatTextView titleRating = ViewBindings.findChildViewById(rootView, id);
    if (titleRating == null) {
      break missingId;
    }

    return new RatingSheetBinding((ConstraintLayout) rootView, barrier2, progressCircular,
        ratingCancel, ratingFeedback, ratingFeedbackText, ratingGroup, ratingReview, ratingStars,
        ratingSubmit, titleRating);
  }
  // Turns the numeric id into its resource name, so for a missing submit button the message ends
  // in id/rating_submit.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
