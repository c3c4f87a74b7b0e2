/*
 * Supplies SharedViewModel instances through Dagger's Factory interface. Each get() call asks the
 * stored provider for a GetProfiles and constructs a new view model from it.
 */
package com.talnetix.faketweet.viewmodel;

import com.talnetix.faketweet.domain.usecase.GetProfiles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<GetProfiles> getProfilesProvider;

  public SharedViewModel_Factory(Provider<GetProfiles> getProfilesProvider) {
    this.getProfilesProvider = getProfilesProvider;
  }

  @Override
  public SharedViewModel get() {
    // The provider is queried on every call rather than once at construction.
    return newInstance(getProfilesProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<GetProfiles> getProfilesProvider) {
    return new SharedViewModel_Factory(getProfilesProvider);
  }

  public static SharedViewModel newInstance(GetProfiles getProfiles) {
    return new SharedViewModel(getProfiles);
  }
}
