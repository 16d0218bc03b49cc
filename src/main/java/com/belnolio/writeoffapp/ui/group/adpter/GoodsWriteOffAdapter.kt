/*
 * Binds hotel and ticket write-off items, labelling the info caption and confirm button by product
 * type: "2" for tickets and "3" for hotels. Any other type leaves those two texts as the layout or
 * a previously bound row set them.
 */
package com.belnolio.writeoffapp.ui.group.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.ui.viewmodel.repository.HotelWriteOffResponse
import com.wetrip.writeoffapp.R

class GoodsWriteOffAdapter :
    BaseQuickAdapter<HotelWriteOffResponse,
            BaseViewHolder>(R.layout.layout_goods_writeoff){
    override fun convert(holder: BaseViewHolder, item: HotelWriteOffResponse) {
        holder.setText(R.id.tv_productName,item.productName)
        when(item.productType){
            "2"->{
                holder.setText(R.id.tv_t_info,"门票")
                holder.setText(R.id.tv_submit,"门票确认")

            }
            "3"->{
                holder.setText(R.id.tv_t_info,"房型")
                holder.setText(R.id.tv_submit,"酒店确认")

            }
        }

        holder.setText(R.id.tv_info,item.title)
    }

    init {
        // Registers the confirm button so its taps reach the child-click listener that the host
        // attaches to this adapter.
        addChildClickViewIds(R.id.tv_submit)
    }
}
