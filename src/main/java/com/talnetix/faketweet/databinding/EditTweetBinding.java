/*
 * Binds the edit_tweet layout by plain view lookup, with no binding expressions. It inflates the
 * layout, finds each child view by id once and keeps the views in final fields. Callers can then
 * reach the tweet content, likes, rt and views inputs, the media preview, the profile image, the
 * buttons and the ad view without more lookups. Every inflate overload funnels into bind, the
 * single place that checks the hierarchy. If any required id is absent, bind throws instead of
 * returning a partly filled object. The root stays private and is exposed only through getRoot, as
 * ViewBinding expects.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnetix.faketweet.R;

/**
 * The constructor is private, so instances come only from bind, after every view has been found.
 * As a result, every public view field of a created instance is non-null.
 */
public final class EditTweetBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the view it is given to that type before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton addImage;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ShapeableImageView media;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final MaterialButton randomStats;

  @NonNull
  public final AppCompatImageView removeMedia;

  @NonNull
  public final MaterialButton saveTweet;

  @NonNull
  public final ConstraintLayout statsContainer;

  @NonNull
  public final TextInputEditText tweetContent;

  @NonNull
  public final TextInputLayout tweetContentLayout;

  @NonNull
  public final TextInputEditText tweetLikes;

  @NonNull
  public final TextInputLayout tweetLikesLayout;

  @NonNull
  public final TextInputEditText tweetRt;

  @NonNull
  public final TextInputLayout tweetRtLayout;

  @NonNull
  public final TextInputEditText tweetViews;

  @NonNull
  public final TextInputLayout tweetViewsLayout;

  private EditTweetBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull MaterialButton addImage, @NonNull AppCompatImageView close,
      @NonNull ShapeableImageView media, @NonNull ConstraintLayout mediaContainer,
      @NonNull ShapeableImageView profileImage, @NonNull MaterialButton randomStats,
      @NonNull AppCompatImageView removeMedia, @NonNull MaterialButton saveTweet,
      @NonNull ConstraintLayout statsContainer, @NonNull TextInputEditText tweetContent,
      @NonNull TextInputLayout tweetContentLayout, @NonNull TextInputEditText tweetLikes,
      @NonNull TextInputLayout tweetLikesLayout, @NonNull TextInputEditText tweetRt,
      @NonNull TextInputLayout tweetRtLayout, @NonNull TextInputEditText tweetViews,
      @NonNull TextInputLayout tweetViewsLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.addImage = addImage;
    this.close = close;
    this.media = media;
    this.mediaContainer = mediaContainer;
    this.profileImage = profileImage;
    this.randomStats = randomStats;
    this.removeMedia = removeMedia;
    this.saveTweet = saveTweet;
    this.statsContainer = statsContainer;
    this.tweetContent = tweetContent;
    this.tweetContentLayout = tweetContentLayout;
    this.tweetLikes = tweetLikes;
    this.tweetLikesLayout = tweetLikesLayout;
    this.tweetRt = tweetRt;
    this.tweetRtLayout = tweetRtLayout;
    this.tweetViews = tweetViews;
    this.tweetViewsLayout = tweetViewsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTweetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so LayoutInflater returns the layout's own root, which bind
    // must search and cast. With true it would return parent instead. Passing parent still lets
    // the inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.edit_tweet, parent, false);
    // Attaching by hand gives the same hierarchy as attaching during inflation. parent is
    // dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTweetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // Labelled block. Each failed lookup breaks out with id still holding the id that was not
    // found, which skips the constructor call below.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches only rootView's children and their descendants. A view with the
      // right id but another class fails at this assignment's generic cast, not at the null check.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_image;
      MaterialButton addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.media;
      ShapeableImageView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.random_stats;
      MaterialButton randomStats = ViewBindings.findChildViewById(rootView, id);
      if (randomStats == null) {
        break missingId;
      }

      id = R.id.remove_media;
      AppCompatImageView removeMedia = ViewBindings.findChildViewById(rootView, id);
      if (removeMedia == null) {
        break missingId;
      }

      id = R.id.save_tweet;
      MaterialButton saveTweet = ViewBindings.findChildViewById(rootView, id);
      if (saveTweet == null) {
        break missingId;
      }

      id = R.id.stats_container;
      ConstraintLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.tweet_content;
      TextInputEditText tweetContent = ViewBindings.findChildViewById(rootView, id);
      if (tweetContent == null) {
        break missingId;
      }

      id = R.id.tweet_content_layout;
      TextInputLayout tweetContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tweetContentLayout == null) {
        break missingId;
      }

      id = R.id.tweet_likes;
      TextInputEditText tweetLikes = ViewBindings.findChildViewById(rootView, id);
      if (tweetLikes == null) {
        break missingId;
      }

      id = R.id.tweet_likes_layout;
      TextInputLayout tweetLikesLayout = ViewBindings.findChildViewById(rootView, id);
      if (tweetLikesLayout == null) {
        break missingId;
      }

      id = R.id.tweet_rt;
      TextInputEditText tweetRt = ViewBindings.findChildViewById(rootView, id);
      if (tweetRt == null) {
        break missingId;
      }

      id = R.id.tweet_rt_layout;
      TextInputLayout tweetRtLayout = ViewBindings.findChildViewById(rootView, id);
      if (tweetRtLayout == null) {
        break missingId;
      }

      id = R.id.tweet_views;
      TextInputEditText tweetViews = ViewBindings.findChildViewById(rootView, id);
      if (tweetViews == null) {
        break missingId;
      }

      id = R.id.tweet_views_layout;
      TextInputLayout tweetViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tweetViewsLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even after all children were found.
      return new EditTweetBinding((ConstraintLayout) rootView, adView, addImage, close, media,
          mediaContainer, profileImage, randomStats, removeMedia, saveTweet, statsContainer,
          tweetContent, tweetContentLayout, tweetLikes, tweetLikesLayout, tweetRt, tweetRtLayout,
          tweetViews, tweetViewsLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing tweet_views yields a message ending in id/tweet_views.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
