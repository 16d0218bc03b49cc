/*
 * Serializable user profile with eleven nullable String fields, all defaulting to null, so callers
 * must handle any value, token included, being absent.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

class UserInfoResponse : Serializable {
    var avatar: String? = null
    var extendJsonStr: String? = null
    var gender: String? = null
    var id: String? = null
    var name: String? = null
    var nickName: String? = null
    var starRating: String? = null
    var telephone: String? = null
    var token: String? = null
    var userName: String? = null
    var userType: String? = null
}
