/*
 * Mutable, serializable payload whose constructor fields are all optional.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

class CheckOrderRequest(var checkCode: String? = null, var productId: Long = 0L,
var qrCode: String? = null,var subOrderId:String? = null) : Serializable{
    /**
     * Set once at construction, so a reused instance keeps its original time.
     */
    var timeStamp: Long = System.currentTimeMillis()
}
