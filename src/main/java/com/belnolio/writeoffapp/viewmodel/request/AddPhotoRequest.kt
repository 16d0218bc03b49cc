/*
 * Immutable, serializable payload tying a photo URL and channel to one order.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class AddPhotoRequest(
    val autoProduceVideo: Boolean,
    val orderId: String,
    val url: String,
    val photoChannel: String
) : Serializable
