/*
 * Mutable record of one order's contact, goods lines, integer subtotal and a selection flag.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

data class TravelerInfo(
    var contactName: String,
    var contactPhone: String,
    var goodsDetailList: List<GoodsDetail>,
    var orderId: String,
    var subtotal: Int,
    var select: Boolean
)
