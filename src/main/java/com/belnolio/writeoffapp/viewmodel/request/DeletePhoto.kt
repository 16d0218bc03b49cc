/*
 * Immutable, serializable payload identifying one photo within one order by ids.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class DeletePhoto(
    val orderId: String,
    val photoId: String
) : Serializable
