/*
 * Serializable record pairing a tourist group id and a traveller id with remark text.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class TravellerRemarks(
    var touristGroupId: String,
    var travellerId: String,
    var remarks: String
    ):Serializable
