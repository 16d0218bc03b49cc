/*
 * Serializable record of one order check: product, date, order and user details, a checkResult
 * with an optional failReason, and travel photo counters.
 */
package com.belnolio.writeoffapp.viewmodel.repository

import java.io.Serializable

class CheckOrderResponse(
    var productName: String,
    var checkDate: String,
    var orderId: String,
    var userName: String,
    var userPhone: String,
    var checkResult: Boolean,
    var failReason: String?,
    val remarks: String,
    var travelPhoto: Boolean,
    var travelPhotoCurrent:Int,
    var travelPhotoTotal:Int
):Serializable
