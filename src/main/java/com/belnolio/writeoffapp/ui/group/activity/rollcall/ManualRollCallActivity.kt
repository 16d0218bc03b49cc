/*
 * Shows a tour group's roll-call sites as a swipeable pager with a matching tab strip, and offers
 * a popup that opens QR scanning for the chosen site. initData reads the RollCallSiteRequest
 * extra, wires the views and asks the view model for sites. The observed list then reaches both
 * adapters through onRollCallSitesLoaded. The adapters keep separate lists that hold the same site
 * objects, so an isSelect change made by a tab click or a page swipe is seen by both, and
 * selectedIndex tracks it for the scan popup. rollCallSite has to be assigned before any page is
 * built or the popup is used.
 */
package com.belnolio.writeoffapp.ui.group.activity.rollcall

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.roundview.RoundTextView
import com.tbruyelle.rxpermissions3.RxPermissions
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityManualRollCallSelectionBinding
import com.belnolio.writeoffapp.ui.group.fragment.rollcall.ManualRollCallFragment
import com.belnolio.writeoffapp.ui.viewmodel.RollCallViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallSiteRepository
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.wetrip.writeoffapp.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import recyclerhelpers.clickNoRepeat
import toast.ToastUtil

class ManualRollCallActivity : BaseActivity<RollCallViewModel, ActivityManualRollCallSelectionBinding>() {

    /**
     * Assigned in initData and read by getItem and the scan popup; reading it before initData runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rollCallSite: RollCallSiteRequest
    /**
     * Written in three places: when a title view whose site has isSelect 1 is built, on a tab
     * click, and on page selection.
     */
    private var selectedIndex = 0 // 当前被选中的地址index

