/*
 * Application base that, in onCreate, sets a process-wide instance, creates an app-scoped
 * ViewModelStore and starts the MMKV, toast and logger utilities. As the ViewModelStoreOwner, it
 * lets appViewModelProvider hand out view models from that single store, so every caller shares
 * them.
 */
package com.belnolio.comon.baseMvvm

import android.app.Application

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import app.util.Logger

import com.tencent.mmkv.MMKV

import toast.ToastUtil

open class BaseApp : Application(), ViewModelStoreOwner {

    //APP SCOPE开辟出来给该进程用
    private lateinit var mAppViewModelStore: ViewModelStore
    private var viewModelFactory: ViewModelProvider.Factory? = null

    private fun getViewModelFactory(): ViewModelProvider.Factory {
        if (viewModelFactory == null)
            // Built once from the AndroidViewModelFactory singleton, then cached.
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        return viewModelFactory!!
    }

    /**
     * Each access creates a new provider over the same store and factory, so asking twice for the
     * same class returns the same instance.
     */
    val appViewModelProvider: ViewModelProvider get() = ViewModelProvider(this, getViewModelFactory())

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Reading viewModelStore or appViewModelProvider before this line throws, because the
        // store is lateinit.
        mAppViewModelStore = ViewModelStore()
        MMKV.initialize(this)

        ToastUtil.init(this)

        Logger.setEnabled(true)

    }


    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    companion object {
        /**
         * The running application, set first thing in onCreate; read through
         * com.belnolio.comon.ext.appContext().
         */
        lateinit var instance: BaseApp
            private set
    }
}
