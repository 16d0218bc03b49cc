/*
 * Shows the change-phone-number screen with its title and a back arrow that acts like the system
 * back key. It uses the base view model and sends nothing itself.
 */
package com.belnolio.writeoffapp.ui.user.activity

import android.os.Bundle
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.writeoffapp.databinding.ActivityModifyPhoneBinding
import recyclerhelpers.clickNoRepeat

class ModifyPhoneActivity : BaseActivity<BaseViewModel, ActivityModifyPhoneBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        mDatabind.titleBar.tvTitle.text ="更换手机号"

        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }
    }
}
