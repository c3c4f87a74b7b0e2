/*
 * Builds DbRepositoryImpl objects for Dagger. get() pulls a TwitterUserDao from the stored
 * Provider and hands it to newInstance, which runs the constructor. create() only wraps a provider
 * in a new factory.
 */
package com.talnetix.faketweet.data.database.repository;

import com.talnetix.faketweet.data.database.TwitterUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbRepositoryImpl_Factory implements Factory<DbRepositoryImpl> {
  private final Provider<TwitterUserDao> twitterUserDaoProvider;

  public DbRepositoryImpl_Factory(Provider<TwitterUserDao> twitterUserDaoProvider) {
    this.twitterUserDaoProvider = twitterUserDaoProvider;
  }

  @Override
  public DbRepositoryImpl get() {
    // Nothing is cached, so every call constructs a new repository.
    return newInstance(twitterUserDaoProvider.get());
  }

  public static DbRepositoryImpl_Factory create(Provider<TwitterUserDao> twitterUserDaoProvider) {
    return new DbRepositoryImpl_Factory(twitterUserDaoProvider);
  }

  public static DbRepositoryImpl newInstance(TwitterUserDao twitterUserDao) {
    return new DbRepositoryImpl(twitterUserDao);
  }
}
