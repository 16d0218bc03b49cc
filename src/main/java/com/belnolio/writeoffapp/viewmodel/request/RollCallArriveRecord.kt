/*
 * Carries one tourist group's roll-call arrival record as a single Serializable value.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

/**
 * Serializing this record also serializes each TravelerInfo in the list, so that type must be
 * Serializable too.
 */
data class RollCallArriveRecord (

    var notArriveDetails: String,
    var notArriveType: Int,
    var productType: Int,
    var travelDirection: Int,
    var rollCallSite: String,
    var tenantId: String,
    var touristGroupId: String,
    var travelerInfoList: List<TravelerInfo>
):Serializable
