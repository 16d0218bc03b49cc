/*
 * Serializable wrapper carrying one tourist group id as a mutable string.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class TourGroupRequest(
    var touristGroupId: String
):Serializable
