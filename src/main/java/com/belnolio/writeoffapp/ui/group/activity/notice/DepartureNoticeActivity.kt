/*
 * Shows one page per roll-call site of a tourist group, with a tab strip of site titles above a
 * ViewPager. initView reads the roll-call site and tenant id from the intent, wires the pager and
 * navigator, then asks GroupViewModel for station info; createObserver feeds the returned list
 * into both adapters or shows the empty view. Selection lives in each RollCallSiteRepository's
 * isSelect flag (1 selected, 0 not) plus currentPosition, and both pager swipes and tab taps
 * update them. Both adapters copy the same element objects, so a flag set through one list is seen
 * by the other.
 */
package com.belnolio.writeoffapp.ui.group.activity.notice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.roundview.RoundTextView
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityDepartureNoticeBinding
import com.belnolio.writeoffapp.ui.group.fragment.DepartureNoticeFragment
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

class DepartureNoticeActivity : BaseActivity<GroupViewModel, ActivityDepartureNoticeBinding>() {

    private lateinit var rollCallSite: RollCallSiteRequest
    private lateinit var tenantId: String
    private var currentPosition = 0

    override fun createObserver() {
        super.createObserver()
        // A non-empty list hides the empty view and reloads pages before titles, so the isSelect
        // mark that setData puts at currentPosition is already set when the titles redraw. An
        // empty list only shows the empty view; both adapters keep their previous data.
        mViewModel.stationInfo.observe(this) {
            if (it.isNotEmpty()) {
                mDatabind.emptyData.layout.visibility = View.GONE
                pagerAdapter.setData(it)
                siteNavigatorAdapter.updateSites(it)
                siteNavigatorAdapter.updateSites(it)
            } else {
                mDatabind.emptyData.layout.visibility = View.VISIBLE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The launching intent must carry a RollCallSiteRequest under "rollCallSite"; without it
        // the non-null cast throws and the screen cannot start.
        rollCallSite = intent.getSerializableExtra("rollCallSite") as RollCallSiteRequest
        // A missing tenant id becomes an empty string and is still handed to every page.
        tenantId = intent?.getStringExtra("tenantId") ?: ""
        mDatabind.titleBar.tvTitle.text = "发送出团通知"
        mDatabind.titleBar.ivLeft.clickNoRepeat { onBackPressed() }
        mDatabind.viewPager.adapter = pagerAdapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = siteNavigatorAdapter
        mDatabind.tabIndicator.setNavigator(commonNavigator)
        // The indicator is not bound to the pager, so every pager event is forwarded here by hand
        // to keep the tab strip moving with swipes.
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                mDatabind.tabIndicator.onPageScrollStateChanged(state)
            }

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

            override fun onPageSelected(position: Int) {
                // Swiping from page 0 to page 2 sets pages[0].isSelect to 0 and pages[2].isSelect
                // to 1; because sites holds the same objects, notifying the navigator redraws the
                // highlight on the new title.
                pagerAdapter.pages.forEach {
                    it.isSelect = 0
                }
                pagerAdapter.pages[position].isSelect = 1
                currentPosition = position
                siteNavigatorAdapter.notifyDataSetChanged()
                mDatabind.tabIndicator.onPageSelected(position)
            }
        })
        mViewModel.getDepartureNoticeStationInfo(rollCallSite)
    }

    /**
     * Each position gets a new DepartureNoticeFragment whose arguments are a
     * SendSMSDepartureNoticeReq (group id from rollCallSite, plus that site's id and time) and the
     * tenant id. FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem
     * runs only for positions it does not already hold.
     */
    private val pagerAdapter = object :
        FragmentPagerAdapter(supportFragmentManager) {

        val pages: MutableList<RollCallSiteRepository> = mutableListOf()
        override fun getCount(): Int {
            return pages.size
        }

        override fun getItem(position: Int): Fragment {
            val fragment = DepartureNoticeFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                "sendSMSDepartureNoticeReq",
                SendSMSDepartureNoticeReq(
                    rollCallSite.touristGroupId,
                    pages[position].siteId,
                    pages[position].siteTime,
                )
            )
            bundle.putString("tenantId", tenantId)
            fragment.arguments = bundle
            return fragment
        }

        // The new list must have more than currentPosition items, because the element at
        // currentPosition is indexed directly after the copy.
        fun setData(data: MutableList<RollCallSiteRepository>) {
            pages.clear()
            pages.addAll(data)
            // Keep the currently shown site highlighted after a reload
            pages[currentPosition].isSelect = 1
            notifyDataSetChanged()
        }
    }

    /**
     * Draws the site titles for the tab strip from its own copy of the station list.
     */
    private val siteNavigatorAdapter = object : CommonNavigatorAdapter() {
        private val sites = mutableListOf<RollCallSiteRepository>()

        fun updateSites(newSites: MutableList<RollCallSiteRepository>) {
            sites.clear()
            sites.addAll(newSites)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return sites.size
        }

        // Each title shows the site's rollCallSite text and time, styled by isSelect. Drawing a
        // selected title also resets currentPosition to its index, so the field follows whichever
        // title was last drawn as selected.
        override fun getTitleView(
            context: Context,
            @SuppressLint("RecyclerView") index: Int
        ): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            commonPagerTitleView.setContentView(R.layout.layout_common_pager_titleview)
            val tvAddress: TextView = commonPagerTitleView.findViewById(R.id.tv_address)
            val tvTime: RoundTextView = commonPagerTitleView.findViewById(R.id.tv_time)
            tvAddress.text = sites[index].rollCallSite.toString()
            tvTime.text = sites[index].siteTime.toString()
            if (sites[index].isSelect == 1) {
                currentPosition = index
                tvTime.delegate.setBackgroundColor(Color.parseColor("#F99927"))
                tvTime.setTextColor(Color.parseColor("#FFFFFFFF"))
                tvAddress.setTextColor(Color.parseColor("#262626"))
            } else {
                tvTime.delegate.setBackgroundColor(Color.parseColor("#00000000"))
                tvTime.setTextColor(Color.parseColor("#999999"))
                tvAddress.setTextColor(Color.parseColor("#666666"))
            }
            // A tap clears all flags, marks the tapped site, redraws the titles and moves the
            // pager. When the page actually changes, onPageSelected then repeats the same marking
            // for that index.
            commonPagerTitleView.clickNoRepeat {
                sites.forEach {
                    it.isSelect = 0
                }
                sites[index].isSelect = 1
                notifyDataSetChanged()
                currentPosition = index
                mDatabind.viewPager.currentItem = index
            }
            return commonPagerTitleView
        }

        // The indicator line is given a fully transparent color, so selection is shown only by the
        // title styling.
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setColors(Color.parseColor("#00000000"))
            return indicator
        }
    }
}
