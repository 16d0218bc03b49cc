/*
 * Immutable, serializable payload holding only an order id and a photo channel.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class AddVideo(
    val orderId: String,
    val photoChannel: String
) : Serializable
