/*
 * Exposes two observable results for a profile screen: a logout flag and an authorization code
 * string. Each method hands an appApiService call to request and writes the outcome into the
 * matching live data, which the screen reads through the getters.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.network.callback.livedata.StringLiveData
import com.belnolio.writeoffapp.net.appApiService

class MineFragmentViewModel : BaseViewModel() {

    private val logoutState:BooleanLiveData= BooleanLiveData()

    fun getLogoutState():BooleanLiveData = logoutState

    private val authorizationCode: StringLiveData = StringLiveData()
    fun getAuthorizationCode():StringLiveData = authorizationCode

    fun loginOut() {
        // The local logout proceeds whether or not the server call succeeds
        request({
            appApiService.loginOut()
        }, {
            logoutState.setValue(true)
        }, {
            logoutState.setValue(true)
        })
    }

    fun showAuthorizationCode(){
        request({
            appApiService.showAuthorizationCode()
        },{
            // No failure lambda is passed here, unlike in loginOut, so nothing in this method
            // updates the code when the call fails.
            authorizationCode.setValue(it)
        })
    }
}
