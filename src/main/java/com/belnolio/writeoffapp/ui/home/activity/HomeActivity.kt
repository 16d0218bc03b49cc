/*
 * Hosts the app's four main tabs and starts device location once location permission is granted.
 * The tab bar is built by updateTabSelection from a user menu tree. That tree comes either from
 * stored preferences in initData or from appViewModel.userMenuTree, whose observer is registered
 * in initView. Each successful location fix is written into appViewModel.locationBean. Back
 * presses go through a two-press timer that sends the task to the background instead of finishing
 * it. onDestroy disposes the permission subscription, stops location and stops the BrigadeService
 * upload.
 */
package com.belnolio.writeoffapp.ui.home.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocation
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import com.umeng.socialize.UMShareAPI
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.network.manager.NetState
import com.belnolio.writeoffapp.databinding.ActivityHomeBinding
import com.belnolio.writeoffapp.service.BrigadeService
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.ui.group.GroupTourFragment
import com.belnolio.writeoffapp.ui.home.fragment.HomeFragment
import com.belnolio.writeoffapp.ui.order.OrderFragment
import com.belnolio.writeoffapp.ui.user.fragment.MineFragment
import com.belnolio.writeoffapp.ui.viewmodel.HomeActivityViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserMenuTreeResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.LocationBean
import com.belnolio.writeoffapp.util.MainFragmentTabUtils
import com.wetrip.writeoffapp.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import statusbar.getStatusBarHeight
import app.storage.prefs.getUserMenuTree
import toast.ToastUtil
import app.util.AmapLocationHelper
import util.GpsUtils
import app.util.dp2px

class HomeActivity : BaseActivity<HomeActivityViewModel, ActivityHomeBinding>() {

    /**
     * Time in milliseconds of the last back press that showed the hint; starting at 0 means the
     * first press always shows it.
     */
    var lastBackPressTime: Long = 0
    /**
     * Kept so onDestroy can dispose the permission subscription if the activity goes away while
     * the request is still open.
     */
    private var permissionRequest: Disposable? = null
    /**
     * Lazy, so the helper is built on first access: either a granted permission or the
     * stopLocation call in onDestroy.
     */
    private val amapLocationUtil: AmapLocationHelper by lazy {
        AmapLocationHelper()
    }
    private val locationCallback = object : AmapLocationHelper.LocationListener {
        override fun onLocationChanged(latitude: Double, longitude: Double, aMapLocation: AMapLocation?, success: Boolean, info: String?) {
            // Failed fixes are dropped, so locationBean keeps its previous value.
            if (success){
                // Each field is read from aMapLocation, and a null field or a null aMapLocation
                // gives an empty string; latitude and longitude are turned into strings.
                appViewModel.locationBean.value = LocationBean(
                    (aMapLocation?.latitude ?: "").toString(),
                    (aMapLocation?.longitude ?: "").toString(),
                    aMapLocation?.province?:"",
                    aMapLocation?.city?:"",
                    aMapLocation?.district?:"",
                    aMapLocation?.address?:"",
                    aMapLocation?.cityCode?:"",
                    aMapLocation?.adCode?:"",
                )
            }
        }

    }

    override fun initView() {
        super.initView()
        // Null menu values are ignored, so only a non-null tree rebuilds the tabs.
        appViewModel.userMenuTree.observe(this){
            updateTabSelection(it ?: return@observe)
        }
    }

    private fun updateTabSelection(menu: UserMenuTreeResponse) {
        // MainFragmentTabUtils gets the radio group, a fresh set of fragments and the menu. The
        // child at its currentTabIndex is then checked, and the cast assumes that child is a
        // RadioButton.
        val tabUtils = MainFragmentTabUtils(mDatabind.radioGroup,fragments,menu,supportFragmentManager)
        val childAt = mDatabind.radioGroup.getChildAt(tabUtils.currentTabIndex) as RadioButton
        childAt.isChecked = true
    }

