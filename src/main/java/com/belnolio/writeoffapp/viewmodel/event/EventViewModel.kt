/*
 * Holds three event LiveData fields, two carrying Int and one carrying Boolean, shared by whatever
 * observes this view model.
 */
package com.belnolio.writeoffapp.viewmodel.event

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.network.callback.livedata.event.EventLiveData

class EventViewModel : BaseViewModel() {

    /**
     * 共享事件
     */
    val integerEvent = EventLiveData<Int>()

    /**
     * 共享事件
     */
    val otherIntegerEvent = EventLiveData<Int>()

    /**
     * 共享事件
     */
    val booleanEvent = EventLiveData<Boolean>()

}
