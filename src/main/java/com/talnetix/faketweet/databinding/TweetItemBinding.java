/*
 * Holds typed references to the nineteen views of the tweet_item layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * and bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards it to the deprecated overload that takes one. That overload hands R.layout.tweet_item
 * to ViewDataBinding's internal inflate or bind. The constructor is protected, so a subclass must
 * supply the found views in the fixed parameter order, and they are kept in public final fields.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnetix.faketweet.R;

/**
 * Abstract, so instances come only from the static inflate and bind methods below.
 */
public abstract class TweetItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView comment1Reply;

  @NonNull
  public final AppCompatTextView contentReply;

  @NonNull
  public final AppCompatButton like1Reply;

  @NonNull
  public final AppCompatTextView likesNumReplies;

  @NonNull
  public final ShapeableImageView media;

  @NonNull
  public final AppCompatImageView moreReply;

  @NonNull
  public final AppCompatTextView nameReply;

  @NonNull
  public final AppCompatTextView nickReply;

  @NonNull
  public final ShapeableImageView profileImageReply;

  @NonNull
  public final View replyBottom;

  @NonNull
  public final AppCompatTextView replyText;

  @NonNull
  public final AppCompatImageView rt1Reply;

  @NonNull
  public final AppCompatTextView rtNumReplies;

  @NonNull
  public final AppCompatImageView shareReply;

  @NonNull
  public final AppCompatButton tweetDelete;

  /**
   * Typed as plain View, like tweetIsReply and replyBottom, so only View methods such as
   * visibility are reachable without a cast.
   */
  @NonNull
  public final View tweetIsReplied;

  @NonNull
  public final View tweetIsReply;

  @NonNull
  public final AppCompatButton viewReply;

  @NonNull
  public final AppCompatTextView viewsReplyNum;

  /**
   * _localFieldCount goes to the superclass unchanged. The view arguments are assigned purely by
   * position, so a caller that swaps two arguments of the same type gets no error, only wrong
   * views.
   */
  protected TweetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView comment1Reply, AppCompatTextView contentReply, AppCompatButton like1Reply,
      AppCompatTextView likesNumReplies, ShapeableImageView media, AppCompatImageView moreReply,
      AppCompatTextView nameReply, AppCompatTextView nickReply,
      ShapeableImageView profileImageReply, View replyBottom, AppCompatTextView replyText,
      AppCompatImageView rt1Reply, AppCompatTextView rtNumReplies, AppCompatImageView shareReply,
      AppCompatButton tweetDelete, View tweetIsReplied, View tweetIsReply, AppCompatButton viewReply,
      AppCompatTextView viewsReplyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment1Reply = comment1Reply;
    this.contentReply = contentReply;
    this.like1Reply = like1Reply;
    this.likesNumReplies = likesNumReplies;
    this.media = media;
    this.moreReply = moreReply;
    this.nameReply = nameReply;
    this.nickReply = nickReply;
    this.profileImageReply = profileImageReply;
    this.replyBottom = replyBottom;
    this.replyText = replyText;
    this.rt1Reply = rt1Reply;
    this.rtNumReplies = rtNumReplies;
    this.shareReply = shareReply;
    this.tweetDelete = tweetDelete;
    this.tweetIsReplied = tweetIsReplied;
    this.tweetIsReply = tweetIsReply;
    this.viewReply = viewReply;
    this.viewsReplyNum = viewsReplyNum;
  }

  /**
   * With attachToRoot true, LayoutInflater adds the inflated view to root, so root must then be
   * non-null.
   */
  @NonNull
  public static TweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TweetItemBinding>inflateInternal(inflater, R.layout.tweet_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent's layout params are applied to the inflated root.
   */
  @NonNull
  public static TweetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TweetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, matching the single-argument overload that delegates here.
    return ViewDataBinding.<TweetItemBinding>inflateInternal(inflater, R.layout.tweet_item, null, false, component);
  }

  public static TweetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TweetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by R.layout.tweet_item, and its result is cast to this type.
    return (TweetItemBinding)bind(component, view, R.layout.tweet_item);
  }
}
