/*
 * Shows the detail screen for a paid write-off. initView only sets the title bar text and wires
 * the back arrow through clickNoRepeat to onBackPressed; no order data is read here.
 */
package com.belnolio.writeoffapp.ui.distribution.activity

import android.os.Bundle
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityPaidWrittenOffOrderDetailsBinding
import com.belnolio.writeoffapp.ui.viewmodel.DistributionViewModel
import recyclerhelpers.clickNoRepeat

/**
 * 已打款核销详情
 */
class PaidWrittenOffDetailsActivity : BaseActivity<DistributionViewModel,ActivityPaidWrittenOffOrderDetailsBinding>() {



    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.titleBar.tvTitle.text = "已打款详情"

        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }


    }


}
