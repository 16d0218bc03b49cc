/*
 * Mutable serializable data class pairing a group status string with an indexDay string.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class GropRequest(
    var groupStatus: String,
    var indexDay: String
) : Serializable
