/*
 * Registers SharedViewModel with Hilt's view-model lookup under its fully qualified class name.
 * KeyModule contributes that name to the key set, and BindsModule binds the view model into the
 * map under the identical string key.
 */
package com.talnetix.faketweet.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedViewModel_HiltModules {
  private SharedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, or the key set and the map
      // disagree.
      return "com.talnetix.faketweet.viewmodel.SharedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talnetix.faketweet.viewmodel.SharedViewModel")
    public abstract ViewModel binds(SharedViewModel vm);
  }
}
