package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.BasePageRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.CommissionList
import com.belnolio.writeoffapp.viewmodel.repository.CommissionListReponse

/**
 * Holds one page of commission records at a time; each successful load replaces the previous page
 * rather than appending to it.
 */
class DistributionViewModel : BaseViewModel() {

    // Live data for the paged commission list
    val commissions = MutableLiveData<BasePageResponse<CommissionListReponse>>()

    /**
     * Loads commission list from API
     * @param checkin Value passed to the CommissionList filter
     * @param pageNo Page number for pagination
     */
    fun loadCommissionList(checkin: Int, pageNo: Int) {
        // The success callback only runs on a successful response, so a failed request leaves the
        // last published page in place.
        request(
            block = {
                appApiService.getCommissionList(BasePageRequest(CommissionList(checkin), pageNo))
            },
            success = { response ->
                commissions.value = response as BasePageResponse<CommissionListReponse>?
            }
        )
    }

}
