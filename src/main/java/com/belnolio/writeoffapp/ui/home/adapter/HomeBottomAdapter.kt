/*
 * Binds one ProductInfoResponse to an item_home_bottom row, and BaseQuickAdapter calls convert for
 * every row it shows, recycled rows included. A missing price or sold count shows "0", and an
 * empty rank tag hides its label. The old-price text is struck through.
 */
package com.belnolio.writeoffapp.ui.home.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductInfoResponse
import com.wetrip.writeoffapp.R
import com.xuexiang.xui.widget.imageview.RadiusImageView

class HomeBottomAdapter : BaseQuickAdapter<ProductInfoResponse, BaseViewHolder>(R.layout.item_home_bottom) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ProductInfoResponse) {

        // TextUtils.isEmpty is true for null as well as an empty string, so the tag is gone in
        // both cases and visible otherwise. This also resets a recycled row that showed a tag.
        helper.setGone(R.id.btn_item_home_bottom_extra, TextUtils.isEmpty(item.rankTag))
        helper.setText(R.id.btn_item_home_bottom_extra, item.rankTag)
        helper.setText(R.id.tv_item_home_bottom_name, item.productTitle)
        // Falls back to "0" when sellPrice is null or its price is null or empty.
        helper.setText(R.id.tv_item_home_bottom_price, if (TextUtils.isEmpty(item.sellPrice?.price)) "0" else item.sellPrice?.price)
        helper.setText(R.id.tv_item_home_bottom_price_unit, item.sellPrice?.curreny)
        helper.setText(R.id.tv_item_home_bottom_price_end, item.sellPrice?.descr)
        helper.setText(R.id.tv_item_home_bottom_sales, "已售：${if(TextUtils.isEmpty(item.soldNumber)) "0" else item.soldNumber }")
        Glide.with(context).load(item.mainPictureId).into(helper.getView<RadiusImageView>(R.id.iv_item_home_bottom_image))
        val oldPriceView = helper.getView<TextView>(R.id.tv_item_home_bottom_old_price)
        val text = oldPriceView.text.toString()
        val spannableString = SpannableString(text)
        // The strikethrough spans the view's current text from 0 to its length. The text is
        // rebuilt from a plain string on each bind, so spans do not pile up on recycled rows.
        spannableString.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        oldPriceView.text = spannableString
    }

}
