/*
 * Shows one row per traveler, each with a nested list of goods types whose views are inflated into
 * ll_type again on every bind. Selection lives on the data itself, in TravelerInfo.select and in
 * GoodsDetail.select and selectNum. Clicks change these flags, rebind the row through setData and
 * then notify the listener. A type whose registered plus used count equals its total is greyed out
 * and can't be selected. If every type of a traveler is like that, the row shows tv_state and
 * disables its select-all icon. selectAll and deselectAll set every flag and then redraw the whole
 * list.
 */
package com.belnolio.writeoffapp.ui.group.adpter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.belnolio.comon.view.SnappingStepper
import com.belnolio.writeoffapp.ui.viewmodel.repository.GoodsDetail
import com.belnolio.writeoffapp.ui.viewmodel.repository.TravelerInfo
import com.wetrip.writeoffapp.R
import recyclerhelpers.clickNoRepeat

class TicketWriteOffDetailsAdapter :
    BaseQuickAdapter<TravelerInfo, BaseViewHolder>(R.layout.layout_hotel_writeoff_details_items) {
    /**
     * Called after each click that toggles a traveler or one of its types; clicks are not reported
     * until setOnCheckedListener is called.
     */
    private var listener: OnCheckedListener? = null

    init {
        // Registers iv_call so its clicks reach the item-child click listener that
        // BaseQuickAdapter offers.
        addChildClickViewIds(R.id.iv_call)
    }

    private fun onSelectNumChanged(
        goodsDetail: GoodsDetail,
        stepper: View,
        value: Int
    ) {
        // The stepper value becomes the quantity to write off for this goods type; it starts at
        // totalNum until the user changes it.
        goodsDetail.selectNum = value
    }

    override fun convert(holder: BaseViewHolder, item: TravelerInfo) {
        val ivAllselect: ImageView = holder.getView(R.id.iv_allselect)
        // Copies the traveler's new state to every type, disabled ones included; the rebind from
        // setData then clears the flag again on each type that convert disables.
        ivAllselect.clickNoRepeat {
            item.select = item.select.not()
            item.goodsDetailList.forEach { it.select = item.select }
            setData(holder.layoutPosition, item)
            listener?.onChecked(item)
        }
        val tvState: TextView = holder.getView(R.id.tv_state)
        val tvName: TextView = holder.getView(R.id.tv_name)
        tvName.setTextColor(Color.parseColor("#ff262626"))
        val tvPersonNum: TextView = holder.getView(R.id.tv_person_num)
        tvPersonNum.setTextColor(Color.parseColor("#ff262626"))
        holder.setText(R.id.tv_name, item.contactName)
        holder.setText(R.id.tv_person_num, item.subtotal.toString())
        holder.setText(R.id.tv_untils, "份")
        val llType: RoundLinearLayout = holder.getView(R.id.ll_type)
        // The holder is recycled, so it may still hold another traveler's type views; they are
        // removed before this traveler's views are added.
        llType.removeAllViews()
        // Stays true only while every type falls into the fully registered or used branch; any
        // type that reaches the else branch clears it.
        var isGone = true
        for (goodsDetail in item.goodsDetailList) {
            val itemView = LayoutInflater.from(llType.context)
                .inflate(R.layout.layout_writeoff_type, null)
            val stepper: SnappingStepper = itemView.findViewById(R.id.stepper)
            val writeoffTypes: ImageView = itemView.findViewById(R.id.iv_child_select)
            // Rebinding keeps a quantity chosen earlier; the server sends 0 until one is chosen.
            stepper.value = goodsDetail.selectNum.takeIf { it > 0 } ?: goodsDetail.totalNum
            // Stores the shown value back, so a type the user never touched still carries a
            // quantity; for example, selectNum 0 and totalNum 3 gives 3.
            goodsDetail.selectNum = stepper.value
            writeoffTypes.clickNoRepeat {
                goodsDetail.select = !goodsDetail.select
                // The traveler counts as selected only when no type is unselected; for example,
                // two types with one selected gives false.
                item.select = item.goodsDetailList.filter { !it.select }.isEmpty()
                setData(holder.layoutPosition, item)
                listener?.onChecked(item)
            }
            val tvPersonStatus: TextView = itemView.findViewById(R.id.tv_person_status)
            val tvPersonName: TextView = itemView.findViewById(R.id.tv_person_name)
            tvPersonName.setTextColor(Color.parseColor("#ff262626"))
            stepper.setMaxValue(goodsDetail.totalNum)
            // Hidden by default; only the branch where nothing is confirmed shows it.
            stepper.visibility = View.GONE
            tvPersonName.text = goodsDetail.typeValue
            // Example: total 5, registered 2 and used 3 leave nothing to write off, so the type is
            // disabled and its text is greyed.
            if (goodsDetail.totalNum == goodsDetail.registerNum + goodsDetail.usedNum) {
                goodsDetail.select = false
                writeoffTypes.setImageResource(R.mipmap.ic_unclicked_n)
                writeoffTypes.isEnabled = false
                tvPersonName.setTextColor(Color.parseColor("#999999"))
                tvPersonStatus.setTextColor(Color.parseColor("#999999"))
                if (goodsDetail.usedNum == goodsDetail.totalNum) {
                    tvPersonStatus.text = "已使用${goodsDetail.usedNum}份"
                } else {
                    tvPersonStatus.text =
                        "已使用${goodsDetail.usedNum}份，已登记${goodsDetail.registerNum}份"
                }
            } else {
                tvPersonStatus.setTextColor(Color.parseColor("#fff99927"))
                // Nothing is confirmed yet, so the quantity stepper is shown and wired to
                // onSelectNumChanged.
                if (goodsDetail.unConfirmNum == goodsDetail.totalNum) {
                    tvPersonStatus.text = "未确认"
                    stepper.visibility = View.VISIBLE
                    stepper.setOnValueChangeListener { view, value ->
                        onSelectNumChanged(goodsDetail, view, value)
                    }
                    isGone = false
                } else if (goodsDetail.usedNum == goodsDetail.totalNum) {
                    tvPersonStatus.text = "已使用${goodsDetail.usedNum}份"
                    isGone = false
                    goodsDetail.select = false
                    writeoffTypes.setImageResource(R.mipmap.ic_unclicked_n)
                    writeoffTypes.isEnabled = false
                } else {
                    isGone = false
                    tvPersonStatus.text =  "已使用${goodsDetail.usedNum}份，未登记${goodsDetail.unRegisterNum}份"
                }
                // Redrawn after the branches; the disabled icon set for a fully used type stays.
                if (goodsDetail.select) {
                    writeoffTypes.setImageResource(R.mipmap.icon_clicked)
                } else if (writeoffTypes.isEnabled) {
                    writeoffTypes.setImageResource(R.mipmap.icon_unclicked)
                }
            }
            llType.addView(itemView)
        }
        // No type can be selected, so the state label replaces the select-all control and the
        // header text is greyed.
        if (isGone) {
            tvState.visibility = View.VISIBLE
            ivAllselect.setImageResource(R.mipmap.ic_unclicked_n)
            ivAllselect.isEnabled = false
            tvName.setTextColor(Color.parseColor("#999999"))
            tvPersonNum.setTextColor(Color.parseColor("#999999"))
        } else {
            tvState.visibility = View.GONE
            ivAllselect.isEnabled = true
            if (item.select) {
                ivAllselect.setImageResource(R.mipmap.icon_clicked)
            } else {
                ivAllselect.setImageResource(R.mipmap.icon_unclicked)
            }
        }
    }

    /**
     * Only changes flags and neither redraws nor calls the listener; selectAll and deselectAll
     * follow it with notifyDataSetChanged.
     */
    fun setAllSelected(selected: Boolean) {
        for (i in data) {
            i.select = selected
            i.goodsDetailList.forEach { it.select = selected }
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

    fun setOnCheckedListener(onCheckedListener: OnCheckedListener) {
        this.listener = onCheckedListener
    }

    interface OnCheckedListener {
        /**
         * Receives the traveler whose own flag or one of whose type flags has just changed.
         */
        fun onChecked(item: TravelerInfo)
    }

}
