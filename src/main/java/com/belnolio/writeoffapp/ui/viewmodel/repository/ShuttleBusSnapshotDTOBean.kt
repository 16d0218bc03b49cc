/*
 * Serializable shuttle-bus snapshot whose pickup, route and product fields are nullable strings
 * that start as null and are filled by property assignment.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

class ShuttleBusSnapshotDTOBean : Serializable {

    /**
     * appPickUp : 1
     * pickUpPoint : 东方明珠广播塔
     * pickUpDate : 2023-08-23
     * pickUpTime : 10:10
     * productName : 地面观光（上车点在东方明珠）
     */
    var appPickUp: String? = null
    var pickUpPoint: String? = null
    var pickUpDate: String? = null
    var pickUpTime: String? = null
    var routeName: String? = null
    var routeDetail : String? = null
    var productName: String? = null

    // 川沙特2号线
    var pickUpAddress: String? =null
    var stdProductName: String? = null

    /**
     * Stays null until assigned, so readers must handle null as well as an empty list.
     */
    var checkinPeopleList: List<CheckinPeopleListBean>? = null

}
