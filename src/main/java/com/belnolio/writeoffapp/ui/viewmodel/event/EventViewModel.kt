/*
 * Exposes two EventLiveData<Int> streams, group status and reply status, shared by whoever holds
 * this view model.
 */
package com.belnolio.writeoffapp.ui.viewmodel.event

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.network.callback.livedata.event.EventLiveData

class EventViewModel : BaseViewModel() {
    val groupStatusEvent: EventLiveData<Int> =  EventLiveData()
    val replyStatusEvent: EventLiveData<Int> =  EventLiveData()
}
