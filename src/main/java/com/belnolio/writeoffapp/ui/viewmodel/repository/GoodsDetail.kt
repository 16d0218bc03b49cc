package com.belnolio.writeoffapp.ui.viewmodel.repository

/**
 * All fields are mutable, so a list can toggle select and adjust selectNum in place without
 * copying the item.
 */
data class GoodsDetail (
    //日期
    var dateRange: String,
    //门票
    var typeValue: String,
    //登记人数
    var registerNum: Int,
    //门票总量
    var totalNum: Int,
    //门票已使用
    var usedNum: Int,
    //门票未确认
    var unConfirmNum: Int,
    //门票未登记
    var unRegisterNum: Int,
    //选择总量
    var selectNum: Int,
    //是否选中
    var select: Boolean

)
