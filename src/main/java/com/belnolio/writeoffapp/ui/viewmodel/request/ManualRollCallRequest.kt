/*
 * Serializable manual roll call payload for a site and time; checkCode may be omitted and then
 * defaults to empty.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class ManualRollCallRequest(
    var touristGroupId: String,
    var siteId: String,
    var siteTime: String,
    var checkCode: String = "",
) : Serializable
