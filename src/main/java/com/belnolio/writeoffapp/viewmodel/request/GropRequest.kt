/*
 * Immutable, serializable payload pairing an integer group status with a day index.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class GropRequest(val groupStatus: Int, val indexDay: Int) : Serializable
