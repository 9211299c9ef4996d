package com.dralelor.android.eventbus

/** An event of the bus, carrying its payload. */
open class BusEvent<out T>(val payload: T)
