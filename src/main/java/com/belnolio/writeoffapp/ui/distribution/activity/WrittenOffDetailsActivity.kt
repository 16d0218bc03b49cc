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

        // Throws if the "details" extra is absent or of another type; callers must put a
        // CommissionListReponse.
        val intent=intent.getSerializableExtra("details")as CommissionListReponse

        mDatabind.orderNum.text=intent.orderId
        mDatabind.productName.text=intent.productName
        mDatabind.xdTime.text=intent.createOrderDate
        mDatabind.xdPerson.text=intent.buyerNick
        mDatabind.cyTime.text=intent.travelBeginTime
        // Repeats the buyerNick assignment above; xdPerson keeps the same text.
        mDatabind.xdPerson.text=intent.buyerNick
        mDatabind.lxPhoneNum.text=intent.mobile
        mDatabind.hxTime.text=intent.checkinDate
        mDatabind.syAmount.text=intent.profit
        //0: 未结算 1: 部分结算 2: 已结算
        mDatabind.jsState.text=when(intent.settleStatus){
            0-> "未结算"
            1-> "部分结算"
            2-> "已结算"
            else ->{"未结算"}
        }




    }


}
