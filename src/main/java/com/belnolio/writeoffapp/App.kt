package com.belnolio.writeoffapp

import app.support.CrashReportInitializer
import com.belnolio.comon.baseMvvm.BaseApp
import com.belnolio.writeoffapp.ui.viewmodel.event.AppViewModel
import com.belnolio.writeoffapp.ui.viewmodel.event.EventViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import sdk.SdkInitializer

/**
 * The application: BaseApp's process-wide view model store, as the manifest names it.
 */
class App : BaseApp() {

    /**
     * A logged-in session starts: the SDKs that the privacy agreement allowed are started again.
     */
    fun initialize() {
        CrashReportInitializer.initCrashReport(this)
        SdkInitializer.init(this)
    }

    /**
     * Called once a login has stored its token: the logged-in user is loaded.
     */
    fun onLoggedIn() {
        // The view model is process-wide, so the user info outlives any one screen.
        appViewModel.requestUserInfo()
    }

    companion object {
        /**
         * Runs when the App class is first loaded, before any activity inflates a
         * SmartRefreshLayout.
         */
        init {
            // SmartRefreshLayout loads more only through a footer: every list gets the classic one.
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }
}

/**
 * Throws ClassCastException if the application object is not an App.
 */
fun getApplicationInstance(): App = BaseApp.instance as App

/** The process-wide view model for the user, menu tree, upload credential and location. */
val appViewModel: AppViewModel by lazy { BaseApp.instance.appViewModelProvider[AppViewModel::class.java] }

/** The process-wide view model for events between screens. */
val eventViewModel: EventViewModel by lazy { BaseApp.instance.appViewModelProvider[EventViewModel::class.java] }
