/*
 * Serializable generic page wrapper holding current, size and total counters plus the records
 * list.
 */
package com.belnolio.writeoffapp.viewmodel.repository

import java.io.Serializable

data class BasePageResponse<T>(
    var current: Int,
    var size: Int,
    var total: Int,
    var records: List<T>,
):Serializable
