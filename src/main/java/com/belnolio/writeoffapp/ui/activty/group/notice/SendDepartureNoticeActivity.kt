package com.belnolio.writeoffapp.ui.activty.group.notice

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.view.ConfirmDialog
import com.belnolio.writeoffapp.databinding.ActivitySendDepartureNoticeBinding
import com.belnolio.writeoffapp.viewmodel.GroupViewModel
import com.belnolio.writeoffapp.viewmodel.request.SendSMSNotice
import com.wetrip.writeoffapp.R
import extension.click
import util.toast

class SendDepartureNoticeActivity :
    BaseActivity<GroupViewModel, ActivitySendDepartureNoticeBinding>(){

    var maxLength = 200
        private set
    private lateinit var sendSMSNotice: SendSMSNotice

    override fun initObserver() {
        super.initObserver()
        mViewModel.smsTemplate.observe(this){
            mDatabind.etContent.hint = it
        }
        mViewModel.sendResult.observe(this){
            if(it){
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        sendSMSNotice = intent.getSerializableExtra("selectPerson") as SendSMSNotice
        mDatabind.titleBar.tvTitle.text = "发送出团通知"
        mDatabind.titleBar.ivLeft.click { onBackPressed() }
        mDatabind.tvSend.click {
            val content = mDatabind.etContent.text.toString().trim()
            if(content.isEmpty()){
                "请编辑发送内容".toast()
                return@click
            }
            val dialog = ConfirmDialog(
                this,
                R.style.dialogs,
                "确认发送出团通知？"
            ){dialogInstance,y->
                if(y){
                    dialogInstance.dismiss()
                    sendSMSNotice.content = content
                    mViewModel.sendSmsDepartureNotice(sendSMSNotice)
                }
            }
            dialog.setConfirmText("确认发送")
            dialog.show()
            dialog.getConfirmView().setTextColor(Color.parseColor("#F99927"))
        }
        mDatabind.etContent.addTextChangedListener(object :TextWatcher{
            private var previousText: CharSequence? = null
            private var selectionStart = 0
            private var selectionEnd  = 0
            private var remainingCount = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                previousText = s
            }

            override fun afterTextChanged(s: Editable) {
                remainingCount = maxLength - s.length
                mDatabind.tvCount.text = "${maxLength-remainingCount}  /$maxLength"
                selectionStart = mDatabind.etContent.selectionStart
                selectionEnd = mDatabind.etContent.selectionEnd
                if (previousText!!.length > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionEnd
                    mDatabind.etContent.setText(s)
                    mDatabind.etContent.setSelection(tempSelection)
                    "字数已上限，请注意检查内容".toast()
                }
            }

        })
        mViewModel.loadSmsTemplate()
    }
}
