/*
 * Shows one swipeable page per order status option, with a tab strip above it. The pager builds a
 * PendingOrderFragment for each status and passes that status in as an argument. A CommonNavigator
 * fed with the same status list is attached to the indicator, and the indicator is then bound to
 * the pager so tabs and pages stay in step.
 */
package com.belnolio.writeoffapp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.databinding.FragmentOrderBinding
import app.support.OrderStatusNavigatorAdapter
import com.belnolio.writeoffapp.ui.order.fragment.PendingOrderFragment
import com.belnolio.writeoffapp.ui.viewmodel.PendingorderViewModel
import com.belnolio.writeoffapp.ui.viewmodel.request.OrderStatusBean
import app.order.options.getOrderStatusOptions
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class OrderFragment : BaseFragment<PendingorderViewModel, FragmentOrderBinding>() {

    /**
     * Built once on first use and shared by the pager and the navigator, so page N and tab N refer
     * to the same status.
     */
    private val mDataList: List<OrderStatusBean> by lazy {
        getOrderStatusOptions()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val commonNavigator = CommonNavigator(requireActivity())
        val adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return mDataList.size
            }
            override fun getItem(position: Int): Fragment {
                    val bundle = Bundle()
                    val orderFragment = PendingOrderFragment()
                    // Page 0 gets the first option's status, page 1 the second, and so on.
                    bundle.putString("orderStatus", mDataList?.get(position)?.orderStatus)
                    orderFragment.arguments = bundle
                    return orderFragment
            }
        }
        mDatabind.viewPager.adapter = adapter
        val navigatorAdapter = OrderStatusNavigatorAdapter()
        commonNavigator.adapter = navigatorAdapter
        navigatorAdapter.bindData(mDataList, mDatabind.viewPager)
        mDatabind.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the tab highlight
        // follows swipes.
        ViewPagerHelper.bind(mDatabind.magicIndicator, mDatabind.viewPager)
    }
}
