/*
 * Serializable traveller record; every field except goodsId is mutable, including both arrival
 * fields.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class TravelerInfo(
    var arrived: Boolean,
    val goodsId: String,
    var subOrderId: String,
    var travellerName: String,
    var travelerId: String,
    var arrivedStatus : Int) : Serializable
