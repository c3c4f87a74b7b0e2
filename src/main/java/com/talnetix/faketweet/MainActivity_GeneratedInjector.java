/*
 * Interface whose injectMainActivity method ActivityC implements to inject a MainActivity.
 */
package com.talnetix.faketweet;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
