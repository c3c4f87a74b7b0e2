/*
 * Wraps the fragment_item_list_dialog_list_dialog_item layout, a single TextView root used as one
 * row of a list. inflate creates the view and bind casts it, exposing the same TextView as
 * getRoot() and as text.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetix.faketweet.R;

/**
 * This binding is used to set up a view in a list.
 */
public final class FragmentItemListDialogListDialogItemBinding implements ViewBinding {
@NonNull
private final TextView rootView;

@NonNull
public final TextView text;

private FragmentItemListDialogListDialogItemBinding(@NonNull TextView rootView,
    @NonNull TextView text) {
  this.rootView = rootView;
  this.text = text;
}

@NonNull
@Override
public TextView getRoot() {
  return rootView;
}

@NonNull
public static FragmentItemListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentItemListDialogListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates against parent without attaching, so layout params come from parent. When
  // attachToParent is true, parent must be non-null because addView is then called on it.
  View root = inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentItemListDialogListDialogItemBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // Throws ClassCastException if the view is not a TextView; no child lookup happens.
  TextView view = (TextView) rootView;

  return new FragmentItemListDialogListDialogItemBinding((TextView) rootView, view);
}
}
