/*
 * Carries the group, site and time for a departure notice; isReceipt is -1 unless the caller
 * passes a value.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class SendSMSDepartureNoticeReq(
    var touristGroupId: String,
    var siteId: String,
    var siteTime: String,
    var isReceipt: Int = -1
) : Serializable
