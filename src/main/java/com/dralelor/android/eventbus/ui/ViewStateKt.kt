@file:JvmName("ViewStateKt")

package com.dralelor.android.eventbus.ui

/**
 * Success, Idle and Loading return normally; only Error throws its e.
 */
fun <T, E : Throwable> ViewState<T, E>.throwIfError() {
    if (this is ViewState.Error)
        throw e
}
