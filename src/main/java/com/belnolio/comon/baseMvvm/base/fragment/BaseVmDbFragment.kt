package com.belnolio.comon.baseMvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.belnolio.comon.baseMvvm.base.activity.typeArgument
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel

/**
 * Fragment base: the view model (first type argument) and the binding (second type argument) are
 * created from the subclass's generic supertype, so a subclass names no layout of its own.
 *
 * onViewCreated runs, in order: initView(savedInstanceState), initView(), createObserver(),
 * initListeners(). lazyLoadData() runs once, getLazyLoadDelay() ms after the first onResume of
 * each view.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private val handler = Handler(Looper.getMainLooper())

    private val lazyLoad = Runnable { lazyLoadData() }

    /**
     * True from view creation until the first onResume has scheduled lazyLoadData.
     */
    private var isFirst = true

    abstract fun initView()

    abstract fun initListeners()

    abstract fun showLoading(message: String)

    abstract fun hideLoading()

    abstract fun lazyLoadData()

    abstract fun getLazyLoadDelay(): Long

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun createObserver() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The generated binding class has a static inflate(LayoutInflater, ViewGroup, boolean) for
        // its own layout.
        mDatabind = typeArgument(this, 1).getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        return mDatabind.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this)[typeArgument(this, 0) as Class<VM>]
        isFirst = true
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        initView()
        createObserver()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            handler.postDelayed(lazyLoad, getLazyLoadDelay())
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(lazyLoad)
        super.onDestroyView()
    }

    /**
     * Shows this fragment's loading dialog while a request of any of [viewModels] runs.
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingShow.observe(viewLifecycleOwner) { showLoading(it) }
            viewModel.loadingHide.observe(viewLifecycleOwner) { hideLoading() }
        }
    }
}
