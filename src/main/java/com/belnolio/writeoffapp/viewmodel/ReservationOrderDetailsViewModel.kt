/*
 * Holds private LiveData for reservation details and two audit flags; the class declares no
 * methods, so nothing outside it can read or set them.
 */
package com.belnolio.writeoffapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.writeoffapp.viewmodel.repository.ReservationDetailsResponse

class ReservationOrderDetailsViewModel : BaseViewModel(){
    private val reservationDetails = MutableLiveData<ReservationDetailsResponse>()
    private val auditSuccess = BooleanLiveData()
    private val auditFail = BooleanLiveData()
}
