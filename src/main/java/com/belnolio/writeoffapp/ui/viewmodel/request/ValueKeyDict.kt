/*
 * Serializable key/value pair with nullable fields; the no-argument constructor leaves both null.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

class ValueKeyDict: Serializable {
    var dictKey: String? = null
    var dictValue: String? = null

    constructor() {}

    constructor(dictKey: String?, dictValue: String?) {
        this.dictKey = dictKey
        this.dictValue = dictValue
    }
}
