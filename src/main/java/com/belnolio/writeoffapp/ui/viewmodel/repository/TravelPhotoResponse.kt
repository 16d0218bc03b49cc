/*
 * Read-only record of one travel photo entry; implementing Serializable lets Java object
 * serialization write it whole.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

data class TravelPhotoResponse(
    val category: Int,
    val duration: Int,
    val fileSize: Int,
    val gmtCreate: String,
    val id: String,
    val photoId: String,
    val orderId: String,
    val title: String,
    val addUrl: Int,
    val url: String
):Serializable
