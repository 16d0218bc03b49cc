/*
 * Shows a tour group's departure notices, with one pager page and one tab per roll-call site, plus
 * a reply-status filter. initView reads the RollCallSiteRequest from the intent, builds the title
 * bar and wires the ViewPager to the tab indicator, then asks GroupViewModel for site info.
 * stationInfo delivers the site list to both adapters through onRollCallSitesChanged. The selected
 * page is shared state: the activity's index and the isSelect flags on the site objects are
 * updated by page swipes, tab taps and tab redraws. Picking a filter in the drop-down posts a
 * reply-status value to the app-wide eventViewModel.
 */
package com.belnolio.writeoffapp.ui.group.activity.notice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.roundview.RoundTextView
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.view.XRadioGroup
import com.belnolio.writeoffapp.databinding.ActivityCheckDepartureNoticeBinding
import com.belnolio.writeoffapp.eventViewModel
import com.belnolio.writeoffapp.ui.group.fragment.CheckDepartureNoticeFragment
import com.belnolio.writeoffapp.ui.viewmodel.GroupViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallSiteRepository
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSDepartureNoticeReq
import com.wetrip.writeoffapp.R
import recyclerhelpers.clickNoRepeat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CheckDepartureNoticeActivity :
    BaseActivity<GroupViewModel, ActivityCheckDepartureNoticeBinding>() {

    override fun createObserver() {
        super.createObserver()
        // Each emitted site list goes through onRollCallSitesChanged, which fills both the pager
        // and the tab strip.
        mViewModel.stationInfo.observe(this) {
            onRollCallSitesChanged(it)
        }
    }

    private lateinit var rollCallSite: RollCallSiteRequest
    override fun initView(bundle: Bundle?) {
        // This must be set before any page is built, because pagerAdapter.getItem reads
        // rollCallSite.touristGroupId.
        rollCallSite =
            intent.getSerializableExtra("rollCallSite") as RollCallSiteRequest
        mDatabind.titleBar.tvTitle.text = "查看出团通知"
        mDatabind.titleBar.tvRight.visibility = View.VISIBLE
        mDatabind.titleBar.tvRight.text = "全部"
        val leftIcon = mDatabind.titleBar.ivLeft
        leftIcon.clickNoRepeat {
            onBackPressed()
        }
        val downDrawable = resources.getDrawable(R.mipmap.icon_down)
        downDrawable.setBounds(
            0, 0,
            downDrawable.minimumWidth,
            downDrawable.minimumHeight
        )
        mDatabind.titleBar.tvRight.setCompoundDrawables(null, null, downDrawable, null)
        // Tapping the filter label flips its arrow to point up and opens the filter popup.
        // resetArrowIcon flips it back when the popup closes.
        mDatabind.titleBar.tvRight.clickNoRepeat {
            val upDrawable = resources.getDrawable(R.mipmap.icon_up)
            upDrawable.setBounds(
                0, 0,
                upDrawable.minimumWidth,
                upDrawable.minimumHeight
            )
            mDatabind.titleBar.tvRight.setCompoundDrawables(null, null, upDrawable, null)
            LayoutInflater.from(this).inflate(R.layout.pup_select_group_tour_list, null)
            initPop()
        }
        mDatabind.viewPager.adapter = pagerAdapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = siteNavigatorAdapter
        mDatabind.tabIndicator.navigator = commonNavigator
        // The tab indicator is driven by hand, so every pager callback is forwarded to it to keep
        // the tabs in step with swipes.
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mDatabind.tabIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            // Only the page at position keeps isSelect = 1. For example, swiping from page 0 to
            // page 2 gives flags [0,0,1] and sets index to 2. The tab strip is then redrawn so
            // getTitleView applies the selected style to the new tab.
            override fun onPageSelected(position: Int) {
                pagerAdapter.rollCallSites.forEach {
                    it.isSelect = 0
                }
                pagerAdapter.rollCallSites[position].isSelect = 1
                index = position
                siteNavigatorAdapter.notifyDataSetChanged()
                mDatabind.tabIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mDatabind.tabIndicator.onPageScrollStateChanged(state)
            }
        })
        mViewModel.getDepartureNoticeStationInfo(rollCallSite)
    }

    /**
     * An empty list shows the empty-data layout and leaves both adapters unchanged. A non-empty
     * list hides that layout and replaces the data in both adapters. Both adapters hold the same
     * site objects, so isSelect changes made through either adapter are seen by both.
     */
    private fun onRollCallSitesChanged(it: MutableList<RollCallSiteRepository>) {

        if (it.isNotEmpty()) {
            mDatabind.emptyData.layout.visibility = View.GONE
            pagerAdapter.setData(it)
            siteNavigatorAdapter.updateData(it)
            siteNavigatorAdapter.updateData(it)
        } else {
            mDatabind.emptyData.layout.visibility = View.VISIBLE
        }
    }

    /**
     * A new popup is inflated on each tap. It fills the screen width and drops down below the
     * title bar's anchor view.
     */
    private fun initPop() {
        val popupView =
            LayoutInflater.from(this)
                .inflate(R.layout.pup_select_group_tour_list, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 设置取消按钮点击事件
        val cancelButton = popupView.findViewById<View>(R.id.view_Cancel)
        cancelButton.clickNoRepeat {
            popupWindow.dismiss()
        }

        val radioGroup = popupView.findViewById<XRadioGroup>(R.id.radioGroup)

        val radioButtonOption1 = popupView.findViewById<TextView>(R.id.rb_ct)//全部
        val radioButtonOption2 = popupView.findViewById<TextView>(R.id.rb_st)//已回复
        val radioButtonOption3 = popupView.findViewById<TextView>(R.id.rb_jt)//未回复
        radioButtonOption1.text = "全部"
        radioButtonOption2.text = "已回复"
        radioButtonOption3.text = "未回复"

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onFilterChecked(popupWindow, group, checkedId)
        }
        popupWindow.setBackgroundDrawable(
            resources.getDrawable(R.color.color_pop_bg)
        ) // 设置背景
        // Making the popup outside-touchable and focusable lets a tap outside it, or the back key,
        // dismiss it. Either way the dismiss listener runs.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        // 在锚点视图下方显示 PopupWindow
        popupWindow.showAsDropDown(mDatabind.titleBar.dropDownAnchor)

        // 当 PopupWindow 关闭时恢复箭头的状态
        popupWindow.setOnDismissListener {
            // This also runs after a filter is picked, because onFilterChecked dismisses the popup
            // first.
            resetArrowIcon()
        }
    }

    private fun onFilterChecked(
        popupWindow: PopupWindow,
        radioGroup: XRadioGroup,
        checkedId: Int
    ) {
        popupWindow.dismiss()
        // An unrecognised checkedId keeps the default of -1, which is the same value as "全部". The
        // label text is left unchanged in that case.
        var selectedValue = -1

        when (checkedId) {
            R.id.rb_jt -> {
                // For example, checking rb_jt posts 1 and sets the label to "未回复".
                selectedValue = 1
                mDatabind.titleBar.tvRight.text = "未回复"
            }

            R.id.rb_ct -> {
                selectedValue = -1 // 全部对应的值
                mDatabind.titleBar.tvRight.text = "全部"
            }

            R.id.rb_st -> {
                selectedValue = 3 // 已回复对应的值
                mDatabind.titleBar.tvRight.text = "已回复"
            }
        }

        // 更新 eventViewModel 的 replyStatusEvent 值
        eventViewModel.replyStatusEvent.postValue(selectedValue)
    }

    private fun resetArrowIcon() {
        val downDrawable = resources.getDrawable(R.mipmap.icon_down)
        downDrawable.setBounds(
            0,
            0,
            downDrawable.minimumWidth,
            downDrawable.minimumHeight
        )
        mDatabind.titleBar.tvRight.setCompoundDrawables(null, null, downDrawable, null)

    }

    /**
     * The pager has one page per site. Each page is a new CheckDepartureNoticeFragment whose only
     * argument is a SendSMSDepartureNoticeReq built from the group id and that site's id and time.
     */
    private val pagerAdapter =
        object : FragmentPagerAdapter(supportFragmentManager) {
            val rollCallSites = mutableListOf<RollCallSiteRepository>()

            // The page at the current index is marked selected, so a reload keeps the page that
            // was already chosen. For example, with index 1 and three new sites, the flags become
            // [0,1,0].
            fun setData(rollCallSites: List<RollCallSiteRepository>) {
                this.rollCallSites.clear()
                this.rollCallSites.addAll(rollCallSites)
                this.rollCallSites[index].isSelect = 1
                notifyDataSetChanged()
            }

            override fun getCount(): Int {
                return rollCallSites.size// 每个站点对应一页
            }

            override fun getItem(position: Int): Fragment {
                val fragment = CheckDepartureNoticeFragment()
                val bundle = Bundle()
                bundle.putSerializable(
                    "sendSMSDepartureNoticeReq",
                    SendSMSDepartureNoticeReq(
                        rollCallSite.touristGroupId,
                        rollCallSites[position].siteId,
                        rollCallSites[position].siteTime
                    )
                )
                fragment.arguments = bundle
                return fragment
            }
        }

    /**
     * This is the position of the selected site. It is written by onPageSelected, by tab taps and
     * by getTitleView, and it is read when new data arrives.
     */
    private var index = 0
    private val siteNavigatorAdapter = @SuppressLint("NotifyDataSetChanged")
    object : CommonNavigatorAdapter() {
        // This is a separate list, but it holds the same element objects as the pager's list.
        private val rollCallSites = mutableListOf<RollCallSiteRepository>()

        override fun getCount(): Int {
            return rollCallSites.size
        }

        @SuppressLint("SetTextI18n")
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(context)
            titleView.setContentView(R.layout.layout_common_pager_titleview)
            val tvAddress = titleView
                .findViewById<TextView>(R.id.tv_address)
            val tvTime = titleView
                .findViewById<RoundTextView>(R.id.tv_time)
            tvAddress.text = rollCallSites[index].rollCallSite.toString()
            tvTime.text = rollCallSites[index].siteTime.toString()
            tvTime.delegate.backgroundColor = Color.parseColor("#00000000")
            tvTime.setTextColor(Color.parseColor("#999999"))
            tvAddress.setTextColor(Color.parseColor("#666666"))
            if (rollCallSites[index].isSelect == 1) {
                this@CheckDepartureNoticeActivity.index = index
                tvTime.delegate.backgroundColor = Color.parseColor("#F99927")
                tvTime.setTextColor(Color.parseColor("#FFFFFFFF"))
                tvAddress.setTextColor(Color.parseColor("#262626"))
            }
            // Tapping a tab marks that site selected, redraws the tabs and moves the pager to it.
            // If the page changes, onPageSelected then sets the same flags again. For example,
            // tapping tab 2 while on tab 0 gives flags [0,0,1] and index 2.
            titleView.clickNoRepeat {
                rollCallSites.forEach { it.isSelect = 0 }
                rollCallSites[index].isSelect = 1
                notifyDataSetChanged()
                this@CheckDepartureNoticeActivity.index = index
                mDatabind.viewPager.currentItem = index
            }

            return titleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // The line indicator is made transparent, so selection is shown only by the title
            // styling.
            indicator.setColors(Color.parseColor("#00000000"))
            return indicator
        }

        // All flags are cleared first and then only the site at the current index is marked, so
        // exactly one tab is drawn as selected after a reload.
        fun updateData(rollCallSites: List<RollCallSiteRepository>) {
            this.rollCallSites.clear()
            this.rollCallSites.addAll(rollCallSites)
            this.rollCallSites.forEach { it.isSelect = 0 }
            this.rollCallSites[index].isSelect = 1
            notifyDataSetChanged()
        }
    }
}
