/*
 * Empty public class with no fields, methods or other members.
 */
package com.talnetix.faketweet;

public class DataBindingTriggerClass {}
