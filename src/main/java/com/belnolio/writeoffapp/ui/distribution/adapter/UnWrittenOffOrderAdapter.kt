/*
 * Binds each commission record of the unwritten-off list into one row of its item layout, showing
 * product name, order creation date and buyer nickname as plain text.
 */
package com.belnolio.writeoffapp.ui.distribution.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.viewmodel.repository.CommissionListReponse
import com.wetrip.writeoffapp.R

class UnWrittenOffOrderAdapter: BaseQuickAdapter<CommissionListReponse, BaseViewHolder>(R.layout.layout_unwritten_offorder_itmes) {
    override fun convert(holder: BaseViewHolder, item: CommissionListReponse) {
        holder.setText(R.id.tv_productName,item.productName);
        // The creation date is shown exactly as the record supplies it, with no formatting here.
        holder.setText(R.id.tv_cy_time,item.createOrderDate);
        holder.setText(R.id.tv_xd_person,item.buyerNick);
    }
}
