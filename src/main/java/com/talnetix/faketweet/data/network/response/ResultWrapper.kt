/*
 * Sealed outcome type: Success carries a value, GenericError an int code and an optional
 * exception, and NetworkError carries nothing.
 */
package com.talnetix.faketweet.data.network.response

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int, val error: Exception? = null) :
        ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()
}
