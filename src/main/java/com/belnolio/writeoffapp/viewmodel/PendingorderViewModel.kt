/*
 * Drives the pending-order screen. reqData loads one page of records, filtered by order status,
 * into pageData. The two audit methods send a ReservationDetailsRequest for a sub-order and
 * publish the outcome to auditSuccess or auditFail. Every call goes through the shared request
 * helper, which runs the API lambda and hands its result to the callback lambda.
 */
package com.belnolio.writeoffapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.writeoffapp.net.apiService
import com.belnolio.writeoffapp.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.viewmodel.repository.PendingRecordsBean
import com.belnolio.writeoffapp.viewmodel.request.BasePageRequest
import com.belnolio.writeoffapp.viewmodel.request.OrderStatusBean
import com.belnolio.writeoffapp.viewmodel.request.ReservationDetailsRequest

class PendingorderViewModel : BaseViewModel() {
    /**
     * Observers get the server page on success and an empty page on failure, so the list always
     * receives a value to render.
     */
    val pageData = MutableLiveData<BasePageResponse<PendingRecordsBean>>()
    val auditSuccess = BooleanLiveData()
    val auditFail = BooleanLiveData()
    //确认申请
    fun getPendingOrderAuditSuccess(subOrderId: String) {
        request(
            {
                // Sends only the sub-order id, with an empty string as the request's second field;
                // the reject method below builds the same request.
                apiService().reservationDetail(
                    ReservationDetailsRequest(
                        subOrderId,
                        ""
                    )
                )
            },
            { auditSuccess.value = it }
        )
    }

    //拒绝申请
    fun getPendingOrderdetailAuditFail(subOrderId: String) {
        request(
            {
                apiService().reservationDetailAudit(
                    ReservationDetailsRequest(
                        subOrderId,
                        ""
                    )
                )
            },
            { auditFail.value = it }
        )
    }

    fun reqData(mPage: Int, orderStatus: String) {
        request(
            { apiService().pendingRecords(BasePageRequest(OrderStatusBean(orderStatus), mPage, 10)) },
            { pageData.value = it }, { _ ->
                pageData.value = BasePageResponse(1, 0, 0, arrayListOf())
            }
        )
    }
}
