/*
 * Serializable data holder carrying one mutable nickName value.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class UserRequest(var nickName: String) :
    Serializable
