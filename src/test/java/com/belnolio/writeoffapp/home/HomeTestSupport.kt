package com.belnolio.writeoffapp.home

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.storage.prefs.setToken
import app.storage.prefs.setUserMenuTree
import com.amap.api.location.AMapLocationClient
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.home.fragment.HomeFragment
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckLoginRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.LoginRequest
import com.belnolio.writeoffapp.waitFor
import com.wetrip.writeoffapp.R
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowLooper

/** Logs [user] in to [organizationId] as the login screen does: the token is stored. */
fun login(user: String, password: String, organizationId: String) {
    RuntimeEnvironment.getApplication().setToken(runBlocking {
        val jwt = appApiService.checkLogin(CheckLoginRequest(user, password))!!.data.jwtToken
        appApiService.webLogin(LoginRequest(jwt, organizationId))!!.data
    })
}

/** The agreement the splash screen records for the AMap client. */
fun agreeToLocationPrivacy() {
    AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true)
    AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true)
}

/**
 * The screens a test opened. Each is destroyed after its test, as the system would: its fragments would
 * otherwise go on observing the process-wide view model in later tests.
 */
private val opened = mutableListOf<ActivityController<*>>()

fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

fun closeScreens() {
    opened.forEach { it.close() }
    opened.clear()
}

/** Opens HomeActivity for guide01 in org-1 and waits for its HomeFragment's products to be listed. */
fun openHomeFragment(): HomeFragment {
    login("guide01", "123456", "org-1")
    RuntimeEnvironment.getApplication().setUserMenuTree(runBlocking { appApiService.getUserMenuTree()!!.data!! })
    val home = open(HomeActivity::class.java)
    val fragment = home.supportFragmentManager.findFragmentByTag("fragment0") as HomeFragment
    waitFor { fragment.view?.findViewById<TextView>(R.id.spinner_fragment_home_check_select_child)?.text == "东湖门票" }
    return fragment
}

/** Picks [text] from the list that a tap on [spinner] opens. */
fun choose(spinner: MaterialSpinner, text: String) {
    tap(spinner)
    val popup = ShadowListPopupWindow.getLatestListPopupWindow()
    val position = (0 until popup.listView!!.adapter.count).first { popup.listView!!.adapter.getItem(it) == text }
    popup.performItemClick(position)
    ShadowLooper.idleMainLooper()
}
