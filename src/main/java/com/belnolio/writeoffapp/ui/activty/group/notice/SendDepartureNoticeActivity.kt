/*
 * Sends a departure-notice SMS, built from a SendSMSNoticeReq passed in through the intent, with
 * text the user types. The view model supplies a template that is shown only as the input hint,
 * and a character counter enforces maxLength. A confirm dialog guards the send. When the view
 * model reports success, the screen returns RESULT_OK and closes.
 */
package com.belnolio.writeoffapp.ui.activty.group.notice

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.writeoffapp.databinding.ActivitySendDepartureNoticeBinding
import com.belnolio.writeoffapp.ui.viewmodel.GroupViewModel
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSNoticeReq
import com.wetrip.writeoffapp.R
import recyclerhelpers.clickNoRepeat
import toast.ToastUtil

class SendDepartureNoticeActivity :
    BaseActivity<GroupViewModel, ActivitySendDepartureNoticeBinding>(){

    /**
     * The 200-character limit is read by both the counter and the truncation in the text watcher;
     * only this class can change it.
     */
    var maxLength = 200
        private set
    /**
     * Assigned in initData from the "selectPerson" extra. The non-null cast throws if that extra
     * is missing or has another type.
     */
    private lateinit var sendSMSNotice: SendSMSNoticeReq

    override fun createObserver() {
        super.createObserver()
        // The template only fills the hint, so it is never sent unless the user types it.
        mViewModel.smsTemplate.observe(this){
            mDatabind.edContent.hint = it
        }
        // Only a true result closes the screen; false leaves the user on it to retry.
        mViewModel.sendResult.observe(this){
            if(it){
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        sendSMSNotice = intent.getSerializableExtra("selectPerson") as SendSMSNoticeReq
        mDatabind.titleBar.tvTitle.text = "发送出团通知"
        mDatabind.titleBar.ivLeft.clickNoRepeat { onBackPressed() }
        mDatabind.tvSend.clickNoRepeat {
            // Text is trimmed, so whitespace-only input counts as empty and shows a toast without
            // opening the dialog.
            val content = mDatabind.edContent.text.toString().trim()
            if(content.isEmpty()){
                ToastUtil.show("请编辑发送内容")
                return@clickNoRepeat
            }
            val dialog = CommonDialog2(
                this,
                R.style.dialogs,
                "确认发送出团通知？"
            ){dialogInstance,y->
                if(y){
                    dialogInstance.dismiss()
                    // Uses the content captured when Send was tapped; edits made while the dialog
                    // is open are not sent.
                    sendSMSNotice.content = content
                    mViewModel.sendSMSDepartureNotice(sendSMSNotice)
                }
            }
            dialog.setOkText("确认发送")
            dialog.show()
            dialog.okButton.setTextColor(Color.parseColor("#F99927"))
        }
        mDatabind.edContent.addTextChangedListener(object :TextWatcher{
            private var previousText: CharSequence? = null
            private var selectionStart = 0
            private var selectionEnd  = 0
            private var remainingCount = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Holds the text after the change, which afterTextChanged checks against the
                // limit.
                previousText = s
            }

            override fun afterTextChanged(s: Editable) {
                remainingCount = maxLength - s.length
                // maxLength minus remainingCount equals s.length, so 150 characters shows "150
                // /200".
                mDatabind.tvJs.text = "${maxLength-remainingCount}  /$maxLength"
                selectionStart = mDatabind.edContent.selectionStart
                selectionEnd = mDatabind.edContent.selectionEnd
                // Over the limit, the code deletes from one before the cursor to the selection
                // end. With 201 characters and the cursor at 201, delete(200, 201) leaves 200.
                if (previousText!!.length > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionEnd
                    // setText fires this watcher again with the shortened text, which then passes
                    // the check.
                    mDatabind.edContent.setText(s)
                    mDatabind.edContent.setSelection(tempSelection)
                    ToastUtil.show("字数已上限，请注意检查内容")
                }
            }

        })
        // Called last in initData; the template arrives later through the smsTemplate observer.
        mViewModel.getSMSDepartureNoticeTemplate()
    }
}
