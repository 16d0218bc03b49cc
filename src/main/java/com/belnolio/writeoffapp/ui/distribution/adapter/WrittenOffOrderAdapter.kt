/*
 * Binds each commission record into one row of the written-off list, showing product name,
 * check-in date and buyer nickname as plain text.
 */
package com.belnolio.writeoffapp.ui.distribution.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.viewmodel.repository.CommissionListReponse
import com.wetrip.writeoffapp.R

class WrittenOffOrderAdapter: BaseQuickAdapter<CommissionListReponse,BaseViewHolder>(R.layout.layout_written_offorder_itmes) {
    override fun convert(holder: BaseViewHolder, item:CommissionListReponse) {
        holder.setText(R.id.tv_productName,item.productName);
        // The check-in date fills the slot where the unwritten-off row shows the creation date.
        holder.setText(R.id.tv_hx_time,item.checkinDate);
        holder.setText(R.id.tv_xd_person,item.buyerNick);
    }
}
