/*
 * Shows a paid-order list with a fixed header and an empty-order layout, and opens a details
 * screen when a row is tapped. The refresh and load-more gestures only close their indicators and
 * request nothing, so the list keeps the empty data set it is given at setup.
 */
package com.belnolio.writeoffapp.ui.distribution.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.databinding.FragmentPaidOrderBinding
import com.belnolio.writeoffapp.ui.distribution.activity.PaidWrittenOffDetailsActivity
import com.belnolio.writeoffapp.ui.distribution.adapter.PaidOrderAdapter
import com.belnolio.writeoffapp.ui.viewmodel.DistributionViewModel
import com.wetrip.writeoffapp.R
import recyclerhelpers.init
import recyclerhelpers.setOnItemClickNoRepeat

class PaidFragment : BaseFragment<DistributionViewModel, FragmentPaidOrderBinding>() {




   /**
    * Created on first access, which is the RecyclerView setup in initView.
    */
   private val adapter:PaidOrderAdapter by lazy {
       PaidOrderAdapter()
   }

    fun finishRefreshAndLoadMore() {
        mDatabind.refreshLayout.finishRefresh()
        mDatabind.refreshLayout.finishLoadMore()
    }


    override fun initView(bundle: Bundle?) {

        mDatabind.mRecyclerView.init(LinearLayoutManager(requireContext()), adapter)

        adapter.setEmptyView(R.layout.layout_empty_order)


        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)

    //设置头
        adapter.setHeaderView(layoutInflater.inflate(R.layout.layout_paid_order_header_itmes,null))
        // Passing null starts the adapter with an empty list, the case the empty layout is set
        // for.
        adapter.setNewInstance(null)

        // The tapped position is not used; every row opens the same details screen with no extras.
        adapter.setOnItemClickNoRepeat { _, _, position ->
            val intent = Intent(requireActivity(), PaidWrittenOffDetailsActivity::class.java)
            startActivity(intent)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener{
            finishRefreshAndLoadMore()
        }
        mDatabind.refreshLayout.setOnRefreshListener{
            finishRefreshAndLoadMore()
        }
        // Fires the refresh listener once at start, which only finishes the indicator.
        mDatabind.refreshLayout.autoRefresh()

    }

}
