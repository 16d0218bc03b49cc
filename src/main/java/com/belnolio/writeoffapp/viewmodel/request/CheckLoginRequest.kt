/*
 * Mutable, serializable credentials holder; it is not a data class, so equality is by identity.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

class CheckLoginRequest(var userName: String, var password: String) : Serializable {}
