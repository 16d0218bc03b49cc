/*
 * Loads write-off data for a tourist group and publishes each result to its own LiveData field.
 * Every method wraps one appApiService call in request: the first lambda makes the call and the
 * second stores the value it yields. The methods share no state beyond these fields and need no
 * call order, so the UI calls a method and observes the matching field.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.HotelWriteOffResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.NotArriveTypeResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.StatisticsHotelAndTicketResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.VerifyDetailResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.BasePageRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.HotelWriteOffRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.HotelWriteOffVerifyConfirmRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.NotArriveType
import com.belnolio.writeoffapp.ui.viewmodel.request.StatisticsHotelAndTicketRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.WriteOffRequest

class WriteOffViewModel : BaseViewModel() {


    /**
     * 酒店列表
     */
    val hotelListLiveData = MutableLiveData<BasePageResponse<HotelWriteOffResponse>>()

    /**
     * 景点列表
     */
    val ticketListLiveData = MutableLiveData<BasePageResponse<HotelWriteOffResponse>>()

    /**
     * Set only by getStatisticsHotelAndTicket, once per call, for the group last asked for.
     */
    val statisticsLiveData = MutableLiveData<StatisticsHotelAndTicketResponse>()


    /**
     * 未到原因
     */
    val notArriveTypeLiveData = MutableLiveData<List<NotArriveTypeResponse>>()

    /**
     * 核销详情
     */
    val verifyDetailLiveData = MutableLiveData<VerifyDetailResponse>()

    /**
     * 已到核销
     */
    val verifyConfirmLiveData = BooleanLiveData()

    /**
     * 未到
     */
    val unUsedLiveData = BooleanLiveData()

    /**
     * 获取未到原因
     */
    fun getNotArriveTypeEnum(productType: Int) {
        request({
            appApiService.queryNotArriveTypeList(NotArriveType(productType))
        }, {
            // The whole list is replaced, so reasons fetched for an earlier productType are
            // dropped.
            notArriveTypeLiveData.value = it
        })
    }

    /**
     * 酒店列表
     */
    fun getQueryHotelList(pageNo: Int, touristGroupId: String) {
        request({
            // Hotel and ticket queries differ only in endpoint and in the second WriteOffRequest
            // argument, which is 3 here and 2 in getQueryTicketList.
            appApiService.queryHotelList(
                BasePageRequest(
                    WriteOffRequest(touristGroupId, 3),
                    pageNo
                )
            )
        }, {
            // Each page overwrites the previous one instead of appending, so an observer that
            // shows more than one page must merge them itself.
            hotelListLiveData.value = it
        })
    }

    /**
     * 门票列表
     */
    fun getQueryTicketList(pageNo: Int, touristGroupId: String) {
        request({
            appApiService.queryTicketList(
                BasePageRequest(
                    WriteOffRequest(touristGroupId, 2),
                    pageNo
                )
            )
        }, {
            // Tickets use the same response type as hotels but a separate field, so the two lists
            // never overwrite each other.
            ticketListLiveData.value = it
        })
    }

    /**
     * 核销详情
     * @param touristGroupId 团Id
     * @param productId 产品id
     */
    fun getQueryVerifyDetail(touristGroupId: String, productId: String) {
        request({
            // touristGroupId and productId are sent together, so the detail is for one product
            // within one group.
            appApiService.queryHotelWriteOffDetail(
                HotelWriteOffRequest(
                    touristGroupId,
                    productId
                )
            )
        }, {
            verifyDetailLiveData.value = it
        }
        )
    }

    fun getStatisticsHotelAndTicket(touristGroupId: String) {
        request({
            appApiService.getStatisticsHotelAndTicket(
                StatisticsHotelAndTicketRequest(touristGroupId)
            )
        }, {
            statisticsLiveData.value = it
        })
    }

    /**
     * 已到核销
     */
    fun getVerifyConfirm(verifyConfirmBean: HotelWriteOffVerifyConfirmRequest) {
        request({
            appApiService.confirmVerify(verifyConfirmBean)

        }, {
            // Kept apart from unUsedLiveData so an observer can tell an arrival confirmation from
            // a no-show.
            verifyConfirmLiveData.value = it
        })
    }

    /**
     * 未到
     */
    fun getunUsed(verifyConfirmBean: HotelWriteOffVerifyConfirmRequest) {
        request({
            // Takes the same request type as getVerifyConfirm; only the endpoint and the field the
            // result is written to differ.
            appApiService.confirmUnUsed(
                verifyConfirmBean
            )
        }, {
            unUsedLiveData.value = it
        })
    }
}
