/*
 * Empty final class with no fields, methods or other members.
 */
package com.talnetix.faketweet;

public final class App_ComponentTreeDeps {
}
