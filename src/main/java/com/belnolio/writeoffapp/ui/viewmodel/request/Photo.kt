/*
 * Serializable request carrying only an order ID; equality compares that ID.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class Photo(
    val orderId: String,
) : Serializable
