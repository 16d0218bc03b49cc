/*
 * Login check result pairing a jwtToken string with a list of Organization entries.
 */
package com.belnolio.writeoffapp.viewmodel.repository

data class CheckLoginResponse(
    val jwtToken: String,
    val organizationList: List<Organization>,
)
