/*
 * Holds one sub-order record: its product names, quantity, use date, status, confirmation timing
 * and optional lists of travelers and bookers, all in one Serializable object.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * Only gmtCreate, confirmationTime, applyDate, travelers and bookers may be null, and
 * confirmRuleTime defaults to 0, so the other values must be supplied at construction.
 */
data class PendingRecordsBean(
    var gmtCreate: String? = null,
    var subOrderId: String,
    var orderStatus: Int,
    var productName: String,
    var stdProductName: String,
    var orderQuantities: Int,
    var useDateStr: String,
    var confirmRuleWay: Int,
    var countDown: Long,
    var confirmationTime: String? = null,
    var applyDate: String? = null,
    var confirmRuleTime: Long = 0,
    /**
     * 出游人集合
     */
    var travelers: MutableList<PendingCustomerInfonDto>? = null,
    /**
     * 预订人集合
     */
    var bookers: MutableList<PendingCustomerInfonDto>? = null
):Serializable {

}
