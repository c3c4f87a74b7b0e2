/*
 * Data binding class for the fragment_rating layout, exposing its rating bar as ratingStars. Every
 * inflate and bind overload passes R.layout.fragment_rating to the ViewDataBinding library. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated Object-typed variants, which do the actual work. Instances come back from the library
 * cast to this abstract type.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetix.faketweet.R;

public abstract class FragmentRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar ratingStars;

  /**
   * Subclasses pass the binding component, the root view and the count of locally observed fields
   * through to ViewDataBinding, together with the rating bar found in the layout.
   */
  protected FragmentRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar ratingStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingStars = ratingStars;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes alongside it, this passes attachToRoot straight to the
    // library, which handles attaching to root itself.
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, null, false, component);
  }

  public static FragmentRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the library result for the fragment_rating layout id
    // is cast to this type.
    return (FragmentRatingBinding)bind(component, view, R.layout.fragment_rating);
  }
}
