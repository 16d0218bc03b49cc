/*
 * Serializable pairing of the ProductNameData entries in datas with one Statistics summary.
 */
package com.belnolio.writeoffapp.viewmodel.repository

import java.io.Serializable

data class DepartureNoticeList(
    val datas: List<ProductNameData>,
    val statistics: Statistics
):Serializable
