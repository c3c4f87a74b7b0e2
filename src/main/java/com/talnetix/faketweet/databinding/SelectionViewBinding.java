/*
 * Holds the single text view of the selection_view layout, whose root is a MaterialCardView.
 * inflate builds the tree and bind looks up selection_text, returning a binding with both the card
 * and its text, or throwing if the text view is absent.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talnetix.faketweet.R;

public final class SelectionViewBinding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

@NonNull
@Override
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public final AppCompatTextView selectionText;

private SelectionViewBinding(@NonNull MaterialCardView rootView,
    @NonNull AppCompatTextView selectionText) {
  this.rootView = rootView;
  this.selectionText = selectionText;
}

@NonNull
public static SelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static SelectionViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.selection_view, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SelectionViewBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the required view if it is missing.
  int id;
  // The return inside the block is reached only when the lookup succeeds; otherwise control drops
  // to the throw with id still R.id.selection_text.
  missingId: {
    id = R.id.selection_text;
    AppCompatTextView selectionText = ViewBindings.findChildViewById(rootView, id);
    if (selectionText == null) {
      break missingId;
    }

    // The root is cast after the child lookup, so a card without selection_text is reported as
    // missing before a non-card root would fail the cast.
    return new SelectionViewBinding((MaterialCardView) rootView, selectionText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
