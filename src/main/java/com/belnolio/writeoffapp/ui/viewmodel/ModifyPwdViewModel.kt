/*
 * Backs a password-change screen with two separate server calls: sending an SMS to a phone number
 * and submitting a password update. Each call writes its result string to its own live data.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.StringLiveData
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSmsRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.UpdatePasswordRequest

class ModifyPwdViewModel : BaseViewModel() {
    private val updatePasswordResult: StringLiveData = StringLiveData()

    private val smsResult: StringLiveData = StringLiveData()

    fun getSmsResult():StringLiveData = smsResult

    fun getUpdatePasswordResult():StringLiveData = updatePasswordResult
    fun getUserSendSms(phoneNumber:String){
        request({
            // The second SendSmsRequest argument is fixed at 2 for every SMS sent from here.
            appApiService.newSendSms(SendSmsRequest(phoneNumber,2))
        },{
            smsResult.setValue(it)
        })
    }

    /**
     * The caller builds the whole UpdatePasswordRequest and it is forwarded unchanged; nothing
     * here checks that an SMS was requested first.
     */
    fun getUserUpdatePasswordOldPwd(updatePasswordRequest:UpdatePasswordRequest){
        request({
            appApiService.editPassword(updatePasswordRequest)
        },{
            updatePasswordResult.setValue(it)
        })
    }
}
