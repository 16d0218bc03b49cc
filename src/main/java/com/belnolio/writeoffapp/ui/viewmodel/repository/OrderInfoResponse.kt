package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * 订单信息
 */
class OrderInfoResponse(
    //核销码内容
    val checkCodeContent: String? = null,
    //核销码状态
    val checkCodeStatus: String? = null,
    //核销码状态名称
    val checkCodeStatusName: String? = null
) :
    Serializable
