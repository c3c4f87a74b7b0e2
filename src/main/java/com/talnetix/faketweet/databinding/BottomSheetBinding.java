/*
 * Declares the checkbox fields of the bottom_sheet layout on top of ViewDataBinding;
 * BottomSheetBindingImpl fills them in. Every inflate overload ends in inflateInternal with
 * R.layout.bottom_sheet, and every bind overload ends in ViewDataBinding.bind. Both use the
 * default component from DataBindingUtil unless a deprecated overload passes one.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetix.faketweet.R;

public abstract class BottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox images;

  @NonNull
  public final AppCompatCheckBox reply;

  @NonNull
  public final AppCompatCheckBox replyVerified;

  @NonNull
  public final AppCompatCheckBox translate;

  @NonNull
  public final AppCompatCheckBox verified;

  @NonNull
  public final AppCompatCheckBox video;

  /**
   * Receives the six checkboxes already resolved by the subclass. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox images, AppCompatCheckBox reply, AppCompatCheckBox replyVerified,
      AppCompatCheckBox translate, AppCompatCheckBox verified, AppCompatCheckBox video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
    this.reply = reply;
    this.replyVerified = replyVerified;
    this.translate = translate;
    this.verified = verified;
    this.video = video;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the default component fills in the missing argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the root and false for attaching, matching the parentless overload above.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
  }

  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
  }
}
