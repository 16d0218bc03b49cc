/*
 * Fetches one page of server check records through the shared request helper and posts the
 * returned list to a LiveData for observers.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.ExperienceResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.CommonPageRequest

class ExperienceFragmentViewModel : BaseViewModel() {

    /**
     * Each successful load replaces the whole value, so observers see only the latest page, not an
     * accumulated list.
     */
    val experiences = MutableLiveData<List<ExperienceResponse>>()

    fun loadExperiences(mPage: Int){
        request(
            block = {
                appApiService.getCodeCheckServerRecord(CommonPageRequest(mPage))
            },
            success = { response ->
                experiences.value = response
            }
        )
    }
}
