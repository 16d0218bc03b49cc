package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.CheckOrderResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckOrderRequest

class QRScanViewModel:BaseViewModel() {
    /**
     * Holds the latest verification response. Each successful call replaces the previous value.
     */
    val orderResult = MutableLiveData<CheckOrderResponse>()
    
    /**
     * Sends the scanned code with the check code and item for verification. subOrderId is always
     * sent empty here, so callers cannot set it.
     */
    fun checkOrder(qrCode: String, checkCode: String, itemId: Long) {
        request(
            block = {
                appApiService.codeCheckV2(
                    CheckOrderRequest(
                        checkCode = checkCode,
                        productId = itemId,
                        qrCode = qrCode,
                        subOrderId = ""
                    )
                )
            },
            success = { response ->
                orderResult.value = response
            }
        )
    }
}
