package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

/**
 * 位置数据信息对象：
 */
data class LocationBean(
    var latitude: String,// 纬度
    var longitude: String,// 经度
    var province: String,// 省
    var city: String,// 市
    var district: String,// 区
    var address: String,// 地址
    var cityCode: String,
    var adCode: String
) : Serializable
