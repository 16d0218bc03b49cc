package com.belnolio.writeoffapp.ui.distribution.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.viewmodel.repository.CommissionListReponse
import com.wetrip.writeoffapp.R

/**
 * Binds one paid order row; the time slot shows the check-in date, as in the written-off list.
 */
class PaidOrderAdapter: BaseQuickAdapter<CommissionListReponse, BaseViewHolder>(R.layout.layout_paid_order_itmes) {
    /**
     * Fills one row: the check-in date goes in the time slot, then the buyer's nick and the
     * order's creation date.
     */
    override fun convert(holder: BaseViewHolder, item: CommissionListReponse) {
        holder.setText(R.id.tv_time, item.checkinDate)
        holder.setText(R.id.tv_xd_person, item.buyerNick)
        holder.setText(R.id.tv_xd_time, item.createOrderDate)
    }
}
