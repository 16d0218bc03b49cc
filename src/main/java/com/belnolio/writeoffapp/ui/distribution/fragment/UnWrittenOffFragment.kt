/*
 * Shows the unwritten-off commission list with pull-to-refresh and paged load-more. Gestures
 * advance or reset pageIndex and ask the view model for that page with first argument 0. The
 * commissions observer then replaces the adapter data on page 1 or appends on later pages, and
 * sets the footer state from the reported total. Tapping a row passes that record to the details
 * screen.
 */
package com.belnolio.writeoffapp.ui.distribution.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.databinding.FragmentUnwrittenorderOffBinding
import com.belnolio.writeoffapp.ui.distribution.activity.UnWrittenOffDetailsActivity
import com.belnolio.writeoffapp.ui.distribution.adapter.UnWrittenOffOrderAdapter
import com.belnolio.writeoffapp.ui.viewmodel.DistributionViewModel
import com.wetrip.writeoffapp.R
import recyclerhelpers.init
import recyclerhelpers.setOnItemClickNoRepeat

class UnWrittenOffFragment : BaseFragment<DistributionViewModel, FragmentUnwrittenorderOffBinding>() {


    /**
     * Page last requested; starts at 1 and returns to 1 on every refresh.
     */
    private var pageIndex = 1

    private val adapter: UnWrittenOffOrderAdapter by lazy {
        UnWrittenOffOrderAdapter()
    }

    override fun initView() {
        super.initView()
        // Registered with the fragment as lifecycle owner, so updates arrive only while it is
        // started.
        mViewModel.commissions.observe(this) { data ->
            val records = data.records
            // The first page replaces the list, later pages are appended
            if (data.current == 1) {
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                mDatabind.refreshLayout.resetNoMoreData()
                adapter.setNewInstance(records.toMutableList())
                mDatabind.refreshLayout.finishRefresh()
                if (records.isNullOrEmpty()) {
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                if (records != null) adapter.addData(records)

                // Example: with total 25 and pages of 10, load-more stays open at 20 items and
                // closes at 25.
                if (data.total > adapter.itemCount) {
                    mDatabind.refreshLayout.finishLoadMore()
                } else {
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }


    override fun initView(bundle: Bundle?) {
        mDatabind.mRecyclerView.init(LinearLayoutManager(requireContext()), adapter)
        adapter.setEmptyView(R.layout.layout_empty_order)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        adapter.setOnItemClickNoRepeat { _, _, position ->
            val info = adapter.data[position]
            val intent = Intent(requireActivity(), UnWrittenOffDetailsActivity::class.java)
            intent.putExtra("details", info)
            startActivity(intent)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Advances before the call, so the first load-more asks for page 2.
            pageIndex++
            mViewModel.loadCommissionList(0, pageIndex)
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            mViewModel.loadCommissionList(0, pageIndex)
        }
        mDatabind.refreshLayout.autoRefresh()
    }
}
