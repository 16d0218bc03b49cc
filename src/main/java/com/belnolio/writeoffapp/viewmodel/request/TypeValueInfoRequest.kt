/*
 * Serializable record of a confirm count, an order id and a type value.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class TypeValueInfoRequest(
    var confirmNum: Int,
    var orderId: String,
    var typeValue: String
):Serializable
