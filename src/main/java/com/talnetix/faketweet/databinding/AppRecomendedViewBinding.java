/*
 * Ties the app_recomended_view layout, whose root is a CardView, to an icon image and three text
 * views. inflate() creates the card unattached and calls bind(). bind() finds the four children by
 * id in order and throws with the name of the first missing id instead of returning a partial
 * binding.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetix.faketweet.R;

public final class AppRecomendedViewBinding implements ViewBinding {
  /**
   * The card itself; bind() casts the passed view rather than searching for it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView recomendedAdMark;

  @NonNull
  public final AppCompatTextView recomendedAppDescription;

  @NonNull
  public final AppCompatTextView recomendedAppName;

  private AppRecomendedViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull AppCompatTextView recomendedAdMark,
      @NonNull AppCompatTextView recomendedAppDescription,
      @NonNull AppCompatTextView recomendedAppName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.recomendedAdMark = recomendedAdMark;
    this.recomendedAppDescription = recomendedAppDescription;
    this.recomendedAppName = recomendedAppName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRecomendedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRecomendedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below, never by the inflater. A true flag
    // with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.app_recomended_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRecomendedViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order. For example, if both recomended_ad_mark and recomended_app_name
      // are absent, the error names recomended_ad_mark.
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.recomended_ad_mark;
      AppCompatTextView recomendedAdMark = ViewBindings.findChildViewById(rootView, id);
      if (recomendedAdMark == null) {
        break missingId;
      }

      id = R.id.recomended_app_description;
      AppCompatTextView recomendedAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (recomendedAppDescription == null) {
        break missingId;
      }

      id = R.id.recomended_app_name;
      AppCompatTextView recomendedAppName = ViewBindings.findChildViewById(rootView, id);
      if (recomendedAppName == null) {
        break missingId;
      }

      // All four children exist here. A root that is not a CardView fails the cast with
      // ClassCastException.
      return new AppRecomendedViewBinding((CardView) rootView, imageIcon, recomendedAdMark,
          recomendedAppDescription, recomendedAppName);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
