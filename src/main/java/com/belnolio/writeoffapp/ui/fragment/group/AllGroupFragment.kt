/*
 * Shows a paged, pull-to-refresh list of tour groups filtered by a status and a day index, and
 * opens screens for each group from the list. The first lazy load, a pull-to-refresh and each
 * status event reset pageNum to 1, while load-more increments it, and each of these then calls
 * loadGroupList. The tourGroupPage observer replaces the adapter data when the reply is page 1 and
 * appends it for later pages. It then sets the refresh layout's load-more state by comparing the
 * server total with the number of items held.
 */
package com.belnolio.writeoffapp.ui.fragment.group

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.eventViewModel
import com.belnolio.writeoffapp.databinding.FragmentNewGroupBinding
import com.belnolio.writeoffapp.ui.group.activity.GroupDetailsActivity
import com.belnolio.writeoffapp.ui.activty.group.notice.CheckDepartureNoticeActivity
import com.belnolio.writeoffapp.ui.activty.group.notice.DepartureNoticeActivity
import com.belnolio.writeoffapp.ui.activty.group.rollcall.ManualRollCallActivity
import com.belnolio.writeoffapp.ui.group.activity.writeoff.GoodWriteOffActivity
import com.belnolio.writeoffapp.ui.group.adpter.GroupOrderAdapter
import com.belnolio.writeoffapp.ui.viewmodel.GroupViewModel
import com.belnolio.writeoffapp.ui.viewmodel.request.GropRequest
import com.wetrip.writeoffapp.R
import recyclerhelpers.init
import recyclerhelpers.setOnItemChildClickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat
import app.util.Logger

class AllGroupFragment : BaseFragment<GroupViewModel, FragmentNewGroupBinding>() {

    private val groupAdapter: GroupOrderAdapter by lazy {
        GroupOrderAdapter()
    }

    /**
     * 1-based page index sent with each request; it is reset to 1 wherever the list restarts, so
     * the reply for that request replaces the list rather than appending to it.
     */
    private var pageNum: Int = 1
    /**
     * Status filter sent with every request; it starts at 1 and is replaced by each
     * groupStatusEvent value.
     */
    private var groupStatus: Int = 1
    /**
     * Day filter read from the arguments in initView, sent alongside the status.
     */
    private var indexDay = -1

    override fun createObserver() {
        // A status change reloads the new status from page 1.
        eventViewModel.groupStatusEvent.observeInFragment(this) {
            groupStatus = it
            pageNum = 1
            loadGroupList()
        }
        mViewModel.tourGroupPage.observe(this, Observer {
            if (it.records.isNotEmpty()) {
                // Page 1 means a fresh load, so any earlier no-more-data state is cleared and the
                // list is replaced instead of extended.
                if (it.current == 1) {
                    mDatabind.refreshLayout.resetNoMoreData()
                    groupAdapter.setNewInstance(it.records.toMutableList())
                    mDatabind.refreshLayout.finishRefresh()
                } else {
                    groupAdapter.addData(it.records)
                }

                // Paging stops once the adapter holds as many items as the server total. For
                // example, with a total of 25 and pages of 10, loading continues after page 1 (10
                // items) and page 2 (20 items) and stops after page 3 (25 items).
                if (it.total > groupAdapter.itemCount) {
                    mDatabind.refreshLayout.finishLoadMore()
                } else {
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                // An empty first page clears the list and ends the refresh.
                if (it.current == 1) {
                    mDatabind.refreshLayout.finishRefresh()
                    groupAdapter.setNewInstance(null)
                }
                // An empty later page keeps the items already shown and only turns off further
                // loading.
                mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so -1 remains only when arguments itself is
        // null.
        indexDay = arguments?.getInt("indexDay") ?: -1

        Logger.debug("接收状态：" + indexDay)


        mDatabind.mRecyclerView.init(
            LinearLayoutManager(activity),
            groupAdapter
        )

        groupAdapter.setEmptyView(R.layout.layout_empty_order)
        groupAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        // A row tap opens the group details screen keyed by that row's touristGroupId.
        groupAdapter.setOnItemClickNoRepeat { _, _, position ->

            val touristGroup = groupAdapter.data[position]

            val intent = Intent(requireContext(), GroupDetailsActivity::class.java)
            intent.putExtra("touristGroupId", touristGroup.touristGroupId)
            startActivity(intent)
        }

        // Child-view taps are routed by view id to roll call, write-off, departure notice or
        // notice viewing. All four pass touristGroupId, and only the departure notice also passes
        // tenantId.
        groupAdapter.setOnItemChildClickNoRepeat { _, view, position ->

            val touristGroup = groupAdapter.data[position]

            when (view.id) {
                //点名
                R.id.tv_dm -> {
                    val intent = Intent(requireContext(), ManualRollCallActivity::class.java)
                    intent.putExtra("touristGroupId", touristGroup.touristGroupId)
                    startActivity(intent)
                }
                //核销
                R.id.tv_hx -> {
                    val intent = Intent(requireContext(), GoodWriteOffActivity::class.java)
                    intent.putExtra("touristGroupId", touristGroup.touristGroupId)
                    startActivity(intent)
                }
                //出团通知
                R.id.tv_cttz -> {
                    val intent = Intent(requireContext(), DepartureNoticeActivity::class.java)
                    intent.putExtra("touristGroupId", touristGroup.touristGroupId)
                    intent.putExtra("tenantId", touristGroup.tenantId)
                    startActivity(intent)
                }
                //查看通知
                R.id.tv_cktz -> {
                    val intent = Intent(requireContext(), CheckDepartureNoticeActivity::class.java)
                    intent.putExtra("touristGroupId", touristGroup.touristGroupId)
                    startActivity(intent)
                }
            }

        }

        // Load-more advances the page before requesting, so the reply's current is above 1 and its
        // records are appended.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            pageNum++
            loadGroupList()
        }

        // Pull-to-refresh restarts at page 1, which the observer treats as a replacement.
        mDatabind.refreshLayout.setOnRefreshListener {
            pageNum = 1
            loadGroupList()
        }

    }

    private fun loadGroupList() {
        // Both filters are sent as strings; for example, status 1 and indexDay -1 become "1" and
        // "-1".
        mViewModel.getTourGroupList(pageNum, GropRequest("$groupStatus", "$indexDay"))
    }

    /**
     * The first load always starts from page 1 with the current filters.
     */
    override fun lazyLoadData() {
        pageNum = 1
        loadGroupList()
    }



}
