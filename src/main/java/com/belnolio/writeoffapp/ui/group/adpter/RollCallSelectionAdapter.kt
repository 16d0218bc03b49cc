/*
 * Binds each NotArriveTypeResponse as a rounded text chip showing its value: orange with white
 * text when its select flag is set, light grey with dark text otherwise. The flag is only read
 * here; this adapter never changes it.
 */
package com.belnolio.writeoffapp.ui.group.adpter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.belnolio.writeoffapp.ui.viewmodel.repository.NotArriveTypeResponse
import com.wetrip.writeoffapp.R

class RollCallSelectionAdapter : BaseQuickAdapter<NotArriveTypeResponse, BaseViewHolder>(R.layout.layout_rollcall_select) {

    override fun convert(helper: BaseViewHolder, item: NotArriveTypeResponse) {
        val tv = helper.getView<RoundTextView>(R.id.tv_name)
        tv.text = item.value
        // Both branches set text and background, so a recycled chip never keeps the other state's
        // colours.
        if (item.select) {
            tv.setTextColor(Color.parseColor("#ffffffff"))
            tv.delegate.setBackgroundColor(Color.parseColor("#F99927"))
        } else {
            tv.setTextColor(Color.parseColor("#262626"))
            tv.delegate.setBackgroundColor(Color.parseColor("#F7F7F7"))
        }
    }

}