    /**
     * Each page is a new ManualRollCallFragment that receives its own site plus the shared group
     * request as serializable arguments.
     */
    private val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
        private val rollCallSites = mutableListOf<RollCallSiteRepository>()
        override fun getCount(): Int = rollCallSites.size
        override fun getItem(position: Int): Fragment {
            val fragment = ManualRollCallFragment()
            val bundle = Bundle()
            bundle.putSerializable("selectRollCallSite",rollCallSites[position])
            bundle.putSerializable("rollCallSite",rollCallSite)
            fragment.arguments = bundle
            return fragment
        }
        fun setData(sites: List<RollCallSiteRepository>) {
            rollCallSites.clear()
            rollCallSites.addAll(sites)
            // Together with POSITION_NONE below, this call makes the pager re-add every page for
            // the new list instead of keeping old positions.
            notifyDataSetChanged()
        }
        fun getSites() = rollCallSites
        // Pages are keyed by site, so a new list of sites builds new pages with their arguments.
        override fun getItemId(position: Int): Long = rollCallSites[position].siteId.hashCode().toLong()
        // Returning POSITION_NONE for every object marks all current pages as stale on each
        // notifyDataSetChanged.
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }

    /**
     * Holds its own copy of the list, but the elements are the same objects as in pagerAdapter, so
     * isSelect flags stay shared.
     */
    private val siteNavigatorAdapter = object : CommonNavigatorAdapter() {
        private val rollCallSites = mutableListOf<RollCallSiteRepository>()
        fun setSites(sites: List<RollCallSiteRepository>) {
            rollCallSites.clear()
            rollCallSites.addAll(sites)
            notifyDataSetChanged()
        }
        override fun getCount(): Int = rollCallSites.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(context)
            titleView.setContentView(R.layout.layout_common_pager_titleview)
            val tvAddress: TextView = titleView.findViewById(R.id.tv_address)
            val tvTime: RoundTextView = titleView.findViewById(R.id.tv_time)
            tvAddress.text = rollCallSites[index].rollCallSite.toString()
            tvTime.text = rollCallSites[index].siteTime.toString()
            // The site flagged with isSelect 1 gets the highlighted style, and its counts and name
            // fill the summary header. For example, if site 2 is flagged, building its title sets
            // selectedIndex to 2. If no site is flagged, the header keeps its old values.
            if(rollCallSites[index].isSelect == 1) {
                selectedIndex = index
                tvTime.delegate.setBackgroundColor(Color.parseColor("#F99927"))
                tvTime.setTextColor(Color.parseColor("#FFFFFFFF"))
                tvAddress.setTextColor(Color.parseColor("#262626"))
                mDatabind.tvYdrs.text = rollCallSites[index].needRollCallNum.toString()
                mDatabind.tvScrs.text = rollCallSites[index].onBusNum.toString()
                mDatabind.tvXcrs.text = rollCallSites[index].offBusNum.toString()
                mDatabind.tvTitle.text=rollCallSites[index].rollCallSite
            } else {
                tvTime.delegate.setBackgroundColor(Color.parseColor("#00000000"))
                tvTime.setTextColor(Color.parseColor("#999999"))
                tvAddress.setTextColor(Color.parseColor("#666666"))
            }
            // Clears every flag, flags the tapped site and rebuilds the titles, which refreshes
            // the header through the branch above. It then moves the pager, which also runs
            // onPageSelected when the page actually changes.
            titleView.clickNoRepeat {
                for (site in rollCallSites) {
                    site.isSelect=0
                }
                rollCallSites[index].isSelect=1
                notifyDataSetChanged()
                selectedIndex = index
                mDatabind.viewPager.currentItem=(index)
            }
            return titleView
        }
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // A transparent line, so only the title styling marks the selection.
            indicator.setColors(Color.parseColor("#00000000"))
            return indicator
        }
    }


    /**
     * An empty list only shows the empty layout; both adapters keep whatever sites they held
     * before.
     */
    private fun onRollCallSitesLoaded(sites: List<RollCallSiteRepository>) {
        if(sites.isNotEmpty()) {
            mDatabind.layoutEmptyOrder.layout.visibility = View.GONE
            pagerAdapter.setData(sites)
            siteNavigatorAdapter.setSites(sites)
        } else {
            mDatabind.layoutEmptyOrder.layout.visibility = View.VISIBLE
        }
    }

    /**
     * The popup and its click handlers are built fresh on every tap of the right-hand title
     * button.
     */
    private fun showMorePopup(view: View) {
        val layoutView = LayoutInflater.from(this).inflate(
            R.layout.pup_rollcall_select_more, null
        )
        val popupWindow = PopupWindow(
            layoutView,
            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val llSm = layoutView.findViewById<LinearLayout>(R.id.ll_sm)
        llSm.clickNoRepeat {
            val rxPermissions = RxPermissions(this)
            // requestEachCombined emits one combined result, and with only CAMERA requested,
            // granted reflects that single permission.
            rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                .subscribe({ permission ->
                    if (permission.granted) {
                        val intent = Intent(this, QRScanRollCallActivity::class.java)
                        // Uses the site at selectedIndex, or no site while the sites list is empty.
                        intent.putExtra("manualRollCallRequest",
                            ManualRollCallRequest(
                                rollCallSite.touristGroupId,
                                pagerAdapter.getSites().getOrNull(selectedIndex)?.siteId ?: "",
                                pagerAdapter.getSites().getOrNull(selectedIndex)?.siteTime ?: ""
                            )
                        )
                        startActivity(intent)
                    } else {
                        ToastUtil.show("无摄像头权限，无法启动扫描~")
                    }
                })
            // Dismisses right away, before the permission result arrives; the subscription still
            // delivers its result afterward.
            popupWindow.dismiss()
        }
        val llSee = layoutView.findViewById<LinearLayout>(R.id.ll_see)
        llSee.clickNoRepeat {
            ToastUtil.show("离线下载待开发")
            popupWindow.dismiss()
        }
        // Outside-touchable plus focusable lets a tap outside the popup or the back key close it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(view)
    }


    override fun initView() {
        super.initView()
        // The LiveData observer is tied to this activity's lifecycle and also receives the latest
        // value when it becomes active.
        mViewModel.rollCallSites.observe(this) { sites ->
            onRollCallSitesLoaded(sites)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or is not a RollCallSiteRequest.
        rollCallSite=intent.getSerializableExtra("rollCallSite") as RollCallSiteRequest
        mDatabind.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        mDatabind.tvRight.visibility = View.VISIBLE
        mDatabind.tvRight.text = ("更多")
        mDatabind.tvRight.clickNoRepeat { view ->
            showMorePopup(view)
        }
        // The pager adapter is attached first, so the navigator and page listener set up below
        // refer to a pager that already has an adapter.
        mDatabind.viewPager.adapter = pagerAdapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = siteNavigatorAdapter
        mDatabind.tabIndicator.navigator = commonNavigator

        // Keep the tab indicator and the title in sync with the pager
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mDatabind.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            // Mirrors the tab-click logic for swipes: it moves the isSelect flag and updates the
            // title. Rebuilding the titles then refreshes the header counts through the isSelect
            // branch.
            override fun onPageSelected(position: Int) {
                for (site in pagerAdapter.getSites()) {
                    site.isSelect=0
                }
                pagerAdapter.getSites()[position].isSelect=1
                selectedIndex = position
                mDatabind.tvTitle.text=(pagerAdapter.getSites()[position].rollCallSite)
                siteNavigatorAdapter.notifyDataSetChanged()
                mDatabind.tabIndicator.onPageSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
                mDatabind.tabIndicator.onPageScrollStateChanged(state)
            }
        })
        // Only starts the load; the sites arrive later through the observer registered in
        // initView.
        mViewModel.getRollCallSite(rollCallSite)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Runs the full setup again with the new intent's extra, which also requests the sites
        // again.
        initData(null)
    }
}
