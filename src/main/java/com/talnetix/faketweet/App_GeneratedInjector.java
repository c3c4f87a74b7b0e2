/*
 * Interface whose injectApp method SingletonC implements to inject an App.
 */
package com.talnetix.faketweet;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
