/*
 * Mutable record tying product and tourist-group ids to a TravelerInfo list; allNum is held as a
 * String.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

data class VerifyDetailResponse(
    var allNum: String,
    var productId: String,
    var productName: String,
    var productType: Int,
    var tenantId: String,
    var touristGroupId: String,
    var travelerInfoList: List<TravelerInfo>
)
