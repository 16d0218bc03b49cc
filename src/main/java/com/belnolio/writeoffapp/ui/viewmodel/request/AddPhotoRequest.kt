/*
 * Serializable value holding an order id, photo URL, channel and a boolean flag.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class AddPhotoRequest(
    val autoProduceVideo: Boolean,
    val orderId: String,
    val url: String,
    val photoChannel: String
) : Serializable
