/*
 * Binds each not-arrived type as a pill showing its value. A filled orange background with white
 * text marks select = true, and a light grey background with dark text marks false. The flag is
 * only read here, so changing it and notifying is left to the caller.
 */
package com.belnolio.writeoffapp.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.belnolio.writeoffapp.viewmodel.repository.NotArriveTypeResponse
import com.wetrip.writeoffapp.R

class RollCallSelectionAdapter() : BaseQuickAdapter<NotArriveTypeResponse, BaseViewHolder>(R.layout.layout_rollcall_select) {

    override fun convert(helper: BaseViewHolder, item: NotArriveTypeResponse) {
        val tvName = helper.getView<RoundTextView>(R.id.tv_name)
        tvName.text = item.value

        // Both branches set text and background color, so a recycled holder never keeps the other
        // state's look.
        if (item.select){
            tvName.setTextColor(Color.parseColor("#ffffffff"))
            tvName.delegate.setBackgroundColor(Color.parseColor("#F99927"))
        }else{
            tvName.setTextColor(Color.parseColor("#262626"))
            tvName.delegate.setBackgroundColor(Color.parseColor("#F7F7F7"))
        }
    }

}
