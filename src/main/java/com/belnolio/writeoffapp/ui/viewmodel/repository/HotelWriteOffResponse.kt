package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * 核销商品Bean
 */
data class HotelWriteOffResponse (

        var productId: String,

        var productName: String,

        var productType: String,

        var title: String


) : Serializable
