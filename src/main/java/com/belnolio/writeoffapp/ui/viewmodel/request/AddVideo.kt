/*
 * Serializable data class carrying only an order id and a photo channel.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class AddVideo(
    val orderId: String,
    val photoChannel: String
) : Serializable