    /**
     * Each read builds new instances of the four fragments in tab order, so two reads give
     * different fragment objects.
     */
    val fragments: List<Fragment>
        get() {
            val mFragments: MutableList<Fragment> = ArrayList()
            mFragments.add(HomeFragment())
            mFragments.add(GroupTourFragment())
            mFragments.add(OrderFragment())
            mFragments.add(MineFragment())
            return mFragments
        }

    override fun initData(savedInstanceState: Bundle?) {
        // A stored menu tree is applied at once. Without one the menu is requested, and tabs are
        // set only by the userMenuTree observer.
        val topMenu = this@HomeActivity.getUserMenuTree()
        if (topMenu == null) {
            appViewModel.requestUserMenuTreeInfo()
        } else {
            updateTabSelection(topMenu)
        }

        // 初始化按下两次返回退出app
        initBackPressed()

        // 权限
        requestLocationPermission()
    }

    private fun initBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: a press at 10000 ms shows the hint and stores 10000. A press at 11500
                // ms gives 1500, not over 2000, and moves the task back. A press at 12500 ms would
                // show the hint again.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtil.show("再按一次退出程序")
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    // The activity is not finished; with false, the task is moved only when this
                    // activity is the root of its task.
                    moveTaskToBack(false)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun requestLocationPermission() {
        // requestEachCombined emits a single Permission for both requests, granted only when every
        // one is granted. It is observed on the main thread because the handler touches views.
        permissionRequest = RxPermissions(this)
            .requestEachCombined(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { permission: Permission ->
                if (permission.granted) {
                    // `permission.name` is granted !
                    if (!GpsUtils.isGpsEnabled(this@HomeActivity)) {
                        // Indefinite, so it stays until the close action dismisses it. Location is
                        // still started below whether or not GPS is on.
                        val snackbar = Snackbar.make(
                            mDatabind.containerLayout,
                            "GPS位置设置未打开，请开启手机GPS位置定位",
                            Snackbar.LENGTH_INDEFINITE
                        )
                        val snackBarLayout = snackbar.view
                        // The cast needs the snackbar's view to carry FrameLayout params. The
                        // margins place it below the status bar with 20 dp on the sides and
                        // bottom, pinned to the top by gravity.
                        val lp = snackBarLayout.layoutParams as FrameLayout.LayoutParams
                        lp.setMargins(
                            this@HomeActivity.dp2px(20),
                            getStatusBarHeight(this@HomeActivity),
                            this@HomeActivity.dp2px(20),
                            this@HomeActivity.dp2px(20)
                        )
                        lp.gravity = Gravity.TOP
                        snackBarLayout.setBackgroundColor(resources.getColor(R.color.white))
                        val snackMessage =
                            snackBarLayout.findViewById<View>(R.id.snackbar_text) as TextView
                        snackMessage.setTextColor(resources.getColor(R.color.color_26))
                        snackbar.setAction("关闭") { v: View? ->
                            snackbar.dismiss()
                        }
                        snackbar.setActionTextColor(Color.parseColor("#F99927"))
                        snackbar.show()
                    }
                    // The listener is set before startLocation so that the first fix already
                    // reaches locationCallback.
                    amapLocationUtil.setOnCallBackListener(locationCallback)
                    amapLocationUtil.startLocation()

                } else  {
                    // At least one permission is denied
                    ToastUtil.show("授权失败，无法自动定位")
                }

            }
    }

    @SuppressLint("CheckResult")
    override fun onNetStateChanged(netState: NetState) {
        super.onNetStateChanged(netState)
        // Only a failed state shows a toast; a successful one shows nothing.
        if (!netState.isSuccess) {
            Toast.makeText(applicationContext, "请检查网络是否正常", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to the Umeng share SDK, so share flows started from this
        // activity get their outcome.
        val umShareAPI = UMShareAPI.get(this)
        umShareAPI.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The permission request, location updates and the upload in BrigadeService are stopped
        // before the activity is torn down.
        permissionRequest?.dispose()
        amapLocationUtil.stopLocation()
        BrigadeService.stopUpload(this)
        super.onDestroy()
    }
}
