/*
 * Pairs a numeric code with its text value and a changeable selection flag.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

data class NotArriveTypeResponse(
    var code: Int,
    var value: String,
    //是否本地已选
    var select: Boolean
) : Serializable
