/*
 * Binds each ProductDetail to a collapsible card with a title, an arrow icon and a bottom
 * container that the item's expend flag shows or hides. For every entry in productInfos, a detail
 * row is inflated, filled and appended to that container, so the card holds one row per entry.
 * Taps on ll_details go to the adapter's child-click listener and are not handled here.
 */
package com.belnolio.writeoffapp.ui.group.adpter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductDetail
import com.wetrip.writeoffapp.R

class GroupDetailsOrderAdapter :
    BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.layout_groupdetailsorder_itmes) {

    init {
        addChildClickViewIds(R.id.ll_details)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: ProductDetail
    ) {
        helper.setText(R.id.tv_details_name, item.titleName)
        val ivEpand = helper.getView<ImageView>(R.id.iv_expend)
        val layoutItem = helper.getView<LinearLayout>(R.id.ll_bottom)
        // Holders are recycled, so rows added for an earlier item must be cleared first; otherwise
        // each rebind would append duplicate rows.
        layoutItem.removeAllViews()
        if (item.expend) {
            layoutItem.visibility = View.VISIBLE
            ivEpand.setImageResource(R.mipmap.icon_up)
        } else {
            ivEpand.setImageResource(R.mipmap.icon_down)
            layoutItem.visibility = View.GONE
        }

        // Rows are built even when the card is collapsed, so toggling expend and rebinding only
        // changes visibility; an empty productInfos leaves the container empty.
        for (productInfo in item.productInfos) {
            val view = LayoutInflater.from(helper.itemView.context).inflate(R.layout.layout_details_itmes, null)
            val tvName = view.findViewById<TextView>(R.id.tv_productName)
            val tvPerson = view.findViewById<TextView>(R.id.tv_person)
            val tvPhone = view.findViewById<TextView>(R.id.tv_phone)
            val tvTripNumber = view.findViewById<TextView>(R.id.tv_tripNumber)
            val tvOther = view.findViewById<TextView>(R.id.tv_other)
            val layoutTickets = view.findViewById<LinearLayout>(R.id.ll_tickets)
            val tvTypeTitle = view.findViewById<TextView>(R.id.tv_productType)

            tvName.text = productInfo.productName
            tvPerson.text = productInfo.contactInfoStr
            tvPhone.text = productInfo.mobilePhone
            tvTripNumber.text = productInfo.tripNumber
            tvOther.text = productInfo.other
            // The ticket line is made visible for each row before the type check, because a new
            // row must not inherit a hidden state: productType 4 labels it "票种", 5 labels it "房型",
            // and any other value hides it.
            layoutTickets.visibility = View.VISIBLE
            when(item.productType) {
                4 -> tvTypeTitle.text = "票种"
                5 -> tvTypeTitle.text = "房型"
                else -> layoutTickets.visibility = View.GONE
            }

            layoutItem.addView(view)
        }


    }
}
