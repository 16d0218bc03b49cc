/*
 * Holds the details of one pending sub-order, with its booker, travellers and an optional hotel or
 * shuttle-bus snapshot, as one Serializable value.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * Omitted remark, names, confirmation time and product type default to empty strings, while the
 * booker, traveller list and both snapshots may be null.
 */
data class PendingDetailsResponse(
    val subOrderId: String,
    val buyTime: String,
    val gmtCreate: String,     // 创建时间
    val orderRemark: String = "",
    val orderStatus: Int,
    val productName: String = "",
    val stdProductName: String = "",
    val quantity: Int,
    val bookerInfo: BookerInfoBean?,
    val travellerInfoDTOList: List<TravellerInfoBean>?,
    val confirmationTime: String = "",
    val productType: String = "",
    val hotelSnapshotResponseDTO: HotelSnapshotDTOBean?,
    val shuttleBusSnapshotResponseDTO: ShuttleBusSnapshotDTOBean?
) : Serializable
