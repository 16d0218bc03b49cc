/*
 * Holds app-wide user state (the file upload token, user info and menu tree), each refreshed from
 * the API service. Each request method fetches through request, saves the result to PrivacyPrefs
 * first and then publishes it to its LiveData. Only the menu tree request handles failure, by
 * publishing an empty tree.
 */
package com.belnolio.writeoffapp.viewmodel.event

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.bugly.crashreport.CrashReport
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.appContext
import com.belnolio.comon.ext.request
import com.belnolio.network.exception.AppException
import com.belnolio.writeoffapp.net.getApiService
import com.belnolio.writeoffapp.viewmodel.repository.OSSUploadFileRespone
import com.belnolio.writeoffapp.viewmodel.repository.UserInfoResponse
import com.belnolio.writeoffapp.viewmodel.repository.UserMenuTreeResponse
import cache.PrivacyPrefs

class AppViewModel : BaseViewModel() {

    //多端通用文件上传token
    val ossUploadFile = MutableLiveData<OSSUploadFileRespone>()

    /**
     * Seeded from PrivacyPrefs in init, so observers get the cached user before any request
     * returns. Null values are allowed, which covers the case where nothing is cached.
     */
    val userInfo = UnPeekLiveData.Builder<UserInfoResponse>().setAllowNullValue(true).create()

    private val iotSwitchEvent = UnPeekLiveData.Builder<Any>().setAllowNullValue(true).create()

    val userMenuTree = UnPeekLiveData.Builder<UserMenuTreeResponse>().setAllowNullValue(true).create()


    init {
        //从缓存获取用户信息
        userInfo.value = PrivacyPrefs.getUserInfo(appContext)
    }

    /**
     * 多端通用文件上传token
     */
    fun requestFileToken() {
        request({ getApiService().getFileToken() }, {
            //请求成功
            PrivacyPrefs.saveOssUploadFile(appContext, it)
            ossUploadFile.value = it
        })
    }


    /**
     * 获取用户详情
     */
    fun requestUserInfo() {
        request({ getApiService().getUserInfo() },
            {
                //请求成功
                //用户信息保存到缓存中
                PrivacyPrefs.saveUserInfo(appContext, it)
                // Tags later Bugly crash reports with this user's id.
                CrashReport.setUserId(it.id)
                userInfo.value = it
            })
    }

    /**
     * 获取用户菜单树，失败时置为空菜单
     */
    fun requestUserMenuTree() {
        // On AppException, the failure lambda publishes an empty tree without writing it to cache.
        // Observers still receive a value, and the cached tree is left as it was.
        request({ getApiService().getUserMenuTree() },
            {
                //请求成功
                //菜单树保存到缓存中
                PrivacyPrefs.saveUserMenuTree(appContext, it)
                userMenuTree.value=it
            },{ _: AppException ->
                userMenuTree.value= UserMenuTreeResponse(isDept = "",username = "", userId = 0,
                    treeList = ArrayList(),"","","","","","","")}
            )
    }

}
