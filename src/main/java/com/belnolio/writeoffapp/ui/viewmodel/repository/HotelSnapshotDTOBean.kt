/*
 * Mutable serializable record of a hotel booking's details. Every field is nullable and starts as
 * null, including the list of guests.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

class HotelSnapshotDTOBean : Serializable {
    var hotelId: String? = null
    var reservationName: String? = null
    var checkinTime: String? = null
    var checkoutTime: String? = null
    var roomArea: String? = null
    var roomNumber: String? = null
    var hotelAddress: String? = null
    var hotelPhone: String? = null
    var reservationHotel: String? = null
    var reservationRoomNight: String? = null
    var reservationRoomType: String? = null
    var stdProductName: String? = null
    /**
     * Null until set. Each guest entry carries only a first name.
     */
    var checkinPeopleList: List<CheckinPeopleListBean>? = null

    var appCheckTimeStr: String? = null
    /**
     * Must stay Serializable, since serializing the outer bean also serializes every element of
     * checkinPeopleList.
     */
    class CheckinPeopleListBean : Serializable{
        var firstName: String? = null
    }
}
