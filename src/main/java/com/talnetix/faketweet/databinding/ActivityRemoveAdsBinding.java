/*
 * Ties the activity_remove_ads layout to typed fields for its title, subtitle, toolbar, button,
 * image, text views and three LinearLayout sections. inflate() creates the view tree unattached
 * and then calls bind(). bind() resolves twelve child ids one after another and either returns a
 * fully populated binding or throws, naming the first id that was not found.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnetix.faketweet.R;

public final class ActivityRemoveAdsBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout. It is not looked up by id but cast from the view handed to
   * bind().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alreadyPro;

  @NonNull
  public final AppCompatImageView animationView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout noAdsLayout;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView number1;

  @NonNull
  public final AppCompatTextView number3;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout unlimitedSavingsLayout;

  /**
   * Private, so that instances come only through bind(), which has checked that every argument is
   * non-null.
   */
  private ActivityRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alreadyPro, @NonNull AppCompatImageView animationView,
      @NonNull MaterialButton button, @NonNull LinearLayout noAdsLayout,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView number1,
      @NonNull AppCompatTextView number3, @NonNull AppCompatTextView subtitle,
      @NonNull LinearLayout supportLayout, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar, @NonNull LinearLayout unlimitedSavingsLayout) {
    this.rootView = rootView;
    this.alreadyPro = alreadyPro;
    this.animationView = animationView;
    this.button = button;
    this.noAdsLayout = noAdsLayout;
    this.number = number;
    this.number1 = number1;
    this.number3 = number3;
    this.subtitle = subtitle;
    this.supportLayout = supportLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.unlimitedSavingsLayout = unlimitedSavingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand below. With
    // attachToParent true, the parent must therefore be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches the children of rootView. A null result jumps past the return to the
      // error code, with id still holding the value of the failed lookup.
      id = R.id.already_pro;
      AppCompatTextView alreadyPro = ViewBindings.findChildViewById(rootView, id);
      if (alreadyPro == null) {
        break missingId;
      }

      id = R.id.animationView;
      AppCompatImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.no_ads_layout;
      LinearLayout noAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAdsLayout == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_1;
      AppCompatTextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_3;
      AppCompatTextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.support_layout;
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last required view, so a failure here means every earlier id was found.
      id = R.id.unlimited_savings_layout;
      LinearLayout unlimitedSavingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedSavingsLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast assumes the top element of
      // the layout is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityRemoveAdsBinding((ConstraintLayout) rootView, alreadyPro, animationView,
          button, noAdsLayout, number, number1, number3, subtitle, supportLayout, title, toolbar,
          unlimitedSavingsLayout);
    }
    // Because the checks run in declared order, a layout missing both button and toolbar reports
    // button. getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
