/*
 * Shows a paged list of hotel items for one tourist group and opens a hotel details screen when an
 * item's submit view is tapped. The refresh layout drives paging: its refresh and load-more
 * listeners set pageIndex and ask WriteOffViewModel for that page. The observer on
 * hotelListLiveData passes each result to showPage. showPage decides between replacing and
 * appending by the page number the response reports, not by pageIndex. lazyLoadData starts the
 * first load through the same refresh path.
 */
package com.belnolio.writeoffapp.ui.group.fragment.writeoff

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.databinding.FragmentHotelWriteoffBinding
import com.belnolio.writeoffapp.ui.group.activity.writeoff.HotelWriteOffDetailsActivity
import com.belnolio.writeoffapp.ui.group.adpter.GoodsWriteOffAdapter
import com.belnolio.writeoffapp.ui.viewmodel.WriteOffViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.HotelWriteOffResponse
import com.wetrip.writeoffapp.R
import recyclerhelpers.setOnItemChildClickNoRepeat
import recyclerhelpers.init

class HotelWriteOffFragment :
    BaseFragment<WriteOffViewModel, FragmentHotelWriteoffBinding>() {

    /**
     * Created on first use; the same instance is bound to the RecyclerView and read by the click
     * handler and by showPage.
     */
    private val adapter: GoodsWriteOffAdapter by lazy {
        GoodsWriteOffAdapter()
    }
    private var touristGroupId = ""
    /**
     * Next page to request. Refresh sets it back to 1 and each load-more adds one before the
     * request, so the first load-more asks for page 2.
     */
    private var pageIndex = 1

    override fun createObserver() {
        super.createObserver()
        // Uses the fragment itself as lifecycle owner; every emitted page goes to showPage.
        mViewModel.hotelListLiveData.observe(this) { response ->
            showPage(response)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key give the default value instead of null.
        touristGroupId = arguments?.getString("touristGroupId") ?: ""
        mDatabind.mRecyclerView.init(
            LinearLayoutManager(activity),
            adapter
        )
        adapter.setEmptyView(R.layout.layout_empty_order)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        adapter.setOnItemChildClickNoRepeat(
            action = { _, view, position ->
                val item = adapter.data[position]
                when (view.id) {
                    // Only the tv_submit child view reacts. The item is looked up by adapter
                    // position, and its productId is sent along with the group id.
                    R.id.tv_submit -> {
                        startActivity(
                            Intent(
                                requireContext(),
                                HotelWriteOffDetailsActivity::class.java
                            ).apply {
                                putExtra("touristGroupId", touristGroupId)
                                putExtra("productId", item.productId)
                            }
                        )
                    }
                }
            }
        )
        mDatabind.refreshLayout.run {
            setOnLoadMoreListener {
                // Incremented before the request, so the counter already points at the page being
                // loaded.
                pageIndex++
                mViewModel.getQueryHotelList(
                    pageNo = pageIndex,
                    touristGroupId
                )
            }
            setOnRefreshListener {
                // Resetting here makes later load-more requests count from page 2 again after a
                // pull to refresh.
                pageIndex = 1
                mViewModel.getQueryHotelList(
                    pageNo = pageIndex, touristGroupId
                )
            }
        }
    }

    // The first page replaces the list, later pages are appended.
    private fun showPage(response: BasePageResponse<HotelWriteOffResponse>) {
        val records = response.records
        // Branches on the page number echoed by the response. Page 1 replaces the data and any
        // other value appends.
        when (response.current) {
            1 -> {
                // Clears a no-more-data state left by earlier paging so load-more works again
                // after a refresh.
                mDatabind.refreshLayout.resetNoMoreData()
                adapter.setNewInstance(records?.toMutableList())
                mDatabind.refreshLayout.finishRefresh()
                // An empty or null first page also closes load-more, since there is nothing to
                // page past.
                if (records.isNullOrEmpty()) {
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            else -> {
                if (records != null) {
                    adapter.addData(records)
                }
                // Example: a total of 25 with 20 rows shown keeps load-more open; with 25 rows
                // shown it switches to no more data.
                if (response.total > adapter.itemCount) {
                    mDatabind.refreshLayout.finishLoadMore()
                } else {
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Goes through the refresh listener, so the first request uses page 1 and shows the
        // refresh indicator.
        mDatabind.refreshLayout.autoRefresh()
    }
}
