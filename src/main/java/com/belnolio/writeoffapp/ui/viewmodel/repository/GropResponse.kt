/*
 * Holds one page of a group list, with paging counters and a nullable list of group records, all
 * Serializable so Java serialization can pass them along.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * 团组列表
 */
class GropResponse : Serializable {
    var current = 0
    var size = 0
    var total = 0
    /**
     * Starts as null, so readers must handle a missing list as well as an empty one.
     */
    var records: List<RecordsBean>? = null

    class RecordsBean : Serializable {
        var courseName: String? = null
        var departureDateStr: String? = null
        var groupStatus = 0
        var isActivation = 0
        var personNum: String? = null
        var remark: String? = null
        var tenantId: String? = null
        var touristGroupId: String? = null
    }
}
