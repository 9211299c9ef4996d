/*
 * Obtains a ViewModel scoped to a Fragment or FragmentActivity, using the default provider when no
 * creator lambda is given and otherwise a factory that calls the lambda. The provider keeps one
 * instance per owner and class, so the lambda runs only when none exists yet.
 */
@file:JvmName("ViewModelFactoryKt")

package com.dralelor.android.eventbus.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<T>(
        val creator: () -> T
) : ViewModelProvider.NewInstanceFactory() {
    override fun <V : ViewModel?> create(modelClass: Class<V>): V {
        // The cast is unchecked: the creator's result is returned as whatever class the provider
        // asked for.
        @Suppress("UNCHECKED_CAST")
        return creator() as V
    }
}

inline fun <reified T : ViewModel> Fragment.provideViewModel(noinline creator: (() -> T)? = null): T {
    return if (creator == null)
        ViewModelProvider(this).get(T::class.java)
    else
        ViewModelProvider(this, ViewModelFactory(creator)).get(T::class.java)
}

inline fun <reified T : ViewModel> FragmentActivity.provideViewModel(noinline creator: (() -> T)? = null): T {
    return if (creator == null)
        ViewModelProvider(this).get(T::class.java)
    else
        ViewModelProvider(this, ViewModelFactory(creator)).get(T::class.java)
}
