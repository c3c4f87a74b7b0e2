/*
 * Declares the typed view holder for the fragment_fake_tweet layout, a tweet-style screen. It
 * covers name, nick, content, media, hour and date, the rt, likes and views counters, a translate
 * section, a theme list, a reply list and a banner ad. The class is abstract and extends
 * ViewDataBinding. Its inflate and bind factories hand the layout id to the data binding library,
 * which builds a concrete subclass such as FragmentFakeTweetBindingImpl and passes each located
 * view into the protected constructor. The fields are public and final, so screen code reads and
 * changes the views directly.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnetix.faketweet.R;

public abstract class FragmentFakeTweetBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout bannerSpace;

  @NonNull
  public final AppCompatTextView buttonAddReply;

  @NonNull
  public final MaterialButton chooseProfile;

  @NonNull
  public final AppCompatImageView comment1;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView hour;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final AppCompatImageView like1;

  @NonNull
  public final AppCompatTextView likes;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this set can
   * be shown or hidden as one unit.
   */
  @NonNull
  public final Group likesGroup;

  @NonNull
  public final AppCompatTextView likesNum;

  @NonNull
  public final ConstraintLayout mainTweet;

  /**
   * Root of the layout. The Impl takes it from slot 0 of its bindings array rather than from an id
   * entry.
   */
  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final ShapeableImageView media;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nick;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final AppCompatImageView rt1;

  @NonNull
  public final AppCompatTextView rtComments;

  /**
   * Another Group, so these views change visibility together through one call.
   */
  @NonNull
  public final Group rtGroup;

  @NonNull
  public final AppCompatTextView rtNum;

  @NonNull
  public final View separatorComments;

  @NonNull
  public final View separatorLikes;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final ConstraintLayout themeConstraint;

  /**
   * A RecyclerView shows nothing until a LayoutManager and an adapter are set, and this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final AppCompatTextView themeTitle;

  @NonNull
  public final AppCompatTextView translate;

  @NonNull
  public final ConstraintLayout translateConstraint;

  @NonNull
  public final AppCompatTextView translateContent;

  @NonNull
  public final View tweetBottom;

  /**
   * Like themeList, this needs a LayoutManager and an adapter from the screen code before any
   * reply appears.
   */
  @NonNull
  public final RecyclerView tweetReplyList;

  @NonNull
  public final AppCompatTextView twitterFor;

  @NonNull
  public final AppCompatTextView viewsComments;

  @NonNull
  public final AppCompatTextView viewsNum;

  @NonNull
  public final AppCompatTextView youRetweteed;

  /**
   * Hiding this Group hides every view it references, without touching each one.
   */
  @NonNull
  public final Group youRetweteedGroup;

  @NonNull
  public final AppCompatImageView youRetweteedIcon;

  /**
   * Arguments are positional, and many neighbours share a type. If this order and the argument
   * order in FragmentFakeTweetBindingImpl drift apart, for example by swapping two
   * AppCompatTextView parameters, it still compiles but binds the wrong views.
   */
  protected FragmentFakeTweetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout bannerSpace, AppCompatTextView buttonAddReply,
      MaterialButton chooseProfile, AppCompatImageView comment1, AppCompatTextView content,
      AppCompatTextView date, AppCompatTextView hour, ConstraintLayout layoutContainer,
      AppCompatImageView like1, AppCompatTextView likes, Group likesGroup,
      AppCompatTextView likesNum, ConstraintLayout mainTweet, NestedScrollView mainView,
      ShapeableImageView media, AppCompatImageView more, AppCompatTextView name,
      AppCompatTextView nick, ShapeableImageView profileImage, AppCompatImageView rt1,
      AppCompatTextView rtComments, Group rtGroup, AppCompatTextView rtNum,
      View separatorComments, View separatorLikes, AppCompatImageView share,
      ConstraintLayout themeConstraint, RecyclerView themeList, AppCompatTextView themeTitle,
      AppCompatTextView translate, ConstraintLayout translateConstraint,
      AppCompatTextView translateContent, View tweetBottom, RecyclerView tweetReplyList,
      AppCompatTextView twitterFor, AppCompatTextView viewsComments, AppCompatTextView viewsNum,
      AppCompatTextView youRetweteed, Group youRetweteedGroup, AppCompatImageView youRetweteedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerSpace = bannerSpace;
    this.buttonAddReply = buttonAddReply;
    this.chooseProfile = chooseProfile;
    this.comment1 = comment1;
    this.content = content;
    this.date = date;
    this.hour = hour;
    this.layoutContainer = layoutContainer;
    this.like1 = like1;
    this.likes = likes;
    this.likesGroup = likesGroup;
    this.likesNum = likesNum;
    this.mainTweet = mainTweet;
    this.mainView = mainView;
    this.media = media;
    this.more = more;
    this.name = name;
    this.nick = nick;
    this.profileImage = profileImage;
    this.rt1 = rt1;
    this.rtComments = rtComments;
    this.rtGroup = rtGroup;
    this.rtNum = rtNum;
    this.separatorComments = separatorComments;
    this.separatorLikes = separatorLikes;
    this.share = share;
    this.themeConstraint = themeConstraint;
    this.themeList = themeList;
    this.themeTitle = themeTitle;
    this.translate = translate;
    this.translateConstraint = translateConstraint;
    this.translateContent = translateContent;
    this.tweetBottom = tweetBottom;
    this.tweetReplyList = tweetReplyList;
    this.twitterFor = twitterFor;
    this.viewsComments = viewsComments;
    this.viewsNum = viewsNum;
    this.youRetweteed = youRetweteed;
    this.youRetweteedGroup = youRetweteedGroup;
    this.youRetweteedIcon = youRetweteedIcon;
  }

  @NonNull
  public static FragmentFakeTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFakeTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; either way the returned
    // binding wraps the layout's own views.
    return ViewDataBinding.<FragmentFakeTweetBinding>inflateInternal(inflater, R.layout.fragment_fake_tweet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFakeTweetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFakeTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFakeTweetBinding>inflateInternal(inflater, R.layout.fragment_fake_tweet, null, false, component);
  }

  public static FragmentFakeTweetBinding bind(@NonNull View view) {
    // Uses the default component so callers binding an already inflated view need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFakeTweetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from R.layout.fragment_fake_tweet, and the result is
    // cast back to this abstract type.
    return (FragmentFakeTweetBinding)bind(component, view, R.layout.fragment_fake_tweet);
  }
}
