/*
 * Holds app-wide user state: the OSS upload token, user info, the permission menu tree and a
 * location, each exposed as observable LiveData. Each request method fetches from appApiService
 * through request, saves the result to local prefs, then posts it. userInfo is filled from stored
 * prefs when the view model is built, so observers get saved data before requestUserInfo returns.
 */
package com.belnolio.writeoffapp.ui.viewmodel.event

import androidx.lifecycle.MutableLiveData
import app.storage.prefs.getUser as getUserInfo
import app.storage.prefs.setOssToken
import app.storage.prefs.setUser
import app.storage.prefs.setUserMenuTree
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.bugly.crashreport.CrashReport
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.appContext
import com.belnolio.comon.ext.request
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.MenuTree
import com.belnolio.writeoffapp.ui.viewmodel.repository.OSSUploadFileRespone
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserMenuTreeResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.LocationBean

class AppViewModel : BaseViewModel() {
    val ossUploadFile: MutableLiveData<OSSUploadFileRespone> = MutableLiveData()//OSS文件上传

    /**
     * Accepts null values, which lets the init block assign whatever the stored user lookup
     * returns.
     */
    val userInfo: UnPeekLiveData<UserInfoResponse> = UnPeekLiveData.Builder<UserInfoResponse>()
        .setAllowNullValue(true).create()
    val userMenuTree: UnPeekLiveData<UserMenuTreeResponse?> =
        UnPeekLiveData.Builder<UserMenuTreeResponse?>().setAllowNullValue(true).create()

    val locationBean: UnPeekLiveData<LocationBean> = UnPeekLiveData.Builder<LocationBean>()
        .setAllowNullValue(true).create()

    init {
        userInfo.value = appContext().getUserInfo()
    }

    /**
     * OSS文件上传
     */
    fun requestFileToken() {
        request(
            {
                appApiService.getOSSKeyData()
            },
            {
                // The token is saved before ossUploadFile is set, so an observer reacting to the
                // new value reads the same token from prefs.
                appContext().setOssToken(it)
                ossUploadFile.value = it
            }
        )
    }

    //拉取用户信息
    fun requestUserInfo() {
        request(
            { appApiService.getUserInfo() },
            {
                appContext().setUser(it)
                // Tags Bugly crash reports with this user's id before observers see the new info.
                CrashReport.setUserId(it.id)
                userInfo.value = it
            }
        )
    }

    //拉取用户权限tree
    fun requestUserMenuTreeInfo() {
        request(
            {
                appApiService.getUserMenuTree()
            },
            {
                // A null tree is still posted to observers but is not saved to prefs.
                if (it != null) appContext().setUserMenuTree(it)
                userMenuTree.value = it
            },
            {
                val userMenu =
                    UserMenuTreeResponse(
                        "",
                        "",
                        0,
                        ArrayList<MenuTree>(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                userMenuTree.value = userMenu
            }
        )
    }
}
