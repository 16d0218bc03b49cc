/*
 * Serializable holder tying one remarks string to a traveler within a tourist group.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class TravellerRemarks(
    var touristGroupId: String,
    var travellerId: String,
    var remarks: String
) : Serializable
