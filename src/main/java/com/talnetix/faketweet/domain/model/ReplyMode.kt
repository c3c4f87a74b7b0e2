/*
 * Source-only marker for Int types that hold a reply mode.
 */
package com.talnetix.faketweet.domain.model

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class ReplyMode
