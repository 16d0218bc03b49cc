/*
 * Binds check-order results into list rows with a name line, a check time and a coloured result
 * badge. It takes the context it needs for string and colour resources through its constructor.
 */
package com.belnolio.writeoffapp.ui.writeoff.adapter

import android.content.Context
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.belnolio.writeoffapp.ui.viewmodel.repository.CheckOrderResponse
import com.wetrip.writeoffapp.R

class QRScanResultAdapter(private val mContext: Context, data: MutableList<CheckOrderResponse>) :
    BaseQuickAdapter<CheckOrderResponse, BaseViewHolder>(
        R.layout.item_qr_scan_bottom,
        data
    ){

    override fun convert(holder: BaseViewHolder, item: CheckOrderResponse) {
        // If either field is null or empty, the row shows a fixed placeholder text instead of the
        // formatted name.
        if (TextUtils.isEmpty(item.userName) || TextUtils.isEmpty(item.productName)) {
            holder.setText(R.id.tv_item_qr_name, "未查询到数据")
        } else {
            // The branch already rules out null here, so these fallbacks only satisfy the nullable
            // types.
            val userName = item.userName ?: ""
            val productName = item.productName ?: ""
            // The string resource is formatted with the user name first and the product name
            // second.
            holder.setText(R.id.tv_item_qr_name, mContext.getString(R.string.check_order_item_name, userName, productName))
        }

        holder.setText(R.id.tv_item_qr_time, item.checkDate)

        // The badge is a RoundTextView, so its background colour goes through its delegate rather
        // than the view itself.
        val tvResult = holder.getView<RoundTextView>(R.id.tv_item_qr_result)
        // A successful check shows a fixed text on the theme colour. A failed check shows
        // failReason on gray.
        if (item.checkResult) {
            tvResult.text = "已核销"
            val delegate = tvResult.delegate
            delegate.setBackgroundColor(ResourcesCompat.getColor(mContext.resources, R.color.theme_color , null))
        } else {
            tvResult.text = item.failReason
            val delegate = tvResult.delegate
            delegate.setBackgroundColor( ResourcesCompat.getColor(mContext.resources, R.color.gray_b3 , null))
        }

    }

}
