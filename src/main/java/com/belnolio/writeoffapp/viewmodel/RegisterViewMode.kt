/*
 * Backs registration: getUserSendSms asks the server to text a phone number and register submits a
 * RegisterBean, each publishing the string reply to its own StringLiveData.
 */
package com.belnolio.writeoffapp.viewmodel

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.StringLiveData
import com.belnolio.writeoffapp.net.apiService
import com.belnolio.writeoffapp.viewmodel.request.RegisterBean
import com.belnolio.writeoffapp.viewmodel.request.SendSmsRequest

class RegisterViewMode : BaseViewModel(){
    var smsResult = StringLiveData()
    fun getUserSendSms(phone:String){
        // The fixed 4 goes out with every SMS request made here.
        request ({apiService().sendSms(SendSmsRequest(phone, 4))},{
            smsResult.value = it
        })
    }
    var registerResult=StringLiveData()
    fun register(registerBean: RegisterBean){
        request ({apiService().register(registerBean)},{
            registerResult.value = it
        })
    }
}
