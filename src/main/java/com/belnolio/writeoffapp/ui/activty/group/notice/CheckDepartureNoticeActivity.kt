/*
 * Lists a tourist group's departure notices in a swipeable pager, with one page and one tab for
 * each order-status option, and offers a drop-down filter on reply status. initView reads the
 * group id from the intent and hands it to every page fragment, together with that page's
 * orderStatus. The tab navigator and the pager are built from the same option list and are bound,
 * so tabs and pages stay in step. Picking a filter in the popup relabels the title bar and posts a
 * reply-status code on the shared event view model instead of calling the fragments directly. The
 * title arrow points up while the popup is open and is reset to down on any dismissal.
 */
package com.belnolio.writeoffapp.ui.activty.group.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.view.XRadioGroup
import com.belnolio.writeoffapp.eventViewModel
import com.belnolio.writeoffapp.databinding.ActivityCheckDepartureNoticeBinding
import app.support.OrderStatusNavigatorAdapter
import com.belnolio.writeoffapp.ui.fragment.group.CheckDepartureNoticeFragment
import com.belnolio.writeoffapp.ui.viewmodel.GroupViewModel
import com.wetrip.writeoffapp.R
import app.order.options.getOrderStatusOptions
import recyclerhelpers.clickNoRepeat
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CheckDepartureNoticeActivity :
    BaseActivity<GroupViewModel, ActivityCheckDepartureNoticeBinding>() {
    /**
     * Built lazily once and then read by both the pager adapter and the tab adapter, so tab i and
     * page i come from the same option.
     */
    private val mDataList by lazy { getOrderStatusOptions() }
    /**
     * Falls back to an empty string when the extra is missing, and that empty value is still
     * passed to every page.
     */
    private var touristGroupId = ""
    override fun initView(savedInstanceState: Bundle?) {
        touristGroupId = intent.getStringExtra("touristGroupId") ?: ""
        mDatabind.titleBar.tvTitle.text = "查看出团通知"
        mDatabind.titleBar.tvRight.visibility =
            View.VISIBLE
        mDatabind.titleBar.tvRight.text = "全部"
        mDatabind.titleBar.ivLeft.clickNoRepeat(action = {
            onBackPressed()
        })
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set from
        // the drawable's own minimum size first.
        val drawable = resources.getDrawable(R.mipmap.icon_down)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mDatabind.titleBar.tvRight.setCompoundDrawables(null, null, drawable, null)
        // Flips the arrow up before the popup opens; the popup's dismiss listener in initPop turns
        // it back down.
        mDatabind.titleBar.tvRight.clickNoRepeat(action = {
            val upDrawable = resources.getDrawable(R.mipmap.icon_up)
            upDrawable.setBounds(0, 0, upDrawable.minimumWidth, upDrawable.minimumHeight)
            mDatabind.titleBar.tvRight.setCompoundDrawables(null, null, upDrawable, null)
            LayoutInflater.from(this)
                .inflate(R.layout.pup_select_group_tour_list, null)
            initPop()
        })

        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for
        // that position yet, so each page's arguments are fixed when it is first created.
        val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = mDataList.size

            override fun getItem(position: Int): Fragment {
                val bundle = Bundle()
                val fragment: Fragment = CheckDepartureNoticeFragment()
                // For example, position 0 gets the orderStatus of the first option in mDataList.
                bundle.putString("type", mDataList[position].orderStatus)
                bundle.putString("touristGroupId", touristGroupId)
                fragment.arguments = bundle
                return fragment
            }

        }
        mDatabind.viewPager.adapter = pagerAdapter
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        val tabAdapter = OrderStatusNavigatorAdapter()
        navigator.adapter = tabAdapter
        // Passes the same mDataList instance the pager adapter indexes, along with the pager
        // itself.
        tabAdapter.bindData( mDataList, mDatabind.viewPager)
        mDatabind.tabIndicator.navigator = navigator
        // Forwards the pager's scroll and selection events to the indicator so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(mDatabind.tabIndicator, mDatabind.viewPager)

    }


    /**
     * Builds a new popup and view hierarchy on every call, and shows it below the title bar's
     * dropDownAnchor.
     */
    private fun initPop() {
        val popupView = LayoutInflater.from(this)
            .inflate(R.layout.pup_select_group_tour_list, null)
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val cancelView: View = popupView.findViewById(R.id.view_Cancel)
        cancelView.clickNoRepeat(action = { popupWindow.dismiss() })
        popupView.findViewById<TextView>(R.id.rb_ct).text = "全部"
        popupView.findViewById<TextView>(R.id.rb_st).text = "已回复"
        popupView.findViewById<TextView>(R.id.rb_jt).text = "未回复"
        val radioGroup = popupView.findViewById<XRadioGroup>(R.id.radioGroup)
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            popupWindow.dismiss()
            // Stays -1 when the checked id is none of the three buttons, and in that case the
            // title label is left unchanged.
            var replyStatus = -1
            when (checkedId) {
                R.id.rb_ct -> {
                    replyStatus = -1
                    mDatabind.titleBar.tvRight.text = "全部"
                }

                R.id.rb_st -> {
                    replyStatus = 3
                    mDatabind.titleBar.tvRight.text = "已回复"
                }

                R.id.rb_jt -> {
                    replyStatus = 1
                    mDatabind.titleBar.tvRight.text = "未回复"
                }

            }
            // Sends the code through the shared replyStatusEvent, so anything observing it
            // receives -1, 3 or 1. postValue hands the value to the main thread later, while the
            // title text above has already changed.
            eventViewModel.replyStatusEvent.postValue(replyStatus)

        }
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.color.color_pop_bg))
        // Together with focusable, a touch outside the popup dismisses it and the popup receives
        // key events such as back.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(mDatabind.titleBar.dropDownAnchor)
        // Runs on every kind of dismissal: the cancel view, a filter choice or an outside touch.
        popupWindow.setOnDismissListener {
            val drawable = resources.getDrawable(R.mipmap.icon_down)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mDatabind.titleBar.tvRight.setCompoundDrawables(null, null, drawable, null)
        }
    }
}
