/*
 * Serializable roll-call type with an id, a display name and a mutable selected flag.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

data class RollCallType(
    var id: Int,
    var name: String,
    var select: Boolean,
) : Serializable
