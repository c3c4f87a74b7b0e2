/*
 * Declares a class with no properties; Place uses it as the type of its attributes field.
 */
package com.talnetix.faketweet.data.network.response.model

class Attributes
