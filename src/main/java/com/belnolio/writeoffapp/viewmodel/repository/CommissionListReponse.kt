/*
 * Holds one row of a commission list as string fields plus an integer settleStatus; being
 * Serializable, it can travel as an Intent or Bundle extra.
 */
package com.belnolio.writeoffapp.viewmodel.repository

import java.io.Serializable

data class CommissionListReponse(
    val orderId: String,
    val productName: String,
    val createOrderDate: String,
    val buyerNick: String,
    val mobile: String,
    val checkinDate: String,
    val travelBeginTime: String,
    val profit: String,
    val settleStatus: Int
) : Serializable
