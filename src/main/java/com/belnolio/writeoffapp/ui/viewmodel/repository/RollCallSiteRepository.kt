/*
 * Serializable record of one roll-call stop, with its id, name, time, an Int selection flag, and
 * boarding counts that default to zero.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

data class RollCallSiteRepository(
    var siteId: String,
    var rollCallSite: String,
    var needRollCallNum: Int = 0,
    var onBusNum: Int = 0,
    var offBusNum: Int = 0,
    var siteTime: String,
    var isSelect: Int,
) : Serializable
