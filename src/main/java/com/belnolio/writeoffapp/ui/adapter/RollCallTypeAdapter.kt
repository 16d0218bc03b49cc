/*
 * Shows each roll-call type's name in the same pill layout as the not-arrived selector. It is
 * colored orange with white text when select is true and grey with dark text otherwise. The caller
 * owns toggling and refreshing.
 */
package com.belnolio.writeoffapp.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.belnolio.writeoffapp.viewmodel.repository.RollCallType
import com.wetrip.writeoffapp.R

class RollCallTypeAdapter() : BaseQuickAdapter<RollCallType, BaseViewHolder>(R.layout.layout_rollcall_select) {

    override fun convert(helper: BaseViewHolder, item: RollCallType) {
        val tvName = helper.getView<RoundTextView>(R.id.tv_name)
        tvName.text = item.name

        // Each branch sets both colors, so recycled holders cannot carry over the previous item's
        // state.
        if (item.select){
            tvName.setTextColor(Color.parseColor("#ffffffff"))
            tvName.delegate.setBackgroundColor(Color.parseColor("#F99927"))
        }else{
            tvName.setTextColor(Color.parseColor("#262626"))
            tvName.delegate.setBackgroundColor(Color.parseColor("#F7F7F7"))
        }
    }
}
