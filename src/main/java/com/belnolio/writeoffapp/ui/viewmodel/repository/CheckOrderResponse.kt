package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * Not a data class, so equality is by reference and there is no generated copy or toString.
 */
class CheckOrderResponse(
    var productName: String, //产品名称
    var checkDate: String, //核销时间
    var orderId: String, //子订单号
    var userName: String,//游玩人名称
    var userPhone: String,//游玩人手机号
    var checkResult: Boolean,//检验结果 true 成功 false 失败
    var failReason: String?,//问题描述
    val remarks: String,
    var travelPhoto: Boolean,//旅游照片要求
    var travelPhotoCurrent: Int,//当前所上传照片数量
    var travelPhotoTotal: Int//总数量
) : Serializable
