/*
 * Binds PendingRecordsBean rows into layout_pending_order: the order id, product names, times,
 * quantity and a status label chosen from the numeric orderStatus. Only status 0 rows show the bar
 * with the reject and confirm buttons. The two buttons are registered as child click views, so
 * taps reach the item-child-click listener set by the owning fragment, which decides which dialog
 * to open.
 */
package com.belnolio.writeoffapp.ui.order.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.ui.viewmodel.repository.PendingRecordsBean
import com.wetrip.writeoffapp.R

class PendingOrderAdater :
    BaseQuickAdapter<PendingRecordsBean, BaseViewHolder>(R.layout.layout_pending_order) {

    /**
     * Without this registration BaseQuickAdapter would not pass taps on these two buttons to the
     * child-click listener.
     */
    init {
        addChildClickViewIds(
            R.id.but_reject,
            R.id.but_confirm
        )
    }

    override fun convert(
        helper: BaseViewHolder,
        item: PendingRecordsBean
    ) {
        helper.setText(
            R.id.tv_order_id,
            String.format(
                "子订单号: %s",
                item.subOrderId
            )
        )
        helper.setText(
            R.id.tv_title,
            item.stdProductName
        )
        helper.setText(
            R.id.tv_sub_title,
            item.productName
        )
        helper.setText(
            R.id.tv_order_time,
            item.gmtCreate
        )
        helper.setText(
            R.id.tv_use_date,
            item.useDateStr
        )
        helper.setText(
            R.id.tv_num,
            String.format(
                "%d",
                item.orderQuantities
            )
        )

        val llReviewButton =
            helper.getView<LinearLayout>(R.id.ll_bottom)
        val llReviewView =
            helper.getView<View>(R.id.ll_bottom_view)
        // Rows are recycled, so the bar is hidden first; otherwise a holder last used for a status
        // 0 row would keep its buttons on a row of another status.
        llReviewButton.visibility = View.GONE
        llReviewView.visibility = View.GONE

        // Statuses 0 to 5 each get their own label, and any other value gets the unknown label;
        // for example, status 3 shows the rejected label with the bar hidden.
        if (item.orderStatus == 0) {
            helper.setText(
                R.id.tv_order_state,
                "待确认"
            )
            llReviewButton.visibility = View.VISIBLE
            llReviewView.visibility = View.VISIBLE
        } else if (item.orderStatus == 1) {
            helper.setText(
                R.id.tv_order_state,
                "待发货"
            )
        } else if (item.orderStatus == 2) {
            helper.setText(
                R.id.tv_order_state,
                "已发货"
            )
        } else if (item.orderStatus == 3) {
            helper.setText(
                R.id.tv_order_state,
                "已拒绝"
            )
        } else if (item.orderStatus == 4) {
            helper.setText(
                R.id.tv_order_state,
                "交易关闭"
            )
        } else if (item.orderStatus == 5) {
            helper.setText(
                R.id.tv_order_state,
                "交易完成"
            )
        } else {
            helper.setText(
                R.id.tv_order_state,
                "未知"
            )
        }
    }

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    private var listener: ActionListener? = null

    interface ActionListener
}
