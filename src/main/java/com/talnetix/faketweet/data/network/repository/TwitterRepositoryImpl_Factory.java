/*
 * Builds TwitterRepositoryImpl objects for Dagger. get() fetches a TwitterApiInterface from the
 * stored Provider and passes it to newInstance, which calls the constructor. create() just wraps a
 * provider in a new factory.
 */
package com.talnetix.faketweet.data.network.repository;

import com.talnetix.faketweet.data.network.datasource.TwitterApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterRepositoryImpl_Factory implements Factory<TwitterRepositoryImpl> {
  private final Provider<TwitterApiInterface> twitterApiInterfaceProvider;

  public TwitterRepositoryImpl_Factory(
      Provider<TwitterApiInterface> twitterApiInterfaceProvider) {
    this.twitterApiInterfaceProvider = twitterApiInterfaceProvider;
  }

  @Override
  public TwitterRepositoryImpl get() {
    // The provider is asked on each call and no result is kept, so two get() calls yield two
    // separate repositories.
    return newInstance(twitterApiInterfaceProvider.get());
  }

  public static TwitterRepositoryImpl_Factory create(
      Provider<TwitterApiInterface> twitterApiInterfaceProvider) {
    return new TwitterRepositoryImpl_Factory(twitterApiInterfaceProvider);
  }

  public static TwitterRepositoryImpl newInstance(TwitterApiInterface twitterApiInterface) {
    return new TwitterRepositoryImpl(twitterApiInterface);
  }
}
