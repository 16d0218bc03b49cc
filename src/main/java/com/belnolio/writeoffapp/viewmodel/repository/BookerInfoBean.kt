/*
 * Serializable holder for bookerName and bookerPhone, both nullable and null until assigned.
 */
package com.belnolio.writeoffapp.viewmodel.repository

import java.io.Serializable

class BookerInfoBean : Serializable {
    var bookerName: String? = null
    var bookerPhone: String? = null
}
