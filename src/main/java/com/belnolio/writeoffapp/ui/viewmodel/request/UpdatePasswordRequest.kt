/*
 * Serializable holder for a password change; the constructor you pick decides type and which
 * fields are filled.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

class UpdatePasswordRequest: Serializable {
    var oldPassword: String? = null

    var password: String? = null

    var type: Int? = null

    var smsCode: String? = null

    var telephone: String? = null

    constructor() {}

    /**
     * Old-password form sets type to 1 and leaves smsCode and telephone null.
     */
    constructor(oldPassword: String?, password: String?) {
        this.oldPassword = oldPassword
        this.password = password
        this.type = 1
    }

    /**
     * SMS form adds smsCode and telephone and sets type to 2.
     */
    constructor(oldPassword: String?, password: String?, smsCode: String?, telephone: String?) {
        this.oldPassword = oldPassword
        this.password = password
        this.smsCode = smsCode
        this.telephone = telephone
        this.type = 2
    }
}
