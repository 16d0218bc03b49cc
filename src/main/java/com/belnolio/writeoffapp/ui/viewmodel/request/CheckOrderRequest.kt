package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

/**
 * check order; timeStamp is taken when the request is built
 */
class CheckOrderRequest(
    var checkCode: String? = null,
    productId: Long = 0,
    var qrCode: String? = null,
    var subOrderId: String? = null
) :Serializable{
    /**
     * Only setProductId can change this after construction, and it widens an Int.
     */
    var productId: Long = productId
        private set

    var timeStamp :Long =0

    /**
     * Stamped once at construction, so reused instances keep their first time.
     */
    init {
        timeStamp = System.currentTimeMillis()
    }
    fun setProductId(id:Int){
        this.productId = id.toLong()
    }
}
