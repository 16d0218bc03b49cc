/*
 * Runs registration network calls: each method passes one appApiService call to request and posts
 * the returned string to its own StringLiveData, which the screen observes.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.StringLiveData
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.request.RegisterBean
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSmsRequest

class RegisterViewMode: BaseViewModel() {
    val registerResult = StringLiveData()
    val smsResult = StringLiveData()


    /**
     * Always sends the fixed value 4 along with the phone; smsResult is set only in the success
     * callback.
     */
    fun sendSms(phone:String){
        request(
            block={
                appApiService.sendRegisterSms(SendSmsRequest(
                    phone,
                    4
                ))
            },
            success = {
                smsResult.value = it
            }
        )
    }

    /**
     * Forwards the bean unchanged; registerResult is set only in the success callback.
     */
    fun register(registerBean: RegisterBean){
        request(
            block = {
                appApiService.register(
                    registerBean
                )
            },
            success = {
                registerResult.value=it
            }
        )
    }
}
