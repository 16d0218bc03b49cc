/*
 * Shows the details of one paid order that has not been written off yet. initView sets the title
 * and the back action. It then reads the CommissionListReponse passed under the intent extra
 * "details" and copies its order, product, buyer, travel and phone fields into the text views.
 */
package com.belnolio.writeoffapp.ui.distribution.activity

import android.os.Bundle
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityUnwrittenOffOrderDetailsBinding
import com.belnolio.writeoffapp.ui.viewmodel.DistributionViewModel
import com.belnolio.writeoffapp.viewmodel.repository.CommissionListReponse
import recyclerhelpers.clickNoRepeat

/**
 * 未核销订单详情
 */
class UnWrittenOffDetailsActivity : BaseActivity<DistributionViewModel, ActivityUnwrittenOffOrderDetailsBinding>() {


    override fun initView(savedInstanceState: Bundle?) {


        mDatabind.titleBar.tvTitle.text = "已支付详情"

        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }

        //获取intent传递过来的数据
        val details = intent.getSerializableExtra("details") as CommissionListReponse

        // The cast above throws if the launching intent has no CommissionListReponse under
        // "details", so callers must always supply one.
        mDatabind.textViewThird.text= details.orderId
        mDatabind.textViewFourth.text=details.productName
        mDatabind.textViewSixth.text=details.createOrderDate
        mDatabind.textViewFifth.text=details.buyerNick
        mDatabind.textViewFirst.text=details.travelBeginTime
        mDatabind.textViewFifth.text=details.buyerNick
        mDatabind.textViewSecond.text=details.mobile

    }


}
