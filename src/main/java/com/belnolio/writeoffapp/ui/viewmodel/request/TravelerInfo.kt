/*
 * Serializable per-traveler record; goodsId is fixed after construction, while the other five
 * fields can be reassigned in place.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class TravelerInfo(
    var arrived: Boolean,
    val goodsId: String,
    var subOrderId: String,
    var travellerName: String,
    var travelerId: String,
    var arrivedStatus: Int
) :  Serializable
