/*
 * Shows one tab and one DepartureNoticeFragment page for each entry in the order-status option
 * list, all for a single tourist group and tenant. The group and tenant ids arrive as intent
 * extras and are copied into every fragment's arguments, together with the page's order status
 * under the "type" key. The same list drives both the pager's page count and the tab navigator's
 * adapter. ViewPagerHelper then keeps the selected tab and the current page in step.
 */
package com.belnolio.writeoffapp.ui.activty.group.notice

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.writeoffapp.databinding.ActivityDepartureNoticeBinding
import app.support.OrderStatusNavigatorAdapter
import com.belnolio.writeoffapp.ui.fragment.group.DepartureNoticeFragment
import com.belnolio.writeoffapp.ui.viewmodel.request.OrderStatusBean
import app.order.options.getOrderStatusOptions
import recyclerhelpers.clickNoRepeat
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class DepartureNoticeActivity :
    BaseActivity<BaseViewModel, ActivityDepartureNoticeBinding>(){

    /**
     * Loaded lazily on first access and then fixed, so the pager and the tab adapter share one
     * list; page i and tab i both come from entry i.
     */
    private val mDataList: List<OrderStatusBean> by lazy {
        getOrderStatusOptions()
    }

    private var touristGroupId = ""
    private var tenantId = ""

    override fun initData(savedInstanceState: Bundle?) {
        // Missing extras become empty strings and are passed to every fragment in that form.
        touristGroupId = intent.getStringExtra("touristGroupId") ?: ""
        tenantId = intent.getStringExtra("tenantId") ?: ""

        mDatabind.titleBar.tvTitle.text = "发送出团通知"
        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }

        mDatabind.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = mDataList.size

            // FragmentPagerAdapter calls this only when it holds no fragment for the position.
            // Position 1, for example, builds a fragment whose "type" is mDataList[1].orderStatus.
            override fun getItem(position: Int): Fragment {
                val bundle = Bundle()
                val fragment = DepartureNoticeFragment()
                bundle.putString("type", mDataList[position].orderStatus)
                bundle.putString("touristGroupId", touristGroupId)
                bundle.putString("tenantId", tenantId)
                fragment.arguments = bundle
                return fragment
            }
        }
        val commonNavigator = CommonNavigator(this)
        // In MagicIndicator, adjust mode spreads the tabs across the indicator's width instead of
        // letting them scroll.
        commonNavigator.isAdjustMode = true
        val adapter = OrderStatusNavigatorAdapter()
        commonNavigator.adapter = adapter
        adapter.bindData(
            mDataList,
            mDatabind.viewPager
        )
        mDatabind.tabIndicator.navigator = commonNavigator
        //ViewPagerHelper.bind函数将 MagicIndicator 与 ViewPager 联系到一起。
        ViewPagerHelper.bind(mDatabind.tabIndicator, mDatabind.viewPager)
    }
}
