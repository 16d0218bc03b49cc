/*
 * Serializable pair of tourist group and product ids for a hotel write-off.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class HotelWriteOffRequest(
    var touristGroupId: String,
    var productId: String,
) : Serializable
