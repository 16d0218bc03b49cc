/*
 * Holds one price entry with its currency and description, where price itself may be null.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

data class Price(
    var curreny: String,
    var descr: String,
    var price: String?
):Serializable
