/*
 * Supplies SearchUserViewModel instances through Dagger's Factory interface, built from two stored
 * providers. Each get() call asks both providers for a GetProfiles and a DbRepository and passes
 * them to newInstance, so every call constructs a new view model.
 */
package com.talnetix.faketweet.view.search_user;

import com.talnetix.faketweet.data.database.repository.DbRepository;
import com.talnetix.faketweet.domain.usecase.GetProfiles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUserViewModel_Factory implements Factory<SearchUserViewModel> {
  private final Provider<GetProfiles> getProfilesProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  public SearchUserViewModel_Factory(Provider<GetProfiles> getProfilesProvider,
      Provider<DbRepository> dbRepositoryProvider) {
    this.getProfilesProvider = getProfilesProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public SearchUserViewModel get() {
    // Dependencies are fetched here rather than in the constructor, so they are resolved only when
    // a view model is requested.
    return newInstance(getProfilesProvider.get(), dbRepositoryProvider.get());
  }

  public static SearchUserViewModel_Factory create(Provider<GetProfiles> getProfilesProvider,
      Provider<DbRepository> dbRepositoryProvider) {
    return new SearchUserViewModel_Factory(getProfilesProvider, dbRepositoryProvider);
  }

  /**
   * Static entry point for building the view model from dependencies already at hand, without
   * going through any provider.
   */
  public static SearchUserViewModel newInstance(GetProfiles getProfiles,
      DbRepository dbRepository) {
    return new SearchUserViewModel(getProfiles, dbRepository);
  }
}
