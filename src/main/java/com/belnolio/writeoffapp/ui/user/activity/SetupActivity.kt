/*
 * Settings screen whose three switches and channel radio group are backed by app preferences. Two
 * switches write their preference directly. The shooting-mode switch first needs the system
 * write-settings permission on API 23 and later; once granted, it sets AppStartHelper's data flag
 * together with the photo-model preference. The radio group stores a channel code for the chosen
 * button.
 */
package com.belnolio.writeoffapp.ui.user.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import app.storage.prefs.getAutoProduceVideo
import app.storage.prefs.getAutoUpdateFile
import app.storage.prefs.getPhotoModel
import app.storage.prefs.setAutoProduceVideo
import app.storage.prefs.setAutoUpdateFile
import app.storage.prefs.setPhotoChannel
import app.storage.prefs.setPhotoModel
import app.util.log.AppStartHelper
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.writeoffapp.databinding.ActivitySetUpBinding
import com.wetrip.writeoffapp.R
import recyclerhelpers.clickNoRepeat
import toast.ToastUtil

class SetupActivity : BaseActivity<BaseViewModel, ActivitySetUpBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        mDatabind.titleBar.tvTitle.text ="设置"

        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        //自动更新文件
        mDatabind.switchTwo.isChecked = this.getAutoUpdateFile()
        //自动制作视频
        mDatabind.switchThree.isChecked = this.getAutoProduceVideo()
        //拍摄模式(开关)
        mDatabind.switchOne.isChecked = this.getPhotoModel()

        mDatabind.switchTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            this.setAutoUpdateFile(isChecked)
        }
        mDatabind.switchThree.setOnCheckedChangeListener { buttonView, isChecked ->
            this.setAutoProduceVideo(isChecked)
        }
        mDatabind.switchOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // Without the permission, the switch is forced off and a non-cancelable dialog
                // offers the system page for this package. Nothing is saved, so the user must flip
                // the switch again after granting.
                if (!Settings.System.canWrite(this@SetupActivity)) {
                    // Reverting the switch from inside this listener does not call it again, so the
                    // dialog is shown once.
                    mDatabind.switchOne.isChecked = false
                    val builder = AlertDialog.Builder(this@SetupActivity)
                    builder.setTitle("权限申请")
                    builder.setMessage("我们的应用需要您授权\"修改系统设置\"的权限,请点击\"设置\"确认开启")
                builder.setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                builder.setPositiveButton("设置") { _, _ ->
                    startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_WRITE_SETTINGS,
                            Uri.parse("package:" + this@SetupActivity.packageName)
                        )
                    )
                }
                builder.setCancelable(false)
                builder.show()
            }else{ //检测用户是否同意开始数据

                  // Turning the switch off is refused while data is disabled, and nothing is saved;
                  // turning it on enables data again.
                  if(!isChecked && !AppStartHelper.isDataEnabled(this@SetupActivity)){
                      mDatabind.switchOne.isChecked = false
                      ToastUtil.show("请检查是否打开数据开关")
                      return@setOnCheckedChangeListener
                  }
                // The data flag and the photo-model preference get the same value, e.g. switching
                // on stores true in both.
                AppStartHelper.setDataEnabled(this@SetupActivity,isChecked)
                this.setPhotoModel(isChecked)
            }
            }
        }
        mDatabind.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_dy -> {
                    this.setPhotoChannel("3")
                }
                R.id.rb_wx -> {
                    this.setPhotoChannel("4")
                }

            }
        }

    }
}
