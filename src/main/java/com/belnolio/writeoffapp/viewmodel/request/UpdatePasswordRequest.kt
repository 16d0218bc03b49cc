/*
 * Serializable password-change payload; each constructor decides which fields are filled and fixes
 * the type value to match.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

class UpdatePasswordRequest : Serializable {
    var oldPassword: String? = null
    var password: String? = null
    var type: Int? = null
    var smsCode: String? = null
    var telephone: String? = null

    /**
     * Leaves every field, type included, null until assigned later.
     */
    constructor()

    /**
     * Sets type to 1; smsCode and telephone stay null.
     */
    constructor(oldPassword: String?, password: String?) {
        this.oldPassword = oldPassword
        this.password = password
        this.type = 1
    }

    /**
     * type = 2
     */
    constructor(oldPassword: String?, password: String?, smsCode: String?, telephone: String?) {
        this.oldPassword = oldPassword
        this.password = password
        this.smsCode = smsCode
        this.telephone = telephone
        this.type = 2
    }
}
