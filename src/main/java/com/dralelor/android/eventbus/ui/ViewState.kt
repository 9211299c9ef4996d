/*
 * Models a screen state as success with a value, error with a cause, idle or loading, and carries
 * it as a bus event whose payload is the success value or null. The callback helpers return the
 * same state, so calls can be chained.
 */
@file:JvmName("ViewStateKt")

package com.dralelor.android.eventbus.ui

import com.dralelor.android.eventbus.BusEvent

sealed class ViewState<out T, out E>(payload: T?) : BusEvent<T?>(payload) {
    data class Success<out T>(val t: T) : ViewState<T, Nothing?>(t)
    data class Error<out E>(val e: E) : ViewState<Nothing?, E>(null)
    object Idle : ViewState<Nothing?, Nothing?>(null)
    object Loading : ViewState<Nothing?, Nothing?>(null)

    fun errorOrNull(): @UnsafeVariance E? =
        if (this is Error) e else null

    val orNull: @UnsafeVariance T?
        get() = if (this is Success) t else null

    fun ifError(block: (@UnsafeVariance E) -> Unit): ViewState<T, E> {
        if (this is Error)
            block(e)
        return this
    }

    fun ifSuccess(block: (@UnsafeVariance T) -> Unit): ViewState<T, E> {
        if (this is Success)
            block(t)
        return this
    }
}

/**
 * Rethrows the stored error; every other state returns without effect.
 */
fun <T, E : Throwable> ViewState<T, E>.throwIfError() {
    if (this is ViewState.Error)
        throw e
}
