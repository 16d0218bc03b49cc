/*
 * Checks a scanned order: checkOrder packs the scan code, check code and item id into a
 * CheckOrderRequest and posts the server's reply to checkResult.
 */
package com.belnolio.writeoffapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.writeoffapp.net.apiService
import com.belnolio.writeoffapp.viewmodel.repository.CheckOrderResponse
import com.belnolio.writeoffapp.viewmodel.request.CheckOrderRequest

class QRScanViewModel : BaseViewModel() {
    val checkResult = MutableLiveData<CheckOrderResponse>()
    
    fun checkOrder(qrCode: String, checkCode: String, itemId: Long) {
        request({ 
            // The request takes its fields in a different order from the method's parameters:
            // checkCode, then itemId, then qrCode, then an empty string.
            apiService().checkOrder(
                CheckOrderRequest(
                    checkCode,
                    itemId,
                    qrCode,
                    ""
                )
            ) 
        }, { checkResult.value = it })
    }
}
