package com.belnolio.writeoffapp.viewmodel.repository

import java.io.Serializable

/**
 * 入住人信息
 */
class CheckinPeopleListBean : Serializable {
    //代表身份证
    var representativeIdCard: String? = null

    //姓名
    var reservationName: String? = null

    //手机号
    var reservationPhone: String? = null
}
