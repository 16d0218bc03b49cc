/*
 * Holds the booker's name and phone, both null until set.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

class BookerInfoBean:Serializable{
    var bookerName:String? = null//预订人
    var bookerPhone:String? = null//预订电话
}
