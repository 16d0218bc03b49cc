/*
 * Pairs a tourist group id with a travel direction, which defaults to 1 when not given.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class RollCallSite (
    var touristGroupId: String,
    var travelDirection: Int = 1
):Serializable
