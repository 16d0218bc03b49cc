/*
 * Bundles a tourist group id with a longitude and latitude, both kept as strings.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class RollCallSiteRequest(
    var touristGroupId: String,
    var longitude: String,
    var latitude: String
) : Serializable
