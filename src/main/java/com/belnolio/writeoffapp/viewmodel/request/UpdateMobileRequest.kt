/*
 * Serializable record of a phone number with its SMS code and token.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class UpdateMobileRequest(
    var phoneNumber: String,
    var smsCode: String,
    var smsToken: String
):Serializable
