/*
 * Immutable, serializable payload carrying a single integer checkin value.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class CommissionList(val checkin: Int) : Serializable
