/*
 * Loads roll-call data from the app API service and records arrivals, non-arrivals and traveller
 * remarks, publishing each result through its own LiveData for the UI to observe. Every method
 * follows one path: it passes an API call to the inherited request helper, and the success lambda
 * assigns the returned data to the matching LiveData. Only the success lambdas write these fields,
 * so this class leaves them unchanged when a call fails.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.ManualRollCallResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.NotArriveTypeResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallSiteRepository
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.NotArriveType
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallArriveRecord
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.TravellerRemarks

class RollCallViewModel : BaseViewModel() {

    /**
     * Each successful manual query replaces the whole list. A scan result goes to the separate
     * single-item field below, so a scan does not overwrite the list.
     */
    val manualRollCalls = MutableLiveData<List<ManualRollCallResponse>>()
    val manualRollCallResult = MutableLiveData<ManualRollCallResponse>()

    val rollCallSites = MutableLiveData<List<RollCallSiteRepository>>()

    /**
     * Arrival and non-arrival results use separate fields because both take the same record type.
     * An observer can then tell which of the two calls the returned boolean belongs to.
     */
    val notArriveResult = BooleanLiveData()
    val arriveResult = BooleanLiveData()

    val travellerRemarksResult = BooleanLiveData()

    val notArriveTypes = MutableLiveData<List<NotArriveTypeResponse>>()

    /**
     * 手动获取点名列表数据
     */
    fun getManualRollCall(
        manual: ManualRollCallRequest
    ) {
        request(
            block = { appApiService.queryBusRollCallManuallyList(manual) },
            success = { data -> manualRollCalls.value = data })
    }

    /**
     *  获取点名列表扫码结果
     */
    fun queryBusRollCallScan(scan: ManualRollCallRequest) {
        // This call takes the same request type as the manual list query, but its single response
        // is stored in manualRollCallResult.
        request(
            block = { appApiService.queryBusRollCallScan(scan) },
            success = { data -> manualRollCallResult.value = data })
    }


    /**
     * 获取集合地点
     */
    fun getRollCallSite(rollCallSiteRequest: RollCallSiteRequest) {
        request(
            block = { appApiService.getRollCallSite(rollCallSiteRequest) },
            success = { data -> rollCallSites.value = data })
    }

    /**
     * 添加已到记录结果
     */
    fun addArriveRecord(record: RollCallArriveRecord) {
        request(
            block = { appApiService.addArriveRecord(record) },
            success = { data -> arriveResult.value = data })
    }

    /**
     * 添加未到结果
     */
    fun addNotArriveRecord(record: RollCallArriveRecord) {
        request(
            block = { appApiService.addNotArriveRecord(record) },
            success = { data -> notArriveResult.value = data })
    }

    /**
     * 添加旅客备注
     */
    fun addTravellerRemarks(travellerRemarks: TravellerRemarks) {
        request(
            block = { appApiService.addTravellerRemarks(travellerRemarks) },
            success = { data -> travellerRemarksResult.value = data })
    }

    /**
     * 获取未到类型枚举
     */
    fun getNotArriveTypeEnum(productType: Int) {
        // The caller passes only an integer product type. That value is wrapped in a NotArriveType
        // request before the API call.
        request(
            block = {
                appApiService.queryNotArriveTypeList(
                    NotArriveType(
                        productType = productType
                    )
                )
            },
            success = { result -> notArriveTypes.value = result })
    }
}
