/*
 * Serializable customer-info field of a sub-order, carrying input, validation and template types;
 * instances sort by ranking in ascending order through compareTo.
 */
package com.belnolio.writeoffapp.viewmodel.repository

import java.io.Serializable

class CustomerInfonDtoBean : Serializable, Comparable<CustomerInfonDtoBean> {
    var id = 0

    /**
     * 子订单id
     */
    var subOrderId: String? = null

    /**
     * 客户信息id
     */
    var customerInfoId: String? = null

    /**
     * 客户信息
     */
    var customerInfo: String? = null

    /**
     * 输入框类型 1、单行文本，2、多行文本
     */
    var inputType = 0

    /**
     * 校验类型 0、无校验，1、年龄18-60，2、大陆港澳台居住证，3、SN号，4、瓦努阿图及韩国护照
     */
    var validateType = 0

    /**
     * 排序
     */
    var ranking = 0

    /**
     * 模版类型 1.输入规则 2.选项规则
     */
    var templateType = 0

    /**
     * 选项规则的value
     */
    var templateOptionValue: String? = null
    var customerInfoValue: String? = null
    /**
     * Subtracts the rankings, so ranking 2 against 5 gives -3 and sorts first, while equal
     * rankings compare as 0.
     */
    override fun compareTo(other: CustomerInfonDtoBean): Int {
        return ranking - other.ranking
    }
}
