package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

/**
 * login by password
 */
class CheckLoginRequest(
    var userName: String,
    var password: String
) : Serializable
