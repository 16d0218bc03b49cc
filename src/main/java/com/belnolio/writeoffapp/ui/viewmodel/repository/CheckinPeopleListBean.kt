/*
 * Holds one check-in guest's name, phone and ID number; each field stays null until assigned.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * 入住信息
 * */
class CheckinPeopleListBean : Serializable {
    var reservationName: String? = null //入住人姓名
    var reservationPhone: String? = null//入住人号码
    var representativeIdCard: String? = null//入住人证件号
}
