/*
 * Sends login data to appApiService and publishes the server results through LiveData.
 * loginWithToken posts a JWT and organization id to webLogin. It then stores the returned token in
 * app preferences, puts it into tokenLiveData and calls onLoggedIn on the application instance.
 * checkLogin separately posts username and password and publishes the response. Neither method
 * passes a failure block to request.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.appContext
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.StringLiveData
import com.belnolio.writeoffapp.getApplicationInstance
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.CheckLoginResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckLoginRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.LoginRequest
import app.storage.prefs.setToken

class LoginViewMode : BaseViewModel() {
    /**
     * Carries the token string returned by webLogin; it is set only after setToken has been called
     * with the same value.
     */
    private val tokenLiveData = StringLiveData()


    fun loginWithToken(jwtToken: String, organizationId: String
    ) {

        request({

            appApiService.webLogin(
                LoginRequest(
                    jwtToken,
                    organizationId
                )
            )
        }, {
            // Persist the token, publish it, then notify the application
            appContext().setToken(it)
            getTokenLiveData().value = it
            // Comes after setToken and the LiveData update, so both have been called by the time
            // the application is notified.
            getApplicationInstance().onLoggedIn()
        })
    }

    /**
     * Holds the latest checkLogin response; nothing in this class stores a token from it.
     */
    private val checkLoginResult: MutableLiveData<CheckLoginResponse> = MutableLiveData()

    fun checkLogin(username: String, password: String)
    {
        request({
            appApiService.checkLogin(CheckLoginRequest(username, password))
        }, {
            getCheckLoginResult().value = it
        })
    }

    fun getCheckLoginResult() : MutableLiveData<CheckLoginResponse> {
        return checkLoginResult
    }

    fun getTokenLiveData(): StringLiveData {
        return tokenLiveData
    }
}
