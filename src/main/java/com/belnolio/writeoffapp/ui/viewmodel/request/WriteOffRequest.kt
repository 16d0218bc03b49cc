/*
 * Serializable pair of a tourist group id and an integer verifyType.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class WriteOffRequest(var touristGroupId: String, var verifyType: Int) : Serializable
