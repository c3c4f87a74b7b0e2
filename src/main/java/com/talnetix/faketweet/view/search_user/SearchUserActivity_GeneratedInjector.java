package com.talnetix.faketweet.view.search_user;

/**
 * Entry point for members injection into {@link SearchUserActivity}.
 */
public interface SearchUserActivity_GeneratedInjector {
  /**
   * Called with an existing activity; fills its injected members in place.
   */
  void injectSearchUserActivity(SearchUserActivity searchUserActivity);
}
