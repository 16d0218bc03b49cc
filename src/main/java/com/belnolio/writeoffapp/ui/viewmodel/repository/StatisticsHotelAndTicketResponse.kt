/*
 * Mutable holder of hotel and ticket counts for one tourist group id; unlike the other types, it
 * is not Serializable.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

data class StatisticsHotelAndTicketResponse(
    var hotelNum : Int,
    var ticketNum : Int,
    var touristGroupId : String
)
