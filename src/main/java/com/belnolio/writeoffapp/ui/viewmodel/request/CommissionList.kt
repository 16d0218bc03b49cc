/*
 * Serializable data class holding a single integer checkin value; equality compares that value.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class CommissionList(
    val checkin: Int
) : Serializable
