package com.belnolio.writeoffapp.ui.viewmodel.repository

/**
 * The count fields are preformatted strings, for example "2-1-1", so callers must split on "-" to
 * get numbers.
 */
data class GroupDetails(
    //旅游线路
    val courseName: String,
    //出发日期
    val departureDateStr: String,
    //酒店总量+已使用+确认数 格式化例如：2-1-1
    val hotelNumStr: String,
    val operatorName: String,
    val productDetail: List<ProductDetail>,
    //门票总量+已使用+确认数 格式化例如：2-1-1
    val ticketsNumStr: String,
    val tourGuideId: String,
    val tourGuideName: String,
    //团组编号
    val touristGroupId: String,
    //总团次
    val tripNumStr: String,
    //返程 格式化例如：1-1 登记数-已确认数
    var shuttleBusNumReturnStr: String,
    //往返 格式化例如：1-1
    var shuttleBusNumRoundTripStr: String,
    //去程 格式化例如：1-1
    var shuttleBusNumOutStr: String,
    //类型
    val type: Int,
    //类型名称
    val typeName: String,
    //旅游专线车牌
    val vehicleNo: String,


)
