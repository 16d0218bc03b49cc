/*
 * Shows one status's orders as a paged, pull-to-refresh list and lets status 0 rows be confirmed
 * or rejected. Each refresh or load-more calls reqData with the current page number, and the
 * pendingRecords observer replaces or appends rows according to the page the response reports. The
 * confirm and reject buttons open a dialog, remember the record and call the matching view model
 * method; the audit observers then close the dialog and drop that row. Tapping a row opens the
 * details screen, which can hand back a position to remove.
 */
package com.belnolio.writeoffapp.ui.order.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.writeoffapp.databinding.FragmentPendingOrderBinding
import com.belnolio.writeoffapp.ui.order.activity.PendingOrderDetailsActivity
import com.belnolio.writeoffapp.ui.order.adapter.PendingOrderAdater
import com.belnolio.writeoffapp.ui.viewmodel.PendingorderViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.PendingRecordsBean
import com.wetrip.writeoffapp.R
import recyclerhelpers.init
import recyclerhelpers.setOnItemChildClickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat
import toast.ToastUtil

class PendingOrderFragment :
    BaseFragment<PendingorderViewModel, FragmentPendingOrderBinding>() {

    private val mPendingOrderAdater: PendingOrderAdater by lazy { PendingOrderAdater() }
    /**
     * One-based page index sent with each request; refresh resets it to 1, and load-more raises it
     * before requesting.
     */
    private var pageNum = 1
    private var orderStatus = "0"
    /**
     * The record the latest dialog was opened for; the audit observers look it up to find the row
     * to remove.
     */
    private var selectedRecord: PendingRecordsBean? = null
    private var confirmDialog: CommonDialog2? = null
    private var rejectDialog: CommonDialog2? = null

    // Opens the order details screen; a returned position is removed from the list
    private lateinit var detailsLauncher: ActivityResultLauncher<Intent>

    /**
     * A fresh dialog is built on each call; only a positive answer sends the audit request, and
     * the outcome is handled by the auditSuccess observer.
     */
    private fun showConfirmDialog(
        record: PendingRecordsBean
    ) {
        this.selectedRecord = record
        val subOrderId = record.subOrderId

        confirmDialog = CommonDialog2(
            context,
            R.style.dialogs,
            "是否确认该订单"
        ) { dialog, confirm ->
            if (confirm) {
                mViewModel.getPendingOrderAuditSuccess(subOrderId)
            }
        }
        confirmDialog?.setOkText("确认订单")
        confirmDialog?.show()
        confirmDialog?.okButton?.setTextColor(Color.parseColor("#F99927"))
    }

    private fun showRejectDialog(
        record: PendingRecordsBean
    ) {
        this.selectedRecord = record
        val subOrderId = record.subOrderId

        rejectDialog = CommonDialog2(
            context,
            R.style.dialogs,
            "是否拒绝该订单"
        ) { dialog, confirm ->
            if (confirm) {
                mViewModel.getPendingOrderdetailAuditFail(subOrderId)
            }
        }
        rejectDialog?.setOkText("拒绝订单")
        rejectDialog?.okButton?.setTextColor(Color.parseColor("#F73B3B"))
        rejectDialog?.show()
    }

    /**
     * Callers set pageNum first; the response comes back through pendingRecords rather than as a
     * return value.
     */
    private fun requestPage(
    ) {
        mViewModel.reqData(pageNum, orderStatus)
    }

    /**
     * Chooses between replacing and appending from res.current, not from pageNum. For example,
     * with a total of 25 and pages of 10, page 2 leaves 20 rows and load-more stays open, while
     * page 3 brings the count to 25 and ends it.
     */
    private fun bindPageResponse(res: BasePageResponse<PendingRecordsBean>) {
        val pendingRecords = res.records
        // An empty first page clears the list and stops both refresh and load-more, so the empty
        // view shows.
        if ((pendingRecords == null || pendingRecords.isEmpty()) && res.current == 1) {
            mPendingOrderAdater.setNewInstance(null)
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        if (res.current == 1) {
            // Clears an earlier end-of-data state so load-more works again after a refresh.
            mDatabind.refreshLayout.resetNoMoreData()
            mPendingOrderAdater.setNewInstance(pendingRecords.toMutableList())
            mDatabind.refreshLayout.finishRefresh()
        } else {
            if (pendingRecords != null) {
                mPendingOrderAdater.addData(pendingRecords)
            }
            if (res.total > mPendingOrderAdater.itemCount) {
                mDatabind.refreshLayout.finishLoadMore()
            } else {
                mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun createObserver() {
        mViewModel.pendingRecords.observe(this) { res ->
            bindPageResponse(res)
        }

        // The dialog closes whatever the result; the row is removed and the toast shown only on
        // true. getItemPosition gives -1 for a record that is not in the list, and the check skips
        // that case.
        mViewModel.auditSuccess.observe(this) { res ->
            confirmDialog?.dismiss()
            if (res) {
                val position = mPendingOrderAdater.getItemPosition(selectedRecord)
                if (position >= 0) mPendingOrderAdater.removeAt(position)
                ToastUtil.show("订单确认成功")
            }
        }

        mViewModel.auditFail.observe(this) { res ->
            rejectDialog?.dismiss()
            if (res) {
                selectedRecord?.let {
                    ToastUtil.show("订单拒绝成功")
                    val position = mPendingOrderAdater.getItemPosition(it)
                    if (position >= 0) mPendingOrderAdater.removeAt(position)
                }
            }
        }
    }

    override fun initView(
        savedInstanceState: Bundle?
    ) {
        // Inflated without a parent; the adapter shows it whenever its data is empty, such as
        // after an empty first page.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_order, null)
        emptyView.findViewById<TextView>(R.id.tv_decs)
            .text = "暂无订单"

        // A missing argument falls back to "0".
        val orderStatusStr = arguments?.getString("orderStatus", "0")
        orderStatus = orderStatusStr ?: "0"

        mDatabind.mRecyclerView.init(
            LinearLayoutManager(activity),
            mPendingOrderAdater
        )
        mPendingOrderAdater.setEmptyView(emptyView)
        mPendingOrderAdater.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)

        mPendingOrderAdater.setOnItemClickNoRepeat {
                _: BaseQuickAdapter<*, *>,
                _: View,
                pos: Int ->
            val order = mPendingOrderAdater.data[pos]
            // The row position travels with the intent so the result handler can remove the same
            // row.
            val intent = Intent(activity,
                    PendingOrderDetailsActivity::class.java)
            intent.putExtra("subOrderId", order.subOrderId)
            intent.putExtra("position", pos)
            detailsLauncher.launch(intent)
        }

        // Both listeners only set pageNum and send the request; the response decides whether rows
        // are replaced or appended.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            pageNum += 1
            requestPage()
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestPage()
        }

        mPendingOrderAdater.setOnItemChildClickNoRepeat {
                _: BaseQuickAdapter<*, *>,
                view: View,
                position: Int ->
            val order = mPendingOrderAdater.data[position]
            when (view.id) {
                R.id.but_confirm -> {
                    showConfirmDialog(order)
                }

                R.id.but_reject -> {
                    showRejectDialog(order)
                }
            }
        }
        mPendingOrderAdater.setActionListener(object : PendingOrderAdater.ActionListener {

        })
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment starts. Only result code 18 with data removes a row, at the position the
        // details screen returns.
        detailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == 18) {
                val position = result.data?.getIntExtra("position", -1)
                position?.let {
                    mPendingOrderAdater.removeAt(it)
                }
            }
        }
    }

    override fun onDestroyView(
    ) {
        super.onDestroyView()
    }

    override fun lazyLoadData() {
        // autoRefresh fires the refresh listener, so the first load takes the same page-1 path as
        // a pull-to-refresh.
        mDatabind.refreshLayout.autoRefresh()
    }

    companion object {
    }
}
