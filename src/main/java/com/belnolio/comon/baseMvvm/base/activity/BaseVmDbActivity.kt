package com.belnolio.comon.baseMvvm.base.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.network.manager.NetState

import java.lang.reflect.ParameterizedType

/**
 * Activity base: the view model (first type argument) and the binding (second type argument) are
 * created from the subclass's generic supertype, so a subclass names no layout of its own.
 *
 * onCreate runs, in order: initView(savedInstanceState), initView(), createObserver(),
 * initData(savedInstanceState).
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Connection state last passed to onNetStateChanged; starts as the state at onCreate, so only
     * later changes are reported.
     */
    private var connected = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            runOnUiThread { checkNetState() }
        }

        override fun onLost(network: Network) {
            runOnUiThread { checkNetState() }
        }
    }

    abstract fun initView()

    abstract fun showLoading(message: String)

    abstract fun hideLoading()

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun createObserver() {
    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Called on the main thread when the device goes on or off line while this activity exists.
     */
    open fun onNetStateChanged(netState: NetState) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generated binding class has a static inflate(LayoutInflater) for its own layout.
        mDatabind = typeArgument(this, 1).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DB
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        mViewModel = ViewModelProvider(this)[typeArgument(this, 0) as Class<VM>]
        mViewModel.loadingShow.observe(this) { showLoading(it) }
        mViewModel.loadingHide.observe(this) { hideLoading() }

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connected = isConnected()
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)

        initView(savedInstanceState)
        initView()
        createObserver()
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    private fun checkNetState() {
        val now = isConnected()
        if (now != connected) {
            connected = now
            onNetStateChanged(NetState(now))
        }
    }
}

/**
 * The class given as type argument [index] of the nearest generic supertype of [owner]'s class,
 * e.g. the view model or binding class of a screen declared as BaseActivity<VM, DB>.
 */
internal fun typeArgument(owner: Any, index: Int): Class<*> {
    var type = owner.javaClass.genericSuperclass
    var cls: Class<*> = owner.javaClass
    while (type !is ParameterizedType) {
        cls = cls.superclass
        type = cls.genericSuperclass
    }
    return type.actualTypeArguments[index] as Class<*>
}
