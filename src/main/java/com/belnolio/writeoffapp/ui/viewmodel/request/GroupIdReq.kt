/*
 * Mutable serializable data class wrapping just one touristGroupId string.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class GroupIdReq(
    var touristGroupId: String
) : Serializable
