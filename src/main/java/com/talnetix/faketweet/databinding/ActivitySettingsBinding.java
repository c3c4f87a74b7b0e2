/*
 * Ties the activity_settings layout to typed fields: an AdView, a version TextView, three CardView
 * entries with their icons and texts, and a toolbar. inflate() builds the tree unattached and
 * calls bind(). bind() looks up twelve child ids in order and returns the binding only when all
 * are present, otherwise it reports the first missing id in a NullPointerException.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.talnetix.faketweet.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The banner view is only located here; this class does not load or configure any ad.
   */
  @NonNull
  public final AdView adView;

  /**
   * Text slot for the app version. bind() only finds it and sets no text.
   */
  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final CardView cardPro;

  @NonNull
  public final CardView cardRate;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconLang;

  @NonNull
  public final AppCompatImageView iconRate;

  @NonNull
  public final AppCompatTextView subtitile;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleRate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances arise only through bind() after every view has been found.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull TextView appVersionTextView, @NonNull CardView cardLanguage,
      @NonNull CardView cardPro, @NonNull CardView cardRate, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView iconLang, @NonNull AppCompatImageView iconRate,
      @NonNull AppCompatTextView subtitile, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleRate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appVersionTextView = appVersionTextView;
    this.cardLanguage = cardLanguage;
    this.cardPro = cardPro;
    this.cardRate = cardRate;
    this.icon = icon;
    this.iconLang = iconLang;
    this.iconRate = iconRate;
    this.subtitile = subtitile;
    this.title = title;
    this.titleRate = titleRate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true. The explicit addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView. Ids such as title and toolbar,
      // which other layouts also use, therefore resolve within this tree alone.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_version_text_view;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.card_language;
      CardView cardLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardLanguage == null) {
        break missingId;
      }

      id = R.id.card_pro;
      CardView cardPro = ViewBindings.findChildViewById(rootView, id);
      if (cardPro == null) {
        break missingId;
      }

      id = R.id.card_rate;
      CardView cardRate = ViewBindings.findChildViewById(rootView, id);
      if (cardRate == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_lang;
      AppCompatImageView iconLang = ViewBindings.findChildViewById(rootView, id);
      if (iconLang == null) {
        break missingId;
      }

      id = R.id.icon_rate;
      AppCompatImageView iconRate = ViewBindings.findChildViewById(rootView, id);
      if (iconRate == null) {
        break missingId;
      }

      id = R.id.subtitile;
      AppCompatTextView subtitile = ViewBindings.findChildViewById(rootView, id);
      if (subtitile == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_rate;
      AppCompatTextView titleRate = ViewBindings.findChildViewById(rootView, id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached with all twelve views non-null. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adView, appVersionTextView,
          cardLanguage, cardPro, cardRate, icon, iconLang, iconRate, subtitile, title, titleRate,
          toolbar);
    }
    // id still holds the last value assigned before the break. For example, it is R.id.card_pro if
    // the card_pro lookup returned null while the three before it succeeded. getResourceName
    // renders that id as a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
