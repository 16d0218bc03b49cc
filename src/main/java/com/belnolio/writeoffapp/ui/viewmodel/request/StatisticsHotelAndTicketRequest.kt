/*
 * Serializable holder of a tourist group id and a travel direction defaulting to 1.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class StatisticsHotelAndTicketRequest(
    var touristGroupId: String,
    var travelDirection: Int=1,//1：去程，2：返程
) : Serializable
