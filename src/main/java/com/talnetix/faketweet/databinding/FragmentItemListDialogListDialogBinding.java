/*
 * Wraps the fragment_item_list_dialog_list_dialog layout, whose root view is itself a
 * RecyclerView. inflate builds the view tree and hands it to bind, which casts the root once and
 * exposes that one object both as getRoot() and as list.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetix.faketweet.R;

/**
 * Binding for a layout whose root is a list of items.
 */
public final class FragmentItemListDialogListDialogBinding implements ViewBinding {
@NonNull
private final RecyclerView rootView;

@NonNull
@Override
public RecyclerView getRoot() {
  return rootView;
}

/**
 * Same object as rootView, since the layout has no child views to look up.
 */
@NonNull
public final RecyclerView list;

private FragmentItemListDialogListDialogBinding(@NonNull RecyclerView rootView,
    @NonNull RecyclerView list) {
  this.rootView = rootView;
  this.list = list;
}

@NonNull
public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent while attaching false lets the inflater take layout params from parent. When
  // attachToParent is true, parent must be non-null because addView is called on it.
  View root = inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentItemListDialogListDialogBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  RecyclerView view = (RecyclerView) rootView;

  return new FragmentItemListDialogListDialogBinding((RecyclerView) rootView, view);
}
}
