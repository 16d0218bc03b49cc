/*
 * Changes the signed-in user's password in one of two modes: by old password, or by an SMS code
 * sent to the stored phone number. A switch link toggles which input group is visible. The commit
 * button checks the active mode's fields, fills one shared request object and hands it to the view
 * model. When the update result emits a non-empty string, the token is cleared and the app
 * restarts at login. A countdown helper keeps the send button disabled while a code is pending.
 */
package com.belnolio.writeoffapp.ui.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.storage.prefs.getUser as getUserInfo
import app.storage.prefs.setToken
import app.util.maskPhone
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityModifyPwdBinding
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import com.belnolio.writeoffapp.ui.viewmodel.ModifyPwdViewModel
import com.belnolio.writeoffapp.ui.viewmodel.request.UpdatePasswordRequest
import com.xuexiang.xui.utils.CountDownButtonHelper
import recyclerhelpers.clickNoRepeat
import toast.ToastUtil

class ModifyPwdActivity : BaseActivity<ModifyPwdViewModel, ActivityModifyPwdBinding>(),
    CountDownButtonHelper.OnCountDownListener {
    /**
     * Built in initData for the send button, with this activity as its listener, so each tick
     * arrives in onCountDown and the end in onFinished.
     */
    private lateinit var mHelper: CountDownButtonHelper
    //短信获取验证码模式
    private var isSmsMode = false
    /**
     * A single instance is reused across taps, so fields set in one mode stay set later; e.g.
     * smsCode remains when a type 1 request follows an SMS attempt.
     */
    private lateinit var updatePasswordRequest: UpdatePasswordRequest
    private lateinit var phone: String
    override fun initView() {
        mViewModel.getSmsResult().observe(this, ::updatePhone)
        mViewModel.getUpdatePasswordResult().observe(this,::update)
    }

    override fun initData(savedInstanceState: Bundle?) {
        updatePasswordRequest = UpdatePasswordRequest()
        mHelper = CountDownButtonHelper(mDatabind.sendMsgButton, 60, 1)
        mHelper.setOnCountDownListener(this)
        mDatabind.titleBar.tvTitle.text = "修改密码"

        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        //默认手机号
        mDatabind.phoneText.text = this@ModifyPwdActivity.getUserInfo()?.telephone?.maskPhone()
        // Starts in old-password mode to match isSmsMode being false; the switch handler always
        // flips both layouts together.
        mDatabind.phoneLayout.visibility = View.GONE
        mDatabind.olderPswLayout.visibility = View.VISIBLE
        mDatabind.sendMsgButton.clickNoRepeat {
            // The countdown starts before the request is made, so the button is disabled whatever
            // the send result. With no stored phone, an empty string is sent.
            mHelper.start()
            mViewModel.getUserSendSms(this@ModifyPwdActivity.getUserInfo()?.telephone ?: "")
        }
        //短信找回
        mDatabind.switchText.clickNoRepeat {
            isSmsMode = !isSmsMode
            if (isSmsMode) {
                mDatabind.phoneLayout.visibility = View.VISIBLE
                mDatabind.olderPswLayout.visibility = View.GONE
            } else {
                mDatabind.phoneLayout.visibility = View.GONE
                mDatabind.olderPswLayout.visibility = View.VISIBLE
            }
        }
        mDatabind.commitButton.clickNoRepeat {
            //旧密码
            val oldPsw = mDatabind.oldPswEdit.text.toString().trim()
            val newPsw = mDatabind.newPswEdit.text.toString().trim()
            val confirmNewPsw = mDatabind.newPswConfirmEdit.text.toString().trim()
            val verifyCode = mDatabind.verifyCodeEdit.text.toString().trim()
            // Each branch returns from the click at the first failing check, so only a fully valid
            // form reaches the view model call below. Checks run in field order, e.g. an empty
            // code is reported before an empty password.
            when {
                // 短信找回
                isSmsMode -> {
                    when {
                        verifyCode.isEmpty() -> {
                            ToastUtil.show("请输入验证码")
                            return@clickNoRepeat
                        }

                        newPsw.isEmpty() -> {
                            ToastUtil.show("请输入新密码")
                            return@clickNoRepeat
                        }

                        confirmNewPsw.isEmpty() -> {
                            ToastUtil.show("请输入确认密码")
                            return@clickNoRepeat
                        }

                        newPsw != confirmNewPsw -> {
                            ToastUtil.show("确认密码与新密码不一致")
                            return@clickNoRepeat
                        }

                        else -> {
                            updatePasswordRequest.telephone = this.getUserInfo()?.telephone
                            updatePasswordRequest.password = confirmNewPsw
                            updatePasswordRequest.smsCode = verifyCode
                            // Type 2 marks the SMS path; the phone comes from stored user info,
                            // not from the masked text on screen.
                            updatePasswordRequest.type = 2
                        }
                    }
                }
                else -> {
                    when {
                        oldPsw.isEmpty() -> {
                            ToastUtil.show("请输入旧密码")
                            return@clickNoRepeat
                        }
                        newPsw.isEmpty() -> {
                            ToastUtil.show("请输入新密码")
                            return@clickNoRepeat
                        }
                        confirmNewPsw.isEmpty() -> {
                            ToastUtil.show("请输入确认密码")
                            return@clickNoRepeat
                        }
                        newPsw != confirmNewPsw -> {
                            ToastUtil.show("确认密码与新密码不一致")
                            return@clickNoRepeat
                        }

                        else -> {
                            updatePasswordRequest.password = confirmNewPsw
                            updatePasswordRequest.oldPassword = oldPsw
                            // Type 1 marks the old-password path.
                            updatePasswordRequest.type = 1
                        }
                    }
                }
            }
            mViewModel.getUserUpdatePasswordOldPwd(updatePasswordRequest)
        }
        }
    private fun updatePhone(smsCode:String){
        phone =smsCode
    }
    private fun update(result:String){
       if(result.isNotEmpty()){
           toLogin()
       }
    }
    fun toLogin() {
        // The token is cleared and the task is rebuilt with new-task plus clear-task flags, so
        // back cannot return to a signed-in screen.
        this.setToken("")
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
    override fun onCountDown(time: Int) {
        mDatabind.sendMsgButton.isEnabled = false
        // Shows the remaining seconds, e.g. 42 gives "42秒后跳过". The button stays disabled until
        // onFinished.
        mDatabind.sendMsgButton.text = "${time}秒后跳过"
    }

    override fun onFinished() {
        // Re-enables sending once the countdown ends.
        mDatabind.sendMsgButton.isEnabled = true
        mDatabind.sendMsgButton.text = "重新获取"
    }
}
