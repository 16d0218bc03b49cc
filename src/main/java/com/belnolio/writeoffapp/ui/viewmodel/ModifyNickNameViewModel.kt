/*
 * Sends a new nickname to the server and publishes the string the call returns through nickName.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.StringLiveData
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.request.UserRequest

class ModifyNickNameViewModel : BaseViewModel() {
    private  val nickName:StringLiveData= StringLiveData()
    fun getNickName():StringLiveData = nickName


    fun updateNickName(nickname:String){
        request({
            // The value published below is the call's result, not the nickname passed in.
            appApiService.editCenterInfo(UserRequest(nickname))
        },{
            nickName.setValue(it)
        })
    }
}
