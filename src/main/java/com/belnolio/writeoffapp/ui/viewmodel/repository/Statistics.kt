/*
 * Immutable, serializable set of four integer totals: actual, ought, replied and unreplied.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

data class Statistics(
    val actualTotal: Int,
    val oughtTotal: Int,
    val replyTotal: Int,
    val unReplyTotal: Int,
) : Serializable
