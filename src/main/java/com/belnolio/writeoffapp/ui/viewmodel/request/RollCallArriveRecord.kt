/*
 * Groups one roll-call arrival entry for a tourist group at a site, including its traveler list,
 * into a single mutable, serializable value.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class RollCallArriveRecord(
    var notArriveDetails: String,
    var notArriveType: Int,
    var productType: Int,
    var rollCallSite: String,
    var siteId: String,
    var siteTime: String,
    var tenantId: String,
    var touristGroupId: String,
    var travelerInfoList: List<TravelerInfo>
) :Serializable
