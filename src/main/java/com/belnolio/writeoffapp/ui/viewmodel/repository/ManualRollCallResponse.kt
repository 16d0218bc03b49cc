/*
 * Carries one roll-call entry for a tourist group and goods item, with its person list and counts.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * Every field is var, so the local flags can be flipped on the same instance.
 */
data class ManualRollCallResponse(
    var goodsId: String,
    var goodsName: String,
    var name: String,
    var nonArrivalNum: Int,
    var persons: List<RollCallPerson>,
    var phone: String,
    var rollCallNum: Int,
    var travelDirection: Int,
    var rollCallStatus: Int,
    var rollCallStatusValue: String,
    var tenantId: String,
    var touristGroupId: String,
    //是否本地已选
    var select: Boolean,
    //内容是否展开
    var expand: Boolean
): Serializable
