/*
 * Serializable value holder pairing a phone number with an integer SMS template code.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class SendSmsRequest(
    var phoneNumber: String,
    var smsTemplate: Int,
) : Serializable
