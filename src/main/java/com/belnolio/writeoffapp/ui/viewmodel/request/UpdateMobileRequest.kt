/*
 * Serializable holder of a phone number together with SMS code and token strings.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class UpdateMobileRequest(
    var phoneNumber: String,
    var smsCode: String,
    var smsToken: String,
) : Serializable
