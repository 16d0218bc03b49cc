/*
 * Groups a list of product infos under a title and a product type; expend is its only var, so only
 * it can change after construction.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

data class ProductDetail(
    val productInfos: MutableList<ProductInfo>,
    val productType: Int,
    var expend: Boolean,
    val titleName: String,
)
