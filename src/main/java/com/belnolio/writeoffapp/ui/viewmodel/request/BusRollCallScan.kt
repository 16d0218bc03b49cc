/*
 * Mutable serializable record of tourist group, roll-call site, integer direction and check code.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class BusRollCallScan(
    var touristGroupId: String,
    var rollCallSite: String,
    var travelDirection: Int,
    var checkCode: String
) : Serializable
