/*
 * Builds a tabbed order screen with one page for each status option from getOrderStatusOptions.
 * Each page is a new PendingOrderFragment whose arguments carry that option's orderStatus, so the
 * pages differ only by the status they load. The same list feeds both the pager adapter and
 * OrderStatusNavigatorAdapter. ViewPagerHelper ties the indicator to the ViewPager so tab and page
 * stay in step.
 */
package com.belnolio.writeoffapp.ui.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.order.options.getOrderStatusOptions
import app.support.OrderStatusNavigatorAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.databinding.FragmentOrderBinding
import com.belnolio.writeoffapp.ui.order.fragment.PendingOrderFragment
import com.belnolio.writeoffapp.ui.viewmodel.PendingorderViewModel
import com.belnolio.writeoffapp.ui.viewmodel.request.OrderStatusBean
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class OrderFragment :
    BaseFragment<PendingorderViewModel, FragmentOrderBinding>() {

    /**
     * Loaded once on first use and shared by the pager adapter and the tab adapter, so the page
     * count and tab count always match.
     */
    private val mDataList: List<OrderStatusBean> by lazy {
        getOrderStatusOptions()
    }

    override fun initView(
        savedInstanceState: Bundle?
    ) {

        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity.
        val orderFragmentPageAdapter = object : FragmentPagerAdapter(this.childFragmentManager) {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getItem(position: Int): Fragment {
                val bundle = Bundle()
                val pendingOrderFragment = PendingOrderFragment()
                val orderStatusBean: OrderStatusBean? = mDataList[position]
                // This key must match the "orderStatus" read in PendingOrderFragment.initView,
                // which falls back to "0" when it is absent.
                bundle.putString(
                    "orderStatus",
                    orderStatusBean?.orderStatus
                )
                pendingOrderFragment.arguments = bundle
                return pendingOrderFragment
            }
        }

        mDatabind.viewPager.adapter = orderFragmentPageAdapter

        val commonNavigator = CommonNavigator(requireActivity())
        val orderStatusNavigatorAdapter = OrderStatusNavigatorAdapter()
        commonNavigator.adapter = orderStatusNavigatorAdapter

        orderStatusNavigatorAdapter.bindData(
            mDataList,
            mDatabind.viewPager
        )
        mDatabind.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(
            mDatabind.magicIndicator,
            mDatabind.viewPager
        )
    }
}
