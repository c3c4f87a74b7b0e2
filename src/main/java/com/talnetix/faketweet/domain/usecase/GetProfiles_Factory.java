/*
 * Creates GetProfiles use cases for Dagger. get pulls a TwitterRepository from the stored provider
 * on each call and passes it to newInstance, so every call builds a new GetProfiles. create wraps
 * a provider in a factory, and newInstance builds a GetProfiles from a repository the caller
 * already holds.
 */
package com.talnetix.faketweet.domain.usecase;

import com.talnetix.faketweet.data.network.repository.TwitterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProfiles_Factory implements Factory<GetProfiles> {
  private final Provider<TwitterRepository> twitterRepositoryProvider;

  public GetProfiles_Factory(Provider<TwitterRepository> twitterRepositoryProvider) {
    this.twitterRepositoryProvider = twitterRepositoryProvider;
  }

  @Override
  public GetProfiles get() {
    return newInstance(twitterRepositoryProvider.get());
  }

  public static GetProfiles_Factory create(
      Provider<TwitterRepository> twitterRepositoryProvider) {
    return new GetProfiles_Factory(twitterRepositoryProvider);
  }

  public static GetProfiles newInstance(TwitterRepository twitterRepository) {
    return new GetProfiles(twitterRepository);
  }
}
