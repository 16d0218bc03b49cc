package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * Ordering compares only ranking, so equal rankings sort as equal even when other fields differ.
 */
class CustomerInfonDtoBean : Serializable, Comparable<CustomerInfonDtoBean> {
    var id = 0//订单联系人关联字段id
    var customerInfoId: String? = null//订单联系人id
    var customerInfoValue: String? = null//信息
    var customerInfo: String? = null//订单联系人id对应value
    var subOrderId: String? = null//子订单号

    var templateOptionValue: String? = null//模板选项值
    override fun compareTo(other: CustomerInfonDtoBean): Int {
        // Subtraction can overflow for rankings far apart in sign, for example Int.MAX_VALUE minus
        // -1.
        return ranking - other.ranking
    }

    var ranking = 0//排序
    var inputType //0文本 1下拉 2数字 3单选
            = 0

    var validateType //0 无校验 1 手机号 2 身份证号 3邮箱
            = 0

    var templateType //	类型：0 入住人  1下单人 2 预约信息 3 出行人
            = 0

}
