/*
 * Declares the typed view holder for the edit_profile layout. It is an abstract ViewDataBinding
 * whose public final fields give direct access to the name and nick inputs, the verified switch,
 * the save button and their container layouts. Callers get an instance through inflate or bind,
 * and each of those ends in the data binding library. The library builds a concrete subclass and
 * passes the located views into the protected constructor, so the fields stay fixed for the life
 * of the binding.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnetix.faketweet.R;

public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout contentTextInputLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText nick;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextInputLayout translationTextInputLayout;

  @NonNull
  public final SwitchCompat verified;

  /**
   * Only subclasses call this. _localFieldCount goes straight to ViewDataBinding, which uses it to
   * size its table of observed fields.
   */
  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextInputLayout contentTextInputLayout,
      TextInputEditText name, TextInputEditText nick, AppCompatButton saveButton,
      TextInputLayout translationTextInputLayout, SwitchCompat verified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentTextInputLayout = contentTextInputLayout;
    this.name = name;
    this.nick = nick;
    this.saveButton = saveButton;
    this.translationTextInputLayout = translationTextInputLayout;
    this.verified = verified;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one, and forwards root
    // and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with R.layout.edit_profile,
    // and only they differ in parent and attachment.
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view receives no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, null, false, component);
  }

  public static EditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view to a binding class by the layout id, and the result is cast
    // back to this abstract type.
    return (EditProfileBinding)bind(component, view, R.layout.edit_profile);
  }
}
