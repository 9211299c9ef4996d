package com.dralelor.android.eventbus.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<T>(
        val creator: () -> T
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored and the cast is unchecked, so creator must return the requested type.
     */
    override fun <V : ViewModel?> create(modelClass: Class<V>): V {
        @Suppress("UNCHECKED_CAST")
        return creator() as V
    }
}
