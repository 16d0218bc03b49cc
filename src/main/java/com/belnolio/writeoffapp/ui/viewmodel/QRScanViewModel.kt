package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.writeoffapp.net.getAppApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.CheckOrderResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckOrderRequest

class QRScanViewModel:BaseViewModel() {
    /**
     * Holds the latest verification response. Each successful call replaces the previous value.
     */
    val orderResult = MutableLiveData<CheckOrderResponse>()
    
    /**
     * Sends the scanned code with the check code and item for verification. subCheckCode is always
     * sent empty here, so callers cannot set it.
     */
    fun checkOrder(qrCode: String, checkCode: String, itemId: Long) {
        request(
            block = {
                getAppApiService().checkOrderCode(
                    CheckOrderRequest(
                        checkCode = checkCode,
                        itemId = itemId,
                        qrCode = qrCode,
                        subCheckCode = ""
                    )
                )
            },
            success = { response ->
                orderResult.value = response
            }
        )
    }
}
