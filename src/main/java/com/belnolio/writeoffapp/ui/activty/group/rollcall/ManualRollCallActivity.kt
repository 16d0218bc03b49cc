/*
 * Shows a tourist group's roll-call sites as swipeable pages under a tab strip, and offers a
 * button that opens the QR scanner for the site on screen. initView reads touristGroupId from the
 * intent, wires the title toggle and the scan button, then asks the view model for sites. The
 * rollCallSites observer copies each non-empty result into rollCallSelects and pushes the same
 * list to pagerAdapter and titleAdapter, so tab i and page i describe one site. Group status
 * events and title taps request the list again, and onNewIntent re-runs initView so a new intent's
 * group id is used.
 */
package com.belnolio.writeoffapp.ui.activty.group.rollcall

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.tbruyelle.rxpermissions3.RxPermissions
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.eventViewModel
import com.belnolio.writeoffapp.databinding.ActivityManualRollCallSelectionBinding
import com.belnolio.writeoffapp.ui.group.fragment.rollcall.ManualRollCallFragment
import com.belnolio.writeoffapp.ui.viewmodel.RollCallViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallSiteRepository as RollCallSelect
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import toast.ToastUtil
import recyclerhelpers.clickNoRepeat

class ManualRollCallActivity :
    BaseActivity<RollCallViewModel, ActivityManualRollCallSelectionBinding>() {

    /**
     * Page index restored after each reload, reset to 0 when it exceeds the list size.
     */
    private var currentPage = 0
    private var touristGroupId = ""
    /**
     * "1" shows 去程点名 and "2" shows 返程点名; pagerAdapter parses it with toInt, so it must stay
     * numeric.
     */
    private var travelDirection = "1"
    /**
     * Activity's copy of the latest non-empty site list; the scan button indexes it by the pager's
     * current item.
     */
    private val rollCallSelects = mutableListOf<RollCallSelect>()

    override fun createObserver() {
        super.createObserver()
        // Any group status change reloads the sites for the same group.
        eventViewModel.groupStatusEvent.observeInActivity(this) {
            mViewModel.getRollCallSite(RollCallSiteRequest(touristGroupId, "", ""))
        }
        // On an empty list only the empty layout is shown; the previous adapters and pages stay
        // attached.
        mViewModel.rollCallSites.observe(this) {
            if (it.isNotEmpty()) {
                mDatabind.layoutEmptyOrder.layout.visibility = View.GONE
                rollCallSelects.clear()
                rollCallSelects.addAll(it)
                // Adapter and navigator are set again on every non-empty result, so the tab strip
                // is rebuilt from the new list.
                mDatabind.viewPager.adapter = pagerAdapter
                val commonNavigator = CommonNavigator(this)
                commonNavigator.adapter = titleAdapter
                // Must run before any title is tapped, because the title click listener reads the
                // adapter's lateinit mViewPager.
                titleAdapter.bindViewPager(mDatabind.viewPager)
                mDatabind.tabIndicator.navigator = commonNavigator
                ViewPagerHelper.bind(mDatabind.tabIndicator, mDatabind.viewPager)
                titleAdapter.setRollCallSelects(rollCallSelects)
                pagerAdapter.updateData(rollCallSelects, travelDirection)
                // 页码超出范围时回到第一页
                if (currentPage > rollCallSelects.size) {
                    currentPage = 0
                }
                mDatabind.viewPager.setCurrentItem(currentPage)
            } else {
                mDatabind.layoutEmptyOrder.layout.visibility = View.VISIBLE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id, which is still sent in the site request.
        touristGroupId = intent.getStringExtra("touristGroupId") ?: ""
        // On first launch travelDirection is "1"; after onNewIntent it keeps the value toggled
        // earlier, so the title matches it.
        if (travelDirection == "2") {
            mDatabind.tvTitle.text = "返程点名"
        } else {
            mDatabind.tvTitle.text = "去程点名"
        }
        mDatabind.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        mDatabind.tvTitle.clickNoRepeat {
            // A tap flips the direction and title text together, then reloads the sites.
            travelDirection = if (travelDirection == "1") {
                mDatabind.tvTitle.text = "返程点名"
                "2"
            } else {
                mDatabind.tvTitle.text = "去程点名"
                "1"
            }
            mViewModel.getRollCallSite(RollCallSiteRequest(touristGroupId, "", ""))
        }
        mDatabind.tvRight.visibility = View.VISIBLE
        mDatabind.tvRight.text = "扫码点名"
        mDatabind.tvRight.clickNoRepeat {
            // requestEachCombined emits one combined result for the camera permission; the scanner
            // opens only when it is granted.
            RxPermissions(this).requestEachCombined(Manifest.permission.CAMERA).subscribe {
                if (it.granted) {
                    startActivity(
                        Intent(this, QRScanRollCallActivity::class.java).putExtra(
                            "manualRollCall",
                            ManualRollCallRequest(
                                touristGroupId,
                                if (rollCallSelects.isNotEmpty()) rollCallSelects[mDatabind.viewPager.currentItem].siteId else "",
                                if (rollCallSelects.isNotEmpty()) rollCallSelects[mDatabind.viewPager.currentItem].siteTime else ""
                            )
                        )
                    )
                } else {
                    ToastUtil.show("无摄像头权限，无法启动扫描~")
                }
            }

        }
        // Initial load; the result arrives through the rollCallSites observer.
        mViewModel.getRollCallSite(RollCallSiteRequest(touristGroupId, "", ""))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets initView read the new touristGroupId instead of the one
        // from the first launch.
        setIntent(intent)
        initView(null)
    }

    /**
     * Keeps its own copy of the site list, filled only through updateData, and builds one
     * ManualRollCallFragment per site.
     */
    private val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
        private var direction: Int = 0
        private val rollCallSelects = mutableListOf<RollCallSelect>()

        fun updateData(it: MutableList<RollCallSelect>, direction: String) {
            // toInt throws NumberFormatException if direction is not numeric.
            this.direction = direction.toInt()
            rollCallSelects.clear()
            rollCallSelects.addAll(it)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return rollCallSelects.size
        }

        // Each page gets its site and a request for the current group as serialized arguments.
        override fun getItem(position: Int): Fragment {
            val frag = ManualRollCallFragment()
            val bundle = Bundle()
            val rollCallSelect = rollCallSelects.get(position)
            bundle.putSerializable("selectRollCallSite", rollCallSelect)
            bundle.putSerializable("rollCallSite", RollCallSiteRequest(touristGroupId, "", ""))
            frag.arguments = bundle
            return frag
        }

        // Pages are keyed by site, so a new list of sites builds new pages with their arguments.
        override fun getItemId(position: Int): Long = rollCallSelects[position].siteId.hashCode().toLong()
        // Returning POSITION_NONE for every page makes notifyDataSetChanged re-place all pages
        // instead of keeping their old positions.
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }

    /**
     * Created once with the activity and reused on every reload; it keeps its own copy of the
     * list.
     */
    private val titleAdapter = RollCallTitleAdapter()

}
