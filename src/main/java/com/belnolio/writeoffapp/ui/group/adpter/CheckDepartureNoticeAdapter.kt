/*
 * Lists products and, under each one, the people given a departure notice, showing whether they
 * replied. convert clears the row's container and inflates one sub-view per reply entry. Each
 * sub-view shows the name with a traveller count, the reply status and, when replied, the content
 * and date. Tapping a name hands that entry's phone number to the listener set through
 * setOnClickCallListener.
 */
package com.belnolio.writeoffapp.ui.group.adpter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductNameData
import com.wetrip.writeoffapp.R
import recyclerhelpers.clickNoRepeat

class CheckDepartureNoticeAdapter :
    BaseQuickAdapter<ProductNameData, BaseViewHolder>(R.layout.layout_check_departurenotice_itmes) {

    private var onPhoneClickListener: OnPhoneClickListener? = null

    override fun convert(helper: BaseViewHolder, item: ProductNameData) {
        helper.setText(R.id.tv_productName, item.productName)
        val ll_hfr = helper.getView<RoundLinearLayout>(R.id.ll_hfr)
        // Rows are recycled, so the old sub-views are cleared first or they would pile up with
        // each bind.
        ll_hfr.removeAllViews()
        item.replyInfo.forEach { reply ->
            val view: View = LayoutInflater.from(helper.itemView.context)
                .inflate(R.layout.layout_itmes_notice, null);
            val tv_state = view.findViewById<TextView>(R.id.tv_state)
            val tv_name = view.findViewById<TextView>(R.id.tv_name_notice)
            // For example, a name "A" with num 3 shows "A (3出行人)".
            tv_name.text = reply.name+" (${reply.num}出行人)"
            tv_name.clickNoRepeat {
                // A null phone is passed as "". With no listener set, the tap does nothing.
                onPhoneClickListener?.onPhoneClick(reply.phone ?: "")
            }
            val tv_hf = view.findViewById<TextView>(R.id.tv_hf)
            val tv_hf_data = view.findViewById<TextView>(R.id.tv_hf_data)
            // isReply is nullable, and null is shown as not replied.
            if (reply.isReply == true) {
                tv_state.text = "已回复"
                tv_state.setTextColor(Color.parseColor("#999999"))
                tv_hf.text = reply.replyContent
                tv_hf_data.text = reply.replyDate

                tv_hf_data.visibility = View.VISIBLE
                tv_hf.visibility = View.VISIBLE
            } else {
                tv_state.text = "未回复"
                tv_state.setTextColor(Color.parseColor("#F2A430"))
                tv_hf_data.visibility = View.GONE
                tv_hf.visibility = View.GONE
            }
            ll_hfr.addView(view)
        }
    }

    interface OnPhoneClickListener {
        fun onPhoneClick(phone: String)
    }

    fun setOnClickCallListener(onCheckedListener: OnPhoneClickListener) {
        this.onPhoneClickListener = onCheckedListener

    }
}
