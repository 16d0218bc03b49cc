/*
 * Serializable login payload with a JWT token and an organization id; it is a plain class, so
 * equality is by identity.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

class LoginRequest(var jwtToken: String, var organizationId: String) : Serializable
