/*
 * Checks ViewState's accessors and chaining on one instance of each of the four states, always
 * listed in the order Success, Error, Idle, Loading.
 */
package com.dralelor.android.eventbus.ui

import org.junit.Assert.*
import org.junit.Test

class ViewStateTest {
    private val error = IllegalStateException()
    private val states = listOf(ViewState.Success("x"), ViewState.Error(error), ViewState.Idle, ViewState.Loading)

    @Test
    fun valueErrorAndPayload() {
        assertEquals(listOf("x", null, null, null), states.map { it.orNull })
        assertEquals(listOf(null, error, null, null), states.map { it.errorOrNull() })
        assertEquals(listOf("x", null, null, null), states.map { it.payload })
    }

    @Test
    fun ifSuccessAndIfErrorChain() {
        val seen = mutableListOf<Any?>()
        for (state in states)
            // ifSuccess and ifError give back their receiver, so each chain must return the same
            // state, and only Success and Error add anything to seen.
            assertSame(state, state.ifSuccess { seen += it }.ifError { seen += it })
        assertEquals(listOf("x", error), seen)
    }

    @Test
    fun throwIfErrorThrowsE() {
        assertSame(error, assertThrows(IllegalStateException::class.java) { ViewState.Error(error).throwIfError() })
    }
}
