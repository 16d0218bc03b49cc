/*
 * Bundles a list of product-name entries with their statistics in one Serializable class.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

data class DepartureNoticeList(
    val datas: List<ProductNameData>,
    val statistics: Statistics
): Serializable
