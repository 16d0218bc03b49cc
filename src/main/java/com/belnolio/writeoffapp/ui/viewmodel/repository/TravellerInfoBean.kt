/*
 * Serializable traveller record; ID card, name and phone all default to null.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

class TravellerInfoBean : Serializable {
    var idCard: String? = null
    var name: String? = null
    var phoneNum: String? = null
}
