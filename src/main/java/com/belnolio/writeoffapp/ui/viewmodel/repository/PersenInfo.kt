/*
 * Carries a person's name and phone together with their order ids, an isSend flag and a code.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

data class PersenInfo(
    var isSend:Int,
    var orderId:String,//主订单
    var phone: String,
    var name: String,
    var subOrderId: String,//子订单号
    var num: String//核销码
):Serializable
