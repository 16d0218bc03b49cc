package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * The last two fields have defaults of 0 current and 10 total photos when omitted from the
 * constructor.
 */
class ExperienceResponse (
    var checkDate: String, //核销时间
    var isCheckResult: Boolean,//检验结果 true 成功 false 失败
    var failReason: String,//问题描述
    var orderId: String, //子订单号
    var productName: String, //产品名称
    var source: String?,//核销来源
    var userName: String,//游玩人名称
    var userPhone: String,//游玩人手机号
    var travelPhoto: Boolean,//是否开启旅游照片模式
    var travelPhotoCurrent: Int = 0,//当前所上传照片数量
    var travelPhotoTotal: Int = 10//总数量
) : Serializable
