/*
 * Immutable record linking a numeric id and product to one picture URL.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * Equality compares all four fields, including id.
 */
data class ProductSharePicturesResponse(
    val id: Int,
    val productId: String,
    val productName: String,
    val url: String
) : Serializable
