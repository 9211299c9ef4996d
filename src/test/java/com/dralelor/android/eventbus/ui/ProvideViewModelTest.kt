/*
 * Runs under Robolectric to check that provideViewModel returns one Model per owner: the creator
 * lambda runs once per activity, and an attached fragment keeps an instance apart from its host
 * activity's.
 */
package com.dralelor.android.eventbus.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProvideViewModelTest {
    class Model : ViewModel()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun activityCreatorRunsOnce() {
        var runs = 0
        val first = activity.provideViewModel { runs++; Model() }
        assertSame(first, activity.provideViewModel { runs++; Model() })
        assertSame(first, activity.provideViewModel<Model>())
        /**
         * Only the first lambda runs; the second call and the call with no lambda both get that
         * same instance back, so the count stays at 1.
         */
        assertEquals(1, runs)
    }

    @Test
    fun fragmentKeepsItsOwn() {
        val fragment = Fragment()
        // commitNow attaches the fragment at once, before its model is requested.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val own = fragment.provideViewModel<Model>()
        assertSame(own, fragment.provideViewModel { Model() })
        assertNotSame(activity.provideViewModel<Model>(), own)
    }
}
