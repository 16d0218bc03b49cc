/*
 * Holds five non-null strings for one product, compared by value.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

data class ProductInfo(
    val contactInfoStr: String,
    val mobilePhone: String,
    val other: String,
    val productName: String,
    val tripNumber: String
)
