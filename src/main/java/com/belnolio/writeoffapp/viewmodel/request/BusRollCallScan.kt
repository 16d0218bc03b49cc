package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

/**
 * 车内外扫码点名camera
 */
data class BusRollCallScan(
    var touristGroupId: String,//团号
    var rollCallSite: String,//点名位置
    var travelDirection: Int,//行程方向
    var checkCode: String//核销二维码
) : Serializable
