/*
 * Hosts the group-tour list pages: the pager makes one AllGroupFragment per entry of mDataList.
 * Each page gets a GropRequest under "group" in its arguments, built from the current groupStatus
 * and that entry's orderStatus. The MagicIndicator navigator gets the same list and pager, and
 * ViewPagerHelper keeps the tab strip moving with swipes. The status popup sets groupStatus and
 * then posts it on groupStatusEvent, so pages already alive learn of the change through the event.
 */
package com.belnolio.writeoffapp.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.order.options.getDayGroupOptions
import app.support.OrderStatusNavigatorAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.comon.baseMvvm.BaseNullViewModel
import com.belnolio.comon.view.XRadioGroup
import com.belnolio.writeoffapp.databinding.FragmentGroupTourBinding
import com.belnolio.writeoffapp.eventViewModel
import com.belnolio.writeoffapp.ui.group.fragment.AllGroupFragment
import com.belnolio.writeoffapp.ui.viewmodel.request.GropRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.OrderStatusBean
import com.wetrip.writeoffapp.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import recyclerhelpers.clickNoRepeat

/**
 * 团队: one AllGroupFragment per day option under a MagicIndicator tab strip, with a group status
 * filter shared by every page.
 */
class GroupTourFragment : BaseFragment<BaseNullViewModel, FragmentGroupTourBinding>() {

    /**
     * Built on first use, in initView; its size is the page count, and each index pairs one page
     * with one entry.
     */
    private val mDataList: List<OrderStatusBean> by lazy {
        getDayGroupOptions()
    }

    /**
     * 1-已成团、2-已结团、3-已锁团; pages created later start with the status last chosen.
     */
    private var groupStatus = 1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewPager.adapter = object : FragmentPagerAdapter(this.childFragmentManager) {
            override fun getCount(): Int {
                return mDataList.size
            }

            // FragmentPagerAdapter calls this only when it holds no fragment for the position yet;
            // the status goes in as text, e.g. groupStatus 3 gives GropRequest("3", orderStatus).
            override fun getItem(position: Int): Fragment {
                val bundle = Bundle()
                val allGroupFragment = AllGroupFragment()
                bundle.putSerializable(
                    "group",
                    GropRequest("$groupStatus", mDataList[position].orderStatus)
                )
                allGroupFragment.arguments = bundle
                return allGroupFragment
            }
        }
        // Every page stays alive, so each one receives a status change through groupStatusEvent.
        mDatabind.viewPager.offscreenPageLimit = mDataList.size
        val commonNavigator = CommonNavigator(requireActivity())
        val navigatorAdapter = OrderStatusNavigatorAdapter()
        commonNavigator.adapter = navigatorAdapter
        navigatorAdapter.bindData(mDataList, mDatabind.viewPager)
        mDatabind.tabIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mDatabind.tabIndicator, mDatabind.viewPager)

        // Matches the starting groupStatus of 1.
        mDatabind.tvSelection.text = "已成团"
        mDatabind.tvSelection.clickNoRepeat {
            showStatusPop()
        }
    }

    private fun showStatusPop() {
        val popupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.pup_select_group_tour_list, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupView.findViewById<TextView>(R.id.rb_ct).text = "已成团"
        popupView.findViewById<TextView>(R.id.rb_st).text = "已锁团"
        popupView.findViewById<TextView>(R.id.rb_jt).text = "已结团"
        popupView.findViewById<View>(R.id.view_Cancel).clickNoRepeat {
            popupWindow.dismiss()
        }
        popupView.findViewById<XRadioGroup>(R.id.radioGroup)
            .setOnCheckedChangeListener { _, checkedId ->
                popupWindow.dismiss()
                // The ids do not follow the status numbers: rb_st (已锁团) sets 3 and rb_jt (已结团)
                // sets 2; an id not listed leaves groupStatus unchanged.
                when (checkedId) {
                    R.id.rb_ct -> groupStatus = 1
                    R.id.rb_st -> groupStatus = 3
                    R.id.rb_jt -> groupStatus = 2
                }
                // The label copies the checked button's own text, set above, so label and status
                // always name the same choice.
                mDatabind.tvSelection.text = popupView.findViewById<TextView>(checkedId).text
                // Every page observes this event and reloads from page 1 with the new status.
                eventViewModel.groupStatusEvent.postValue(groupStatus)
            }
        // With a background set, outside touch and focus, a touch outside the popup or the back
        // key dismisses it.
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.color.color_pop_bg))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // Opens just below the selection row.
        popupWindow.showAsDropDown(mDatabind.llSelect)
    }
}
