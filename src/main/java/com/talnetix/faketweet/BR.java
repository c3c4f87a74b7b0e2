/*
 * Holds binding-variable ids; the only one defined is _all, with value 0.
 */
package com.talnetix.faketweet;

public class BR {
  public static final int _all = 0;
}
