/*
 * Exposes named marker objects built from the coroutines library's internal Symbol type as static
 * JVM fields. The file-level suppression is what lets this code reach that internal type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.channel

import kotlinx.coroutines.internal.Symbol

object ChannelStates {
    @JvmField
    val EMPTY = Symbol("EMPTY")

    @JvmField
    val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

    @JvmField
    val OFFER_FAILED = Symbol("OFFER_FAILED")

    @JvmField
    val POLL_FAILED = Symbol("POLL_FAILED")

    init {
        Symbol("ENQUEUE_FAILED")
        Symbol("ON_CLOSE_HANDLER_INVOKED")
    }
}
