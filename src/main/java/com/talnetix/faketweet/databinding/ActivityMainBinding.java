/*
 * Ties the activity_main layout to typed fields. inflate() builds the view tree from the layout,
 * and bind() looks up each required child by id and throws if one is absent. The resulting object
 * exposes the root, the navigation host and three floating action buttons, and the root view also
 * serves as mainConstraint.
 */
package com.talnetix.faketweet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.talnetix.faketweet.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as mainConstraint, since bind() passes rootView
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ExtendedFloatingActionButton saveInGallery;

  @NonNull
  public final ExtendedFloatingActionButton shareBtn;

  @NonNull
  public final ExtendedFloatingActionButton unlockFeatures;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainConstraint, @NonNull FragmentContainerView navHostFragment,
      @NonNull ExtendedFloatingActionButton saveInGallery,
      @NonNull ExtendedFloatingActionButton shareBtn,
      @NonNull ExtendedFloatingActionButton unlockFeatures) {
    this.rootView = rootView;
    this.mainConstraint = mainConstraint;
    this.navHostFragment = navHostFragment;
    this.saveInGallery = saveInGallery;
    this.shareBtn = shareBtn;
    this.unlockFeatures = unlockFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. A true attachToParent
    // with a null parent therefore fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root itself is the mainConstraint view, so it is cast rather than searched for. A root
      // of any other type throws ClassCastException here.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      // Lookups run in declared order, so when several views are missing the error names the first
      // one, e.g. nav_host_fragment before share_btn.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.save_in_gallery;
      ExtendedFloatingActionButton saveInGallery = ViewBindings.findChildViewById(rootView, id);
      if (saveInGallery == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ExtendedFloatingActionButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.unlockFeatures;
      ExtendedFloatingActionButton unlockFeatures = ViewBindings.findChildViewById(rootView, id);
      if (unlockFeatures == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, mainConstraint, navHostFragment,
          saveInGallery, shareBtn, unlockFeatures);
    }
    // Turns the numeric id left by the last failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
