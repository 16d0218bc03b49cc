/*
 * Carries the group, site, time, tenant, a list of PersenInfo entries and message content for an
 * SMS notice as one serializable value.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import com.belnolio.writeoffapp.ui.viewmodel.repository.PersenInfo
import java.io.Serializable

data class SendSMSNoticeReq(
    var touristGroupId: String,
    var siteId: String,
    var siteTime: String,
    var tenantId: String,
    var personInfo: List<PersenInfo>,
    var content: String
) : Serializable
