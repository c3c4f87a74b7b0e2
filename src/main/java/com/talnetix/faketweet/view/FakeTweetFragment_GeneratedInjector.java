/*
 * Declares one method through which a FakeTweetFragment has its dependencies injected.
 */
package com.talnetix.faketweet.view;

public interface FakeTweetFragment_GeneratedInjector {
  void injectFakeTweetFragment(FakeTweetFragment fakeTweetFragment);
}
