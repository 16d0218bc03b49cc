package com.belnolio.comon.baseMvvm.base.viewModel

import androidx.lifecycle.ViewModel

import com.belnolio.network.callback.livedata.event.EventLiveData

/**
 * View model base. The request helper (com.belnolio.comon.ext.request) posts to loadingShow when a
 * request starts and to loadingHide when it ends; the activity and fragment bases turn these into
 * showLoading/hideLoading.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Carries the message to show in the loading dialog.
     */
    val loadingShow = EventLiveData<String>()

    val loadingHide = EventLiveData<Boolean>()
}
