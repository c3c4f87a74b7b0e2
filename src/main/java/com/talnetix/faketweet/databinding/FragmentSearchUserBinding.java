/*
 * Holds typed references to the views of the fragment_search_user layout: a ConstraintLayout root
 * plus twenty-five child views. These include a search field, two RecyclerViews, custom-profile
 * inputs, verification controls, a toolbar and an ad view. inflate creates the view tree and
 * delegates to bind, which looks up each child by id in a fixed order. bind then either passes all
 * of them to the private constructor or throws, naming the first id it could not find. The binding
 * only stores references; it adds no listeners and keeps no other state.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnetix.faketweet.R;

public final class FragmentSearchUserBinding implements ViewBinding {
/**
 * The root of the inflated layout; bind casts it to ConstraintLayout, so a root of a different
 * type fails there with ClassCastException.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Each public field below is set once in the constructor from the matching lookup in bind. None is
 * ever null afterwards, because bind throws before construction if any lookup fails.
 */
@NonNull
public final AdView adView;

@NonNull
public final ConstraintLayout constraintCustomProfile;

@NonNull
public final MaterialButton customProfileButton;

@NonNull
public final ConstraintLayout customProfileConstrait;

@NonNull
public final RecyclerView list;

@NonNull
public final ProgressBar loadingSearch;

@NonNull
public final AppCompatTextView or;

@NonNull
public final TextInputEditText profileCustomName;

@NonNull
public final TextInputLayout profileCustomNameLayout;

@NonNull
public final TextInputEditText profileCustomUsername;

@NonNull
public final TextInputLayout profileCustomUsernameLayout;

@NonNull
public final ShapeableImageView profileImage;

@NonNull
public final MaterialButton saveProfile;

@NonNull
public final AppCompatCheckBox saveToUseLater;

@NonNull
public final RecyclerView savedUsers;

@NonNull
public final AppCompatTextView savedUsersTitle;

@NonNull
public final AppCompatImageView search;

@NonNull
public final ConstraintLayout searchConstraint;

@NonNull
public final SearchView searchUser;

@NonNull
public final MaterialToolbar toolbar;

@NonNull
public final ConstraintLayout usernameConstraint;

@NonNull
public final SwitchMaterial verified;

/**
 * verifiedBlue and verifiedGold are held as separate fields alongside verifiedGroup, so callers
 * can reach each button directly without searching the group.
 */
@NonNull
public final RadioButton verifiedBlue;

@NonNull
public final RadioButton verifiedGold;

@NonNull
public final RadioGroup verifiedGroup;

/**
 * Private, so instances only come from bind, which guarantees every argument was found. The
 * argument order must match the call at the end of bind exactly: several parameters share a type,
 * such as the ConstraintLayouts, the two RecyclerViews and the two MaterialButtons, so a swap
 * would still compile.
 */
private FragmentSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
    @NonNull ConstraintLayout constraintCustomProfile,
    @NonNull MaterialButton customProfileButton,
    @NonNull ConstraintLayout customProfileConstrait, @NonNull RecyclerView list,
    @NonNull ProgressBar loadingSearch, @NonNull AppCompatTextView or,
    @NonNull TextInputEditText profileCustomName,
    @NonNull TextInputLayout profileCustomNameLayout,
    @NonNull TextInputEditText profileCustomUsername,
    @NonNull TextInputLayout profileCustomUsernameLayout,
    @NonNull ShapeableImageView profileImage, @NonNull MaterialButton saveProfile,
    @NonNull AppCompatCheckBox saveToUseLater, @NonNull RecyclerView savedUsers,
    @NonNull AppCompatTextView savedUsersTitle, @NonNull AppCompatImageView search,
    @NonNull ConstraintLayout searchConstraint, @NonNull SearchView searchUser,
    @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout usernameConstraint,
    @NonNull SwitchMaterial verified, @NonNull RadioButton verifiedBlue,
    @NonNull RadioButton verifiedGold, @NonNull RadioGroup verifiedGroup) {
  this.rootView = rootView;
  this.adView = adView;
  this.constraintCustomProfile = constraintCustomProfile;
  this.customProfileButton = customProfileButton;
  this.customProfileConstrait = customProfileConstrait;
  this.list = list;
  this.loadingSearch = loadingSearch;
  this.or = or;
  this.profileCustomName = profileCustomName;
  this.profileCustomNameLayout = profileCustomNameLayout;
  this.profileCustomUsername = profileCustomUsername;
  this.profileCustomUsernameLayout = profileCustomUsernameLayout;
  this.profileImage = profileImage;
  this.saveProfile = saveProfile;
  this.saveToUseLater = saveToUseLater;
  this.savedUsers = savedUsers;
  this.savedUsersTitle = savedUsersTitle;
  this.search = search;
  this.searchConstraint = searchConstraint;
  this.searchUser = searchUser;
  this.toolbar = toolbar;
  this.usernameConstraint = usernameConstraint;
  this.verified = verified;
  this.verifiedBlue = verifiedBlue;
  this.verifiedGold = verifiedGold;
  this.verifiedGroup = verifiedGroup;
}

@NonNull
public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the inflater has nothing to generate layout params from, so the root's layout
  // attributes take effect only once it is added to a container.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is always false here and done by hand below, so parent is used only for layout
  // params; attachToParent true with a null parent fails at addView.
  View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // bind runs after the optional addView, so a missing child still throws even though the root has
  // already been added to parent.
  return bind(root);
}

