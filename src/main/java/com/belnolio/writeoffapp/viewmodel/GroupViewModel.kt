/*
 * Wraps the tour-group and departure-notice network calls for the UI and exposes each result
 * through its own LiveData field. Each public method builds a request object from its arguments
 * and hands the call to request. It then writes the success value to one field, so a screen
 * observes that field and then calls the method. No method writes to another method's field. Only
 * the group list sets a value when a call fails.
 */
package com.belnolio.writeoffapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.network.callback.livedata.StringLiveData
import com.belnolio.writeoffapp.net.apiService
import com.belnolio.writeoffapp.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.viewmodel.repository.DepartureNoticeList
import com.belnolio.writeoffapp.viewmodel.repository.GroupDetails
import com.belnolio.writeoffapp.viewmodel.repository.GroupTraveller
import com.belnolio.writeoffapp.viewmodel.repository.TourGroupResponse
import com.belnolio.writeoffapp.viewmodel.request.BasePageRequest
import com.belnolio.writeoffapp.viewmodel.request.GropRequest
import com.belnolio.writeoffapp.viewmodel.request.SendSMSDepartureNotice
import com.belnolio.writeoffapp.viewmodel.request.SendSMSNotice
import util.Logger

/**
 * Keeps no request state between calls. Each success handler replaces its field's value outright,
 * so whichever response's handler runs last is the value observers see.
 */
class GroupViewModel : BaseViewModel() {
    // 获取旅游团列表(分页查询)
    val tourGroupPage: MutableLiveData<BasePageResponse<TourGroupResponse>> =
        MutableLiveData<BasePageResponse<TourGroupResponse>>()

    // 出发预览信息详情
    val groupDetails: MutableLiveData<GroupDetails> =
        MutableLiveData<GroupDetails>()

    private val _smsNoticeFlow = BooleanLiveData()

    /**
     * 出发通知的结果
     */
    val sendResult: BooleanLiveData = BooleanLiveData()

    /**
     * 短信模板
     */
    val smsTemplate = StringLiveData()

    /**
     * 出发预览中的旅客列表
     */
    val travellers = MutableLiveData<List<GroupTraveller>>()

    /**
     * 出发通知列表页
     */
    val departureNoticeList: MutableLiveData<DepartureNoticeList> =
        MutableLiveData<DepartureNoticeList>()


    /**
     * 出发通知详情
     */
    fun getDepartureNoticeDetail(touristGroupId: String) {
        // Only touristGroupId is set on the request. The result goes to groupDetails, the field
        // the comment above calls the departure preview detail.
        request(block = {
            apiService().getDepartureNoticeDetail(
                SendSMSDepartureNotice(touristGroupId=touristGroupId)
            )
        }, success = {
            groupDetails.value = it
        })
    }
    /**
     * 获取出发通知列表(表单)
     * @param touristGroupId
     * @param type
     * @param isReceipt
     */
    fun getDepartureNoticeList(touristGroupId: String,type:Int,isReceipt:Int){
        // Logs the three filter values before the call so the sent state can be compared with the
        // returned list.
        Logger.log("发送通知前状态："+touristGroupId+","+type+","+isReceipt)
        // Uses the same request type as the traveller preview, but this call also sets isReceipt.
        // No error handler is passed, so this class sets nothing when the call fails.
        request(block = {
            apiService().getDepartureNoticeList(
                SendSMSDepartureNotice(touristGroupId=touristGroupId, departureNotice =type,isReceipt = isReceipt)
            )
        }, success = {
            departureNoticeList.value = it
        })
    }

    /**
     * 获取短信模版
     */
    fun getSMSDepartureNoticeTemplate(){
        // Takes no arguments. The template text goes to smsTemplate, and this class sets nothing
        // if the call fails.
        request(block = {
            apiService().getSmsTemplate()
        },success = {
            smsTemplate.value = it
        })
    }

    /**
     * 获取团队列表
     * @param pageNo
     * @param groupStatus
     * @param indexDay
     */
    fun getTourGroupList(pageNo: Int,groupStatus:Int,indexDay:Int) {
        // groupStatus and indexDay are wrapped as the search condition, and pageNo becomes
        // reqPage. On error an empty page is posted, so observers still receive a value and can
        // show an empty list.
        request(block = {
            apiService().getTourGroupPage(
                BasePageRequest(
                    searchCondition = GropRequest(groupStatus, indexDay),
                    reqPage = pageNo
                )
            )
        }, success = {
            tourGroupPage.value = it
        },error = { //失败时展示空列表
            tourGroupPage.value = (BasePageResponse(1,10,0, arrayListOf()))
        })
    }

    /**
     * 发送出发通知
     */
    fun sendSMSDepartureNotice(sendSMSNotice: SendSMSNotice) {
        // The notice object is sent as given. Its Boolean result is what screens observe through
        // sendResult.
        request(block = {
            apiService().sendSmsDepartureNotice(sendSMSNotice)
        }, success = {
            //发送信息后的处理
            sendResult.value = it
        })
    }

    /**
     * 出发通知的旅客预览
     */
    fun sendSMSDepartureNoticeBefore(touristGroupId: String,type:Int) {
        // Sends touristGroupId with type as departureNotice and leaves isReceipt unset. The
        // returned travellers fill the preview list shown before a notice is sent.
        request(block = {
            apiService().getDepartureTravellers(
                SendSMSDepartureNotice(touristGroupId=touristGroupId, departureNotice =type)
            )
        }, success = {
            travellers.value = it
        })
    }

}
