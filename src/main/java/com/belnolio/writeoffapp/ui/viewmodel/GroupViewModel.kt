/*
 * Holds the observable state for the tour-group screens. Each public method wraps one
 * appApiService call in the inherited request helper and, on success, writes the result into one
 * LiveData field that the UI observes. The methods share no state besides these fields, and the
 * code needs no particular call order between them. Only getTourGroupList supplies its own failure
 * handler.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.network.callback.livedata.StringLiveData
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.DepartureNoticeList
import com.belnolio.writeoffapp.ui.viewmodel.repository.GroupDetails
import com.belnolio.writeoffapp.ui.viewmodel.repository.GroupTraveller
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallSiteRepository
import com.belnolio.writeoffapp.ui.viewmodel.repository.TourGroupResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.BasePageRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.GropRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.GroupIdReq
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSDepartureNoticeReq
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSNoticeReq

class GroupViewModel : BaseViewModel() {
    /**
     * Each getTourGroupList result replaces this value outright, so observers see only the latest
     * page and must merge pages themselves if needed.
     */
    val tourGroupPage = MutableLiveData<BasePageResponse<TourGroupResponse>>()
    val groupDetails = MutableLiveData<GroupDetails>()
    val sendResult = BooleanLiveData()  // 用于存储是否发送成功给旅客
    val smsTemplate = StringLiveData()
    val travellers = MutableLiveData<MutableList<GroupTraveller>>()
    val stationInfo = MutableLiveData<MutableList<RollCallSiteRepository>>()
    val departureNotice = MutableLiveData<DepartureNoticeList>()


    //获取出团通知
    fun getDepartureNoticeDetail(touristGroupId: String) {
        // Despite the comment above, this fills groupDetails from getTourGroupDetail; departure notice
        // records go to departureNotice.
        request({ appApiService.getTourGroupDetail(GroupIdReq(touristGroupId)) }, {
            groupDetails.value = it
        })
    }

    //列表纪录
    fun getDepartureNoticeList(sendSMSDepartureNoticeReq: SendSMSDepartureNoticeReq) {
        // The whole response replaces departureNotice, and nothing here merges it with earlier
        // records.
        request({ appApiService.getDepartureNoticeList(sendSMSDepartureNoticeReq) }, {
            departureNotice.value = it

        })
    }

    //站点信息
    fun getDepartureNoticeStationInfo(rollCallSite: RollCallSiteRequest) {
        // The returned list is stored as is, and this code sets no value if the call fails.
        request({ appApiService.getDepartureNoticeStationInfo(rollCallSite) }, {
            stationInfo.value = it
        })
    }

    //发通知模版
    fun getSMSDepartureNoticeTemplate() {
        request({ appApiService.getSMSDepartureNoticeTemplate() }, {
            smsTemplate.value = it
        })
    }

    /**
     * On failure the error is ignored and an empty page built from 1, 10, 0 and an empty list is
     * posted, so observers still receive a value and can clear their list.
     */
    fun getTourGroupList(pageNo: Int, group: GropRequest) {
        // pageNo and the filter are combined into one BasePageRequest for the call.
        request({ appApiService.getTourGroupList(BasePageRequest(group, pageNo)) }, {
            tourGroupPage.value = it
        }, { _ ->
            // on failure, post an empty first page
            tourGroupPage.value = BasePageResponse(
                1,
                10,
                0,
                arrayListOf()
            )
        })
    }

    fun sendSMSDepartureNotice(sendSMSNotice: SendSMSNoticeReq) {
        request({ appApiService.sendSMSDepartureNotice(sendSMSNotice) }, {
            // Only a successful call updates sendResult, so a failed send leaves the previous
            // value in place.
            sendResult.value = it
        })
    }

    fun sendSMSDepartureNoticeBefore(req: SendSMSDepartureNoticeReq) {
        // The returned traveller list goes straight to travellers, and no value is set on failure.
        request({ appApiService.sendSMSDepartureNoticeBefore(req) }, {
            travellers.value = it
        })
    }

}
