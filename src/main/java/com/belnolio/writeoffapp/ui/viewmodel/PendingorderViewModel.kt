/*
 * Drives a paged list of orders filtered by a status string, plus approve and reject audits on
 * single sub-orders. reqData asks getListV2 for one page of ten and posts it to pendingRecords, or
 * posts an empty page on error. The audit methods post the server's result to auditSuccess or
 * auditFail. These LiveData fields are the only state.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.network.exception.AppException
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.PendingRecordsBean
import com.belnolio.writeoffapp.ui.viewmodel.request.BasePageRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.OrderStatusBean
import com.belnolio.writeoffapp.ui.viewmodel.request.ReservationDetailsRequest

class PendingorderViewModel : BaseViewModel() {

    /**
     * Holds only the latest page, because each reqData call replaces it, so a view that
     * accumulates pages must keep earlier ones itself.
     */
    val pendingRecords = MutableLiveData<BasePageResponse<PendingRecordsBean>>()
    val auditSuccess = BooleanLiveData()
    val auditFail = BooleanLiveData()

    /**
     * Calls the same audit endpoint as the details screen, with an empty second request field.
     */
    fun getPendingOrderAuditSuccess(subOrderId: String){
        request( block = { appApiService.auditSuccess(request = ReservationDetailsRequest(subOrderId, "")) }, success = { auditSuccess.value = it })
    }

    fun getPendingOrderdetailAuditFail(subOrderId: String){
        request( block = { appApiService.auditFail(request = ReservationDetailsRequest(subOrderId, "")) }, success = { auditFail.value = it })
    }

    /**
     * mPage is passed unchanged as pageNo with a fixed pageSize of 10, and the success value is
     * cast to the list type before posting.
     */
    fun reqData(mPage: Int, orderStatus:String){
        request( block = { appApiService.getListV2(request = BasePageRequest<OrderStatusBean>(
            params = OrderStatusBean(orderStatus), pageNo = mPage, pageSize = 10)) },
            success = { pendingRecords.value = it as BasePageResponse<PendingRecordsBean>? },
            // on failure publish an empty first page
            error = { it: AppException -> pendingRecords.value = BasePageResponse(1, 0, 0, arrayListOf())})
    }
}
