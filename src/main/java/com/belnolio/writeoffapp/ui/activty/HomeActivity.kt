/*
 * Hosts the main tabbed screen: it builds four fragments and hands them, together with a user menu
 * tree, to MainFragmentTabUtils bound to the radio group, then checks the radio button at the
 * index that helper reports. The menu tree is read from stored preferences when present; otherwise
 * it is requested through appViewModel, and the tabs are built when userMenuTree emits a non-null
 * value. A back-press callback needs two presses within two seconds to move the task to the
 * background, and onDestroy stops location and the upload service.
 */
package com.belnolio.writeoffapp.ui.activty

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.umeng.socialize.UMShareAPI
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.network.manager.NetState
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.databinding.ActivityHomeBinding
import com.belnolio.writeoffapp.service.BrigadeService
import com.belnolio.writeoffapp.ui.group.GroupTourFragment
import com.belnolio.writeoffapp.ui.home.fragment.HomeFragment
import com.belnolio.writeoffapp.ui.user.fragment.MineFragment
import com.belnolio.writeoffapp.ui.order.OrderFragment
import com.belnolio.writeoffapp.util.MainFragmentTabUtils
import com.belnolio.writeoffapp.ui.viewmodel.HomeActivityViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserMenuTreeResponse
import app.storage.prefs.getUserMenuTree
import toast.ToastUtil.showToast
import app.util.AmapLocationHelper

class HomeActivity : BaseActivity<HomeActivityViewModel, ActivityHomeBinding>() {
    /**
     * Starting at 0 makes the first back press always fall outside the two-second window.
     */
    var lastBackPressTime = 0L // 记录上次返回键按下时间

    /**
     * Lazy, and used in this class only in onDestroy, so the helper is created there if nothing
     * else touched it first.
     */
    private val amapLocationUtil: AmapLocationHelper by lazy { AmapLocationHelper() }
    private fun initTabs(response: UserMenuTreeResponse) {
        val mainFragmentTabUtils =
            MainFragmentTabUtils(
                mDatabind.radioGroup,
                getFragments(),
                response,
                supportFragmentManager
            )
        (mDatabind.radioGroup.getChildAt(mainFragmentTabUtils.currentTabIndex) as RadioButton).isChecked =
            true
    }


    override fun createObserver() {
        super.createObserver()
        // Null emissions are skipped with return@observe, so tabs are built only from a real
        // response.
        appViewModel.userMenuTree.observe(this) { res ->
            initTabs(res ?: return@observe)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        val menuTree: UserMenuTreeResponse? = getUserMenuTree()
        // A stored menu tree skips the network request and builds the tabs straight away.
        if (menuTree == null) {
            appViewModel.requestUserMenuTreeInfo()
        } else {
            initTabs(menuTree)
        }
        initListener()
    }

    override fun onNetStateChanged(netState: NetState) {
        super.onNetStateChanged(netState)
        if (!netState.isSuccess) {
            Toast.makeText(
                getApplicationContext(),
                "请检查网络是否正常",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the Umeng share SDK, which needs them to finish its own
        // flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun initListener() {
        // 注册返回键处理
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentTime = System.currentTimeMillis()
                    // Example: a press at 10000 ms then one at 11500 ms gives 1500 ≤ 2000, so the
                    // task goes to the background; a second press at 12500 ms gives 2500 > 2000,
                    // so the hint shows again and the timer resets.
                    if (currentTime - lastBackPressTime > 2000) {
                        // 第一次按下或超过2秒重置计时
                        showToast("再按一次退出程序")
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        // 两秒内按下第二次，退到后台
                        moveTaskToBack(false)
                    }
                }
            }
        )
    }
    /**
     * Each call creates new fragment instances, and the list order here is the order passed to
     * MainFragmentTabUtils.
     */
    public fun getFragments(): MutableList<Fragment> {
        val fragments = mutableListOf<Fragment>()
        fragments.add(HomeFragment())
        fragments.add(GroupTourFragment())
        fragments.add(OrderFragment())
        fragments.add(MineFragment())
        return fragments
    }

    override fun onDestroy() {
        // Location and upload are stopped before super.onDestroy runs.
        amapLocationUtil.stopLocation()   // 停高德定位
        BrigadeService.stopUpload(this)
        super.onDestroy()
    }
}
