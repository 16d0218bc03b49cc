/*
 * Shows a paged list of tour groups, filtered by a GropRequest read from the fragment arguments.
 * Refresh resets pageIndex to 1 and load-more increments it; both call getTourGroupList. Each
 * response arrives through tourGroupPage and goes to renderPage, which replaces or appends rows
 * and closes the refresh or load-more state. A group status event rewrites the filter's status and
 * reloads through autoRefresh. The latest location is kept as text and passed to the roll-call and
 * departure notice screens when a row button is clicked.
 */
package com.belnolio.writeoffapp.ui.group.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.eventViewModel
import com.belnolio.writeoffapp.databinding.FragmentNewGroupBinding
import com.belnolio.writeoffapp.ui.group.activity.GroupDetailsActivity
import com.belnolio.writeoffapp.ui.group.activity.notice.CheckDepartureNoticeActivity
import com.belnolio.writeoffapp.ui.group.activity.notice.DepartureNoticeActivity
import com.belnolio.writeoffapp.ui.group.activity.rollcall.ManualRollCallActivity
import com.belnolio.writeoffapp.ui.group.activity.writeoff.GoodWriteOffActivity
import com.belnolio.writeoffapp.ui.group.adpter.GroupOrderAdapter
import com.belnolio.writeoffapp.ui.viewmodel.GroupViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.TourGroupResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.GropRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.LocationBean
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.wetrip.writeoffapp.R
import recyclerhelpers.init
import recyclerhelpers.setOnItemChildClickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat

class AllGroupFragment : BaseFragment<GroupViewModel, FragmentNewGroupBinding>() {
    /**
     * Filter sent with every page request; groupStatus is overwritten by status events.
     */
    private lateinit var group: GropRequest
    private val orderAdapter: GroupOrderAdapter by lazy { GroupOrderAdapter() }
    /**
     * 1-based number of the page requested next; it is reset on refresh and advanced on load-more.
     */
    private var pageIndex = 1
    /**
     * Latest location as text, replaced on each locationBean update and read when a roll-call or
     * notice button is clicked.
     */
    private var latitude = ""
    private var longitude = ""

    override fun createObserver() {
        eventViewModel.groupStatusEvent.observeInFragment(this) {
            onGroupStatusChanged(it)
        }
        mViewModel.tourGroupPage.observe(this) {
            onPageResponse(it)
        }
        // Observed with viewLifecycleOwner, unlike the two observers above, which are tied to the
        // fragment itself.
        appViewModel.locationBean.observe(viewLifecycleOwner) {
            onLocationUpdated(it)
        }
    }

    private fun onGroupStatusChanged(status: Int?) {
        // Stored as text, so a null status becomes the string "null"; lazyLoadData then restarts
        // from page one.
        group.groupStatus = "$status"
        lazyLoadData()
    }

    private fun onPageResponse(it: BasePageResponse<TourGroupResponse>) {
        renderPage(it)
    }

    private fun onLocationUpdated(it: LocationBean) {
        longitude = it.longitude.toString()
        latitude = it.latitude.toString()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The arguments must carry a GropRequest under the key "group".
        group = arguments?.getSerializable("group") as GropRequest
        mDatabind.mRecyclerView.init(LinearLayoutManager(activity), orderAdapter)
        orderAdapter.setEmptyView(R.layout.layout_empty_order)
        orderAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        // A row tap opens that group's details by touristGroupId.
        orderAdapter.setOnItemClickNoRepeat { _, _, position ->
            val groupResponse = orderAdapter.data[position]
            startActivity(
                Intent(
                    requireContext(),
                    GroupDetailsActivity::class.java
                ).also {
                    it.putExtra("touristGroupId", groupResponse.touristGroupId)
                })
        }
        orderAdapter.setOnItemChildClickNoRepeat { _, view, position ->
            val groupResponse = orderAdapter.data[position]
            // Child buttons are dispatched by view id; the roll-call and both notice screens get
            // the location as it is at click time, and tv_cttz also passes tenantId.
            when (view.id) {
                R.id.tv_hx -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            GoodWriteOffActivity::class.java
                        ).also {
                            it.putExtra("touristGroupId", groupResponse.touristGroupId)
                        })
                }

                R.id.tv_dm -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            ManualRollCallActivity::class.java
                        ).also {
                            it.putExtra(
                                "rollCallSite", RollCallSiteRequest(
                                    groupResponse.touristGroupId,
                                    longitude,
                                    latitude
                                )
                            )
                        })
                }

                R.id.tv_cktz -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            CheckDepartureNoticeActivity::class.java
                        ).also {
                            it.putExtra(
                                "rollCallSite", RollCallSiteRequest(
                                    groupResponse.touristGroupId,
                                    longitude,
                                    latitude
                                )
                            )
                        })
                }

                R.id.tv_cttz -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            DepartureNoticeActivity::class.java
                        ).also {
                            it.putExtra(
                                "rollCallSite", RollCallSiteRequest(
                                    groupResponse.touristGroupId,
                                    longitude,
                                    latitude
                                )
                            )
                            it.putExtra("tenantId", groupResponse.tenantId)
                        })
                }
            }
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            loadMore(it)
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            refresh(it)
        }
    }

    private fun loadData() {
        mViewModel.getTourGroupList(pageIndex, group)
    }

    private fun loadMore(refreshLayout: RefreshLayout) {
        // Requests the next page; for example, after page 1 has loaded, page 2 is requested.
        pageIndex++
        loadData()
    }

    private fun refresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts at page 1, and renderPage uses current == 1 to replace the list
        // instead of appending.
        pageIndex = 1
        loadData()
    }


    /**
     * 渲染视图
     */
    private fun renderPage(it: BasePageResponse<TourGroupResponse>) {
        val data = it.records
        if (data.isNotEmpty()) {
            // The first page replaces the list and clears the no-more flag, so load-more works
            // again after an earlier end of data.
            if (it.current == 1) {
                mDatabind.refreshLayout.resetNoMoreData()
                orderAdapter.setNewInstance(data.toMutableList())
                mDatabind.refreshLayout.finishRefresh()
            } else {
                orderAdapter.addData(data)
            }
            // Compares the server total with the rows shown; for example, total 25 with 20 shown
            // leaves load-more open, while 25 shown marks the end.
            if (it.total > orderAdapter.itemCount) {
                mDatabind.refreshLayout.finishLoadMore()
            } else {
                mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            //如果是第一页但是没数据
            if (it.current == 1) {
                mDatabind.refreshLayout.finishRefresh()
                // Clearing the data lets the layout_empty_order view show.
                orderAdapter.setNewInstance(null)
            }
            // An empty page ends loading on any page, not only the first.
            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun lazyLoadData() {
        // Shows the refresh header and fires the refresh listener, which resets pageIndex to 1 and
        // loads.
        mDatabind.refreshLayout.autoRefresh()
    }

}
