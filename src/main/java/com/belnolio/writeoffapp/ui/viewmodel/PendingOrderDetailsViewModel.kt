/*
 * Loads one sub-order's details and sends confirm or reject audits for it. Each call goes through
 * the request helper and, on success, posts the server result to its own LiveData for the screen
 * to observe.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.PendingDetailsResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.ReservationDetailsRequest

class PendingOrderDetailsViewModel: BaseViewModel() {
    val detailsData = MutableLiveData<PendingDetailsResponse>()
    /**
     * Only the success callbacks write these two fields, from auditSuccess and auditFail
     * respectively.
     */
    val confirmResult = BooleanLiveData()
    val rejectResult = BooleanLiveData()

    fun reqData(subOrderId: String){
        // The second request field is always sent empty, so only the sub-order id varies.
        request( block = { appApiService.getDetailV2(request = ReservationDetailsRequest(subOrderId, "")) }, success = { detailsData.value=it })
    }

    fun reqConfirm(subOrderId: String){
        request( block = { appApiService.auditSuccess(request = ReservationDetailsRequest(subOrderId, "")) }, success = { confirmResult.value=it })
    }

    fun reqReject(subOrderId: String){
        request( block = { appApiService.auditFail(request = ReservationDetailsRequest(subOrderId, "")) }, success = { rejectResult.value=it })
    }
}
