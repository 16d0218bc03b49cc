/*
 * Carries one tour group's data: counts and dates arrive as strings, and statuses and type as
 * integer codes.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * Every field is a var, so holders can change values after construction; data-class equality and
 * hashCode use all fifteen fields.
 */
data class TourGroupResponse(
    var courseName: String,
    var departureDateStr: String,
    var groupStatus: Int,
    var hotelNumStr: String,
    var lockStatus: Int,
    var noticeStatus: Int,
    var shuttleBusNumStr: String,
    var ticketsNumStr: String,
    var tourGuideName: String,
    var tenantId: String,
    var shuttleBusNumReturnStr: String,
    var shuttleBusNumRoundTripStr: String,
    var shuttleBusNumOutStr: String,
    var touristGroupId: String,
    var type: Int
):Serializable
