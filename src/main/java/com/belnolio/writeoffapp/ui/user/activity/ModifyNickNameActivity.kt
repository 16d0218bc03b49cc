/*
 * Lets the user enter a new nickname and passes it to the view model once it is non-blank after
 * trimming. The screen closes when the view model's nickname LiveData emits a non-empty value.
 */
package com.belnolio.writeoffapp.ui.user.activity

import android.os.Bundle
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityModifyNickNameBinding
import com.belnolio.writeoffapp.ui.viewmodel.ModifyNickNameViewModel
import recyclerhelpers.clickNoRepeat
import toast.ToastUtil

class ModifyNickNameActivity : BaseActivity<ModifyNickNameViewModel, ActivityModifyNickNameBinding>() {

    override fun initView() {
        // An empty emission keeps the screen open, so only a non-empty nickname result closes it.
        mViewModel.getNickName().observe(this, ::update)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mDatabind.titleBar.tvTitle.text ="修改昵称"

        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        mDatabind.commitButton.clickNoRepeat {
             // Trimming first means input of only spaces, e.g. "   ", counts as empty and gets a
             // toast instead of reaching the view model.
             val nickName =mDatabind.nickNameEdit.text.toString().trim()
            when {
                nickName.isEmpty() -> {
                    ToastUtil.show("请输入昵称")
                    return@clickNoRepeat
                }
                else -> {
                    mViewModel.updateNickName(nickName)
                }
            }

        }
    }
    private fun update(nickName:String){
        if(nickName.isNotEmpty()){
              finish()

        }
    }
}
