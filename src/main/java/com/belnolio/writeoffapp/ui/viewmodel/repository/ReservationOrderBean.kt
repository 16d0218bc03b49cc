/*
 * Carries one reservation order's ids, audit data, timestamps and optional hotel or shuttle bus
 * snapshots as mutable, serializable properties.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

class ReservationOrderBean : Serializable {
    var reservationOrderId: String? = null
    /**
     * This is a non-null Int that defaults to 0, so an unset id cannot be told apart from a real
     * 0.
     */
    var id = 0
    var orderId: String? = null
    var subOrderId: String? = null
    var productCategory: String? = null
    var quantities: String? = null
    var supplierId: String? = null
    var reservationSuggestion: String? = null
    var customerId: String? = null
    var creatorId: String? = null
    var updaterId: String? = null
    var description: String? = null
    var auditedTime: String? = null
    var gmtCreate: String? = null
    var gmtModified: String? = null
    var appPickUp: String? = null
    /**
     * This also defaults to 0 rather than null, and no code here gives meaning to particular
     * values.
     */
    var auditStatus = 0
    var auditor: String? = null
    var stdProductName: String? = null
    var checkCodeId: String? = null
    var checkCodeTime: String? = null

    var hotelSnapshot: HotelSnapshotDTOBean? = null
    var reserveSource: String? = null

    var shuttleBusSnapshot: ShuttleBusSnapshotDTOBean? = null
    var attributes: String? = null
    var failedReason: String? = null
    var reserveRule: String? = null
    /**
     * It has the same type as hotelSnapshot but is a separate property, and nothing here keeps the
     * two in step.
     */
    var hotelSnapshotDTO: HotelSnapshotDTOBean? = null
    var shuttleBusSnapshotDTO: ShuttleBusSnapshotDTOBean? = null

}
