/*
 * Serializable request holding an order status and an optional state name.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class OrderStatusBean(
    var orderStatus: String,
    var stateName: String = ""
) : Serializable
