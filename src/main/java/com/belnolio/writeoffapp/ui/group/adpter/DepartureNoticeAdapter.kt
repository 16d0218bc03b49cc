/*
 * Shows each product with its travellers' departure-notice send status, plus a checkbox for
 * selecting the product. convert rebuilds the person sub-views and tracks whether every person has
 * been sent to. If so, it greys the product name and swaps the checkbox for a non-clickable icon.
 * Checkbox changes write item.select and notify the listener given to setOnCheckedListener.
 * selectAll and deselectAll set select on every item and redraw the list.
 */
package com.belnolio.writeoffapp.ui.group.adpter

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.belnolio.writeoffapp.ui.viewmodel.repository.GroupTraveller
import com.wetrip.writeoffapp.R

class DepartureNoticeAdapter :
    BaseQuickAdapter<GroupTraveller, BaseViewHolder>(R.layout.layout_departurenotice_itmes) {

    private var onCheckedListener: OnTravellerCheckedListener? = null

    interface OnTravellerCheckedListener {
        fun onTravellerChecked(groupTraveller: GroupTraveller)
    }

    override fun convert(helper: BaseViewHolder, item: GroupTraveller) {
        // Starts true and is cleared only by status 0 or 3. Statuses 1, 4 or any other value count
        // as sent, and a product with no persons counts as all sent.
        var allSend = true
        val check_child_all = helper.getView<AppCompatCheckBox>(R.id.check_child_all)
        val ll_persen = helper.getView<RoundLinearLayout>(R.id.ll_persen)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        // This is set before isChecked is assigned below. On a recycled row whose box state
        // differs from item.select, binding fires it, which rewrites the same value and calls
        // onTravellerChecked.
        check_child_all.setOnCheckedChangeListener { _, isChecked ->
            item.select = isChecked
            onCheckedListener?.onTravellerChecked(item)
        }
        ll_persen.removeAllViews()
        item.personInfo.forEach { person ->

            val view = LayoutInflater.from(helper.itemView.context)
                .inflate(R.layout.layout_depart_notice_person, null)
            // This shadows the row's tv_name above and refers to the person's own label.
            val tv_name = view.findViewById<TextView>(R.id.tv_name)
            val tv_send = view.findViewById<TextView>(R.id.tv_send)
            tv_name.text = person.name+" (${person.num}出行人)"

            // A status other than 0, 1, 3 or 4 leaves tv_send with its text and colour from the
            // layout.
            when (person.isSend) {
                0 -> {
                    allSend = false
                    tv_send.text = "未发"
                    tv_send.setTextColor(Color.parseColor("#F2A430"))
                }
                1 -> {
                    tv_send.text = "已发"
                    tv_send.setTextColor(Color.parseColor("#999999"))
                }
                4 -> {
                    tv_send.text = "发送中"
                    tv_send.setTextColor(Color.parseColor("#F2A430"))
                }
                3 -> {
                    allSend = false
                    tv_send.text = "失败"
                    tv_send.setTextColor(Color.parseColor("#F73B3B"))
                }
            }
            ll_persen.addView(view)
        }
        tv_name.text = item.productName
        check_child_all.isChecked = item.select

        // setGone(id, true) hides the view. When all are sent, the checkbox is hidden and
        // iv_unclick is shown, otherwise the reverse.
        if (allSend) {
            tv_name.setTextColor(Color.parseColor("#999999"))
            helper.setGone(R.id.check_child_all, true)
            helper.setGone(R.id.iv_unclick, false)
        } else {
            tv_name.setTextColor(Color.parseColor("#262626"))
            helper.setGone(R.id.check_child_all, false)
            helper.setGone(R.id.iv_unclick, true)
        }

    }

    fun setAllSelected(isSelected: Boolean) {
        // Only the data changes, with no redraw and no listener call, so callers must notify the
        // adapter themselves, as selectAll and deselectAll do.
        data.forEach {
            it.select = isSelected
        }
    }

    fun selectAll() {
        setAllSelected(true)
        notifyDataSetChanged()
    }

    fun deselectAll() {
        setAllSelected(false)
        notifyDataSetChanged()
    }

    fun setOnCheckedListener(onCheckedListener: OnTravellerCheckedListener) {
        this.onCheckedListener = onCheckedListener

    }

}