@NonNull
public static FragmentSearchUserBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first required view that is missing.
  int id;
  // Each lookup stores its id in id before searching, so a break leaves id pointing at the view
  // that was not found. Reaching the return at the end of the block means every view was found.
  missingId: {
    id = R.id.adView;
    // findChildViewById searches under rootView by id and returns null when no view has that id.
    // Its generic result is cast to the variable's type, so a view of another class with this id
    // surfaces as ClassCastException rather than as null.
    AdView adView = ViewBindings.findChildViewById(rootView, id);
    if (adView == null) {
      break missingId;
    }

    id = R.id.constraintCustomProfile;
    ConstraintLayout constraintCustomProfile = ViewBindings.findChildViewById(rootView, id);
    if (constraintCustomProfile == null) {
      break missingId;
    }

    id = R.id.customProfileButton;
    MaterialButton customProfileButton = ViewBindings.findChildViewById(rootView, id);
    if (customProfileButton == null) {
      break missingId;
    }

    id = R.id.customProfileConstrait;
    ConstraintLayout customProfileConstrait = ViewBindings.findChildViewById(rootView, id);
    if (customProfileConstrait == null) {
      break missingId;
    }

    id = R.id.list;
    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      break missingId;
    }

    // Ids are checked in a set order, so with several views missing only the first in this order
    // is reported. For example, if both loading_search and toolbar are absent, the message names
    // loading_search.
    id = R.id.loading_search;
    ProgressBar loadingSearch = ViewBindings.findChildViewById(rootView, id);
    if (loadingSearch == null) {
      break missingId;
    }

    id = R.id.or;
    AppCompatTextView or = ViewBindings.findChildViewById(rootView, id);
    if (or == null) {
      break missingId;
    }

    id = R.id.profile_custom_name;
    TextInputEditText profileCustomName = ViewBindings.findChildViewById(rootView, id);
    if (profileCustomName == null) {
      break missingId;
    }

    id = R.id.profile_custom_name_layout;
    TextInputLayout profileCustomNameLayout = ViewBindings.findChildViewById(rootView, id);
    if (profileCustomNameLayout == null) {
      break missingId;
    }

    id = R.id.profile_custom_username;
    TextInputEditText profileCustomUsername = ViewBindings.findChildViewById(rootView, id);
    if (profileCustomUsername == null) {
      break missingId;
    }

    id = R.id.profile_custom_username_layout;
    TextInputLayout profileCustomUsernameLayout = ViewBindings.findChildViewById(rootView, id);
    if (profileCustomUsernameLayout == null) {
      break missingId;
    }

    id = R.id.profile_image;
    ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
    if (profileImage == null) {
      break missingId;
    }

    id = R.id.save_profile;
    MaterialButton saveProfile = ViewBindings.findChildViewById(rootView, id);
    if (saveProfile == null) {
      break missingId;
    }

    id = R.id.save_to_use_later;
    AppCompatCheckBox saveToUseLater = ViewBindings.findChildViewById(rootView, id);
    if (saveToUseLater == null) {
      break missingId;
    }

    id = R.id.saved_users;
    RecyclerView savedUsers = ViewBindings.findChildViewById(rootView, id);
    if (savedUsers == null) {
      break missingId;
    }

    id = R.id.saved_users_title;
    AppCompatTextView savedUsersTitle = ViewBindings.findChildViewById(rootView, id);
    if (savedUsersTitle == null) {
      break missingId;
    }

    id = R.id.search;
    AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
    if (search == null) {
      break missingId;
    }

    id = R.id.search_constraint;
    ConstraintLayout searchConstraint = ViewBindings.findChildViewById(rootView, id);
    if (searchConstraint == null) {
      break missingId;
    }

    id = R.id.search_user;
    SearchView searchUser = ViewBindings.findChildViewById(rootView, id);
    if (searchUser == null) {
      break missingId;
    }

    id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.username_constraint;
    ConstraintLayout usernameConstraint = ViewBindings.findChildViewById(rootView, id);
    if (usernameConstraint == null) {
      break missingId;
    }

    id = R.id.verified;
    SwitchMaterial verified = ViewBindings.findChildViewById(rootView, id);
    if (verified == null) {
      break missingId;
    }

    id = R.id.verified_blue;
    RadioButton verifiedBlue = ViewBindings.findChildViewById(rootView, id);
    if (verifiedBlue == null) {
      break missingId;
    }

    id = R.id.verified_gold;
    RadioButton verifiedGold = ViewBindings.findChildViewById(rootView, id);
    if (verifiedGold == null) {
      break missingId;
    }

    // Last lookup; getting past this check is the only way to reach construction.
    id = R.id.verified_group;
    RadioGroup verifiedGroup = ViewBindings.findChildViewById(rootView, id);
    if (verifiedGroup == null) {
      break missingId;
    }

    // The root is cast only after all lookups succeed, so a missing child is reported before a
    // wrong root type would be.
    return new FragmentSearchUserBinding((ConstraintLayout) rootView, adView,
        constraintCustomProfile, customProfileButton, customProfileConstrait, list, loadingSearch,
        or, profileCustomName, profileCustomNameLayout, profileCustomUsername,
        profileCustomUsernameLayout, profileImage, saveProfile, saveToUseLater, savedUsers,
        savedUsersTitle, search, searchConstraint, searchUser, toolbar, usernameConstraint,
        verified, verifiedBlue, verifiedGold, verifiedGroup);
  }
  // Reached only through a break. getResourceName turns the int id into its full resource name for
  // the message, so a missing toolbar yields text ending in id/toolbar.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing here rather than returning null keeps the @NonNull contract of bind.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
