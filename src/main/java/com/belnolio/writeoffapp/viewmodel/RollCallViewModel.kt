/*
 * Backs the roll-call screens: each request method sends one call through apiService via
 * requestData, and its callback writes the result into a matching private LiveData holder. The UI
 * reads each holder through its paired getter, so results arrive only by observing that holder,
 * never as return values. A later request of the same kind replaces the holder's earlier value.
 */
package com.belnolio.writeoffapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.requestData
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.writeoffapp.net.apiService
import com.belnolio.writeoffapp.viewmodel.repository.ManualRollCallResponse
import com.belnolio.writeoffapp.viewmodel.repository.NotArriveTypeResponse
import com.belnolio.writeoffapp.viewmodel.repository.RollCallSelect
import com.belnolio.writeoffapp.viewmodel.request.BusRollCallScan
import com.belnolio.writeoffapp.viewmodel.request.ManualRollCall
import com.belnolio.writeoffapp.viewmodel.request.NotArriveType
import com.belnolio.writeoffapp.viewmodel.request.RollCallArriveRecord
import com.belnolio.writeoffapp.viewmodel.request.RollCallSite
import com.belnolio.writeoffapp.viewmodel.request.TravellerRemarks

/**
 * 点名相关
 */
class RollCallViewModel : BaseViewModel() {

    /**
     * Filled by getManualRollCall; the list and each of its entries may be null, so observers must
     * handle both.
     */
    private val manualRollCallList = MutableLiveData<List<ManualRollCallResponse?>?>()
    private val busRollCallScanResult = MutableLiveData<ManualRollCallResponse?>()
    private val rollCallSites = MutableLiveData<List<RollCallSelect>?>()
    /**
     * The three BooleanLiveData holders take the outcomes of the three add requests, one holder
     * per record kind, so a not-arrived result is never confused with an arrived or remarks
     * result.
     */
    private val notArriveRecordResult = BooleanLiveData()
    private val arriveRecordResult = BooleanLiveData()
    private val travellerRemarksResult = BooleanLiveData()
    private val notArriveTypes = MutableLiveData<List<NotArriveTypeResponse>?>()

    /**
     * 新增到达记录
     */
    fun addArriveRecord(record: RollCallArriveRecord) {
        requestData({ apiService.addArriveRecord(record) }, { arriveRecordResult.value = it })
    }

    /**
     * 新增未到达记录
     */
    fun addNotArriveRecord(record: RollCallArriveRecord) {
        requestData({ apiService.addNotArriveRecord(record) }, { notArriveRecordResult.value = it })
    }

    /**
     * 新增游客备注记录
     */
    fun addTravellerRemarks(travellerRemarks: TravellerRemarks) {
        requestData({ apiService.addTravellerRemarks(travellerRemarks) }, { travellerRemarksResult.value = it })
    }

    /**
     * Returns the MutableLiveData itself, not a read-only LiveData, so a caller holding it could
     * also set values.
     */
    fun getArriveRecordResult() = arriveRecordResult

    fun getManualRollCallList() = manualRollCallList

    /**
     * 查询列表
     */
    fun getManualRollCall(manual: ManualRollCall) {
        requestData({ apiService.getManualRollCall(manual) }, { manualRollCallList.value = it })
    }

    fun getNotArriveRecordResult() = notArriveRecordResult

    fun getNotArriveTypes() = notArriveTypes

    /**
     * 查询未到达原因
     */
    fun getNotArriveTypeEnum(productType: Int) {
        // The bare productType is wrapped in a NotArriveType request object before the call.
        requestData(
            { apiService.getNotArriveTypeEnum(NotArriveType(productType)) },
            { notArriveTypes.value = it })
    }

    fun getRollCallSites() = rollCallSites

    /**
     * 查询点名站点列表
     */
    fun getRollCallSite(touristGroupId: String, travelDirection: Int) {
        // touristGroupId and travelDirection are packed into one RollCallSite request object.
        requestData(
            { apiService.getRollCallSite(RollCallSite(touristGroupId, travelDirection)) },
            { rollCallSites.value = it })
    }

    fun getBusRollCallScanResult() = busRollCallScanResult

    fun getTravellerRemarksResult() = travellerRemarksResult

    /**
     * 扫码点名查询
     */
    fun queryBusRollCallScan(scan: BusRollCallScan) {
        // Only the latest scan is kept, because each result replaces the previous one in
        // busRollCallScanResult.
        requestData(
            { apiService.queryBusRollCallScan(scan) },
            { busRollCallScanResult.value = it })
    }
}
