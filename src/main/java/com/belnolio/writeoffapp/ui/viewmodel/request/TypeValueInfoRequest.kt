/*
 * Serializable holder of an order id, a type value string and an integer confirmNum.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class TypeValueInfoRequest(
    var confirmNum: Int,
    var orderId: String,
    var typeValue: String
) : Serializable
