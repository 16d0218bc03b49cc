package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

/**
 * 酒店扫码核销
 */
data class HotelWriteOffRequest(
var touristGroupId: String, var productId: String
) : Serializable
