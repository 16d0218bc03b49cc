/*
 * Pairs a phone number with an SMS template number as a Serializable value.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class SendSmsRequest (
    var phoneNumber: String,
    var smsTemplate: Int
):Serializable
