/*
 * Describes one traveller in a group roll call; as a data class, equality and copy() cover every
 * constructor property, including select.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

data class RollCallPerson(
    var goodsId: String,
    var groupRollCallId: String,
    var performanceStatus: Int,
    var performanceStatusValue: String,
    var productType: Int,
    var subOrderId: String,
    var tenantId: String,
    var touristGroupId: String,
    var travellerId: String,
    var travellerMobilePhone: String,
    var travellerName: String,
    var remarks: String,
    var select: Boolean,
) : Serializable
