/*
 * Serializable wrapper holding a single product type as an Int.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class NotArriveType(
    var productType: Int
) : Serializable
