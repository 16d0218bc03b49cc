/*
 * Serializable data class identifying a photo by its order id and photo id.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class DeletePhoto(
    val orderId: String,
    val photoId: String
) : Serializable
