/*
 * Serializable payload that confirms a hotel write-off with a list of TypeValueInfoRequest
 * entries; if omitted, the not-arrive details default to empty text and the not-arrive type
 * defaults to 1.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class HotelWriteOffVerifyConfirmRequest(
    var touristGroupId: String,
    var tenantId: String,
    var productId: String,
    var productType: Int,
    var typeValueInfoList: List<TypeValueInfoRequest>,
    var notArriveDetails: String = "",//不到详情
    var notArriveType: Int = 1,//不到类型
) : Serializable
