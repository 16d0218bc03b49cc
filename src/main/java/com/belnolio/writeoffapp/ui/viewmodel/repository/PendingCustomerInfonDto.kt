/*
 * Mutable, Serializable customer-info record built by a no-argument constructor; numeric fields
 * start at 0 and text fields at null until assigned.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * 客户信息
 */
class PendingCustomerInfonDto : Serializable {

    /**
     * 属性 可以为 空
     */
    var attributes: String? = null

    /**
     * 创建人Id
     */
    var creatorId: String? = null

    /**
     * 客类信息id
     */
    var customerInfoId: Int = 0

    /**
     * 客类信息内容
     */
    var customerInfoValue: String? = null
    /**
     * An Int id kept apart from customerInfoId and subOrderId; it reads 0 when never assigned.
     */
    var id: Int = 0

    /**
     * 客类信息名称
     */
    var customerInfo: String? = null

    /**
     * 输入类型
     */
    var inputType: Int = 0
    var ranking: Int = 0

    /**
     * 子订单id
     */
    var subOrderId: Long = 0

    /**
     * 模板选项内容
     */
    var templateOptionValue: String? = null

    /**
     * 模板类型
     */
    var templateType: Int = 0
    /**
     * Nullable like creatorId; stays null until assigned.
     */
    var updaterId: String? = null

    /**
     * 校验规则
     */
    var validateType: Int = 0
}
