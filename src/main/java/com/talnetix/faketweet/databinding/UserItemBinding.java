/*
 * Binds the user_item layout by looking up five child views by id and keeping them, along with the
 * ConstraintLayout root, in final fields. Both inflate overloads inflate user_item and end in
 * bind. bind checks each id in a fixed order and throws a NullPointerException that names the
 * first one it cannot find. The one-argument inflate passes no parent and does not attach.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnetix.faketweet.R;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteUser;

  @NonNull
  public final ShapeableImageView imageUser;

  @NonNull
  public final AppCompatTextView nameUser;

  @NonNull
  public final AppCompatButton selectUser;

  @NonNull
  public final AppCompatTextView usernameUser;

  private UserItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView deleteUser,
      @NonNull ShapeableImageView imageUser, @NonNull AppCompatTextView nameUser,
      @NonNull AppCompatButton selectUser, @NonNull AppCompatTextView usernameUser) {
    this.rootView = rootView;
    this.deleteUser = deleteUser;
    this.imageUser = imageUser;
    this.nameUser = nameUser;
    this.selectUser = selectUser;
    this.usernameUser = usernameUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params. The view
    // is added afterward with addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id holding the
    // missing view's id. Finding all five returns from inside the block and skips the throw.
    missingId: {
      id = R.id.delete_user;
      AppCompatImageView deleteUser = ViewBindings.findChildViewById(rootView, id);
      if (deleteUser == null) {
        break missingId;
      }

      id = R.id.image_user;
      ShapeableImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.name_user;
      AppCompatTextView nameUser = ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      id = R.id.select_user;
      AppCompatButton selectUser = ViewBindings.findChildViewById(rootView, id);
      if (selectUser == null) {
        break missingId;
      }

      id = R.id.username_user;
      AppCompatTextView usernameUser = ViewBindings.findChildViewById(rootView, id);
      if (usernameUser == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other view type throws
      // ClassCastException here.
      return new UserItemBinding((ConstraintLayout) rootView, deleteUser, imageUser, nameUser,
          selectUser, usernameUser);
    }
    // Gives the full resource name, such as "com.talnetix.faketweet:id/name_user", for the first id
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has the first four views but lacks username_user fails only at
    // the last check, and the message carries that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
