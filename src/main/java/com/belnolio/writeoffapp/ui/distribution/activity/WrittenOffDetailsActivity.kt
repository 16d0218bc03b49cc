/*
 * Shows the details of one written-off order. initView sets the title and the back action, then
 * reads the CommissionListReponse passed under the intent extra "details". It fills in the order,
 * buyer, travel, write-off time and profit fields, and maps the numeric settleStatus to a
 * settlement label.
 */
package com.belnolio.writeoffapp.ui.distribution.activity

import android.os.Bundle
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityWrittenOffOrderDetailsBinding
import com.belnolio.writeoffapp.ui.viewmodel.DistributionViewModel
import com.belnolio.writeoffapp.viewmodel.repository.CommissionListReponse
import recyclerhelpers.clickNoRepeat

/**
 * 已核销详情
 */
class WrittenOffDetailsActivity : BaseActivity<DistributionViewModel, ActivityWrittenOffOrderDetailsBinding>() {



    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.titleBar.tvTitle.text = "核销详情"

        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }

        // The screen cannot open without this extra: if the intent carries no
        // CommissionListReponse under "details", the cast throws.
        val details=intent.getSerializableExtra("details")as CommissionListReponse

        mDatabind.orderNum.text=details.orderId
        mDatabind.productName.text=details.productName
        mDatabind.xdTime.text=details.createOrderDate
        mDatabind.xdPerson.text=details.buyerNick
        mDatabind.cyTime.text=details.travelBeginTime
        mDatabind.xdPerson.text=details.buyerNick
        mDatabind.lxPhoneNum.text=details.mobile
        mDatabind.hxTime.text=details.checkinDate
        mDatabind.syAmount.text=details.profit
        //0: 未结算 1: 部分结算 2: 已结算
        mDatabind.jsState.text=when(details.settleStatus){
            // Any code other than 0, 1 or 2 falls back to the unsettled label. For example, a
            // status of 3 shows the same text as 0.
            0-> "未结算"
            1-> "部分结算"
            2-> "已结算"
            else ->{"未结算"}
        }




    }


}
