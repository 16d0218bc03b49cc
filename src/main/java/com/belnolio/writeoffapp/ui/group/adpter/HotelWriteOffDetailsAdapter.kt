/*
 * Shows each traveler's hotel write-off entries as a checkable parent row, with one inflated child
 * row per goods detail, and keeps the select flags on TravelerInfo and its goodsDetailList in
 * step. A tap on the parent or a child checkbox changes the flags in the data, calls setData to
 * rebind that row, then calls the registered OnCheckedListener. Each bind works out enabled state,
 * icons, status text and stepper visibility from totalNum, usedNum, registerNum and unConfirmNum,
 * and may clear select on details that can no longer be written off. selectAll and deselectAll
 * change every flag and redraw the whole list.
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
import com.belnolio.writeoffapp.ui.viewmodel.repository.TravelerInfo
import com.wetrip.writeoffapp.R

import recyclerhelpers.clickNoRepeat

class HotelWriteOffDetailsAdapter :
    BaseQuickAdapter<TravelerInfo, BaseViewHolder>(R.layout.layout_hotel_writeoff_details_items) {

    init {
        addChildClickViewIds(R.id.iv_call)
    }

    /**
     * Called with the traveler after any parent or child checkbox tap, once that row has been
     * handed to setData for rebinding.
     */
    interface OnCheckedListener {
        fun onChecked(item: TravelerInfo)
    }

    /**
     * Only one listener is held, and a later setOnCheckedListener replaces it; while it is null,
     * taps still update the data but no callback is made.
     */
    private var listener: OnCheckedListener? = null

    override fun convert(
        holder: BaseViewHolder,
        item: TravelerInfo
    ) {
        // 父条目全选
        val selectView : ImageView = holder.getView(R.id.iv_allselect)
        // The parent toggle forces every child to the parent's new value; the next bind then
        // clears select again for children that are fully used or registered.
        selectView.clickNoRepeat {
            // 取出当前item的状态，改变取反
            item.select = !item.select
            item.goodsDetailList.forEach {
                // 同步改变详情状态
                it.select = item.select
            }
            // 重新赋值数据 和 设置选择项回调
            setData(holder.layoutPosition, item)
            listener?.onChecked(item)
        }

        //只用作select UI 显示使用
        val tvState : TextView = holder.getView(R.id.tv_state)
        val tvName: TextView = holder.getView(R.id.tv_name)
        // Name and count colours are reset to dark on every bind, because a recycled holder may
        // still carry the grey of a disabled traveler.
        tvName.setTextColor(Color.parseColor("#ff262626"))
        val tvPersonNum: TextView = holder.getView(R.id.tv_person_num)
        tvPersonNum.setTextColor(Color.parseColor("#ff262626"))
        holder.setText(R.id.tv_name, item.contactName) //游客名字
        holder.setText(R.id.tv_person_num, "${item.subtotal}") //人数
        holder.setText(R.id.tv_untils, "份") //单位

        val typeLayout: RoundLinearLayout = holder.getView(R.id.ll_type)
        // Child rows are rebuilt from scratch on each bind, so their checkboxes start enabled and
        // get fresh click listeners.
        typeLayout.removeAllViews()
        // Stays true only if every detail lands in the disabled branch below; an empty
        // goodsDetailList also leaves it true, which disables the parent.
        var isAllNoSelect: Boolean = true

        for (goodsDetail in item.goodsDetailList) {
            val view = LayoutInflater.from(typeLayout.context).inflate(R.layout.layout_writeoff_type, null)
            val stepper : SnappingStepper = view.findViewById(R.id.stepper)
            val ivSelect : ImageView = view.findViewById(R.id.iv_child_select)
            ivSelect.clickNoRepeat {
                // 取出详情item的状态，改变取反
                goodsDetail.select = !goodsDetail.select
                // The parent counts as selected only when no detail is unselected; for example,
                // with three details and two selected, tapping the third empties this list and
                // sets item.select to true.
                val unselected = item.goodsDetailList.filter {
                    !it.select
                }
                item.select = unselected.isNullOrEmpty()
                // 重新赋值数据 和 设置选择项回调
                setData(holder.layoutPosition, item)
                listener?.onChecked(item)
            }

            val tvStatus: TextView = view.findViewById(R.id.tv_person_status)
            val tvTime: TextView = view.findViewById(R.id.tv_data)
            tvTime.visibility = View.VISIBLE
            tvTime.text = goodsDetail.dateRange
            val tvTypeName: TextView = view.findViewById(R.id.tv_person_name)
            tvTypeName.setTextColor(Color.parseColor("#ff262626"))

            // setting step value
            stepper.setMaxValue(goodsDetail.totalNum)
            // The stepper starts at the full total, or at the value chosen before the row rebinds.
            stepper.value = goodsDetail.selectNum.takeIf { it > 0 } ?: goodsDetail.totalNum
            // Writing the value back means selectNum is non-zero after the first bind, so later
            // rebinds restore it instead of the total.
            goodsDetail.selectNum = stepper.value
            tvTypeName.text = goodsDetail.typeValue
            // The stepper is hidden by default and shown only for fully unconfirmed details, where
            // each change is written into selectNum.
            stepper.visibility = View.GONE

            // 已使用 + 已登记 == 总订单
            if (goodsDetail.totalNum == goodsDetail.registerNum + goodsDetail.usedNum) {
                // Nothing is left to write off here; for example, total 4, used 1, registered 3
                // disables the checkbox and shows "已使用1份，已登记3份", while total 4, used 4, registered
                // 0 shows "已使用4份".
                goodsDetail.select = false
                ivSelect.setImageResource(R.mipmap.ic_unclicked_n)
                ivSelect.isEnabled = false
                tvTypeName.setTextColor(Color.parseColor("#999999"))
                tvStatus.setTextColor(Color.parseColor("#999999"))

                // 全部已使用
                if (goodsDetail.usedNum == goodsDetail.totalNum)
                    tvStatus.text = "已使用${goodsDetail.usedNum}份"
                else
                    tvStatus.text = "已使用${goodsDetail.usedNum}份，已登记${goodsDetail.registerNum}份"

            } else {
                // Any detail that reaches this branch keeps the parent enabled, even if the
                // used-up case below disables its own checkbox.
                isAllNoSelect = false
                tvStatus.setTextColor(Color.parseColor("#fff99927"))
                if (goodsDetail.unConfirmNum == goodsDetail.totalNum) {
                    tvStatus.text = "未确认"
                    stepper.visibility = View.VISIBLE
                    stepper.setOnValueChangeListener { view, value ->
                        goodsDetail.selectNum = value
                    }
                } else {
                    if (goodsDetail.usedNum == goodsDetail.totalNum){
                        tvStatus.text = "已使用${goodsDetail.usedNum}份"
                        goodsDetail.select = false
                        ivSelect.setImageResource(R.mipmap.ic_unclicked_n)
                        ivSelect.isEnabled = false
                    } else
                        tvStatus.text = "已使用${goodsDetail.usedNum}份，未登记${goodsDetail.unRegisterNum}份"
                }

                // Disabled checkboxes keep the ic_unclicked_n icon set earlier; only enabled ones
                // switch between the clicked and unclicked icons.
                if (goodsDetail.select) ivSelect.setImageResource(R.mipmap.icon_clicked)
                else if (ivSelect.isEnabled) ivSelect.setImageResource(R.mipmap.icon_unclicked)
            }
            typeLayout.addView(view)

        }

        // 父条目状态初始化
        if (isAllNoSelect) {
            // When no detail can be selected, the parent is greyed and disabled and tv_state is
            // shown; otherwise tv_state is hidden and the icon follows item.select.
            tvState.visibility = View.VISIBLE
            selectView.setImageResource(R.mipmap.ic_unclicked_n)
            selectView.isEnabled = false
            tvName.setTextColor(Color.parseColor("#999999"))
            tvPersonNum.setTextColor(Color.parseColor("#999999"))
        } else {
            tvState.visibility = View.GONE
            selectView.isEnabled = true
            if (item.select) selectView.setImageResource(R.mipmap.icon_clicked)
            else selectView.setImageResource(R.mipmap.icon_unclicked)
        }

    }

    /**
     * Only changes the flags and does not refresh; selectAll and deselectAll add
     * notifyDataSetChanged so rows rebind, and that bind clears select again on used-up details.
     */
    fun setAllSelect(selectAll: Boolean) {
        data.forEach {
            it.select = selectAll
            it.goodsDetailList.forEach {
                it.select = selectAll
            }
        }
    }

    fun selectAll() {
        setAllSelect(true)
        notifyDataSetChanged()
    }

    fun deselectAll() {
        setAllSelect(false)
        notifyDataSetChanged()
    }

    public fun setOnCheckedListener(onCheckedListener: OnCheckedListener) {
        this.listener = onCheckedListener
    }
}
