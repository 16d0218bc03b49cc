/*
 * Lets the user write the departure notice SMS and send it for the selection passed in the intent.
 * initView reads the SendSMSNoticeReq, wires the send button and a length limiter, then requests
 * the template, whose text becomes the edit box hint. Sending needs non-empty trimmed text and a
 * confirmation in CommonDialog2; only then is the content written into the request and sent. A
 * successful send result closes the screen with RESULT_OK.
 */
package com.belnolio.writeoffapp.ui.group.activity.notice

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
    BaseActivity<GroupViewModel, ActivitySendDepartureNoticeBinding>() {

    private lateinit var sendSMSNotice: SendSMSNoticeReq
    /**
     * Limit used by both the counter and the trimming; it is read on every afterTextChanged, so a
     * change applies from the next edit.
     */
    var maxLength = 200

    override fun createObserver() {
        super.createObserver()
        mViewModel.smsTemplate.observe(this) {
            updateHint(it)
        }
        mViewModel.sendResult.observe(this) {
            onSendResult(it)
        }
    }

    /**
     * A false result leaves the screen open and sets no result.
     */
    private fun onSendResult(it: Boolean) {
        if (it) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * The template is only a hint: sending reads the typed text, so the user must still type
     * content.
     */
    private fun updateHint(it: String?) {
        mDatabind.edContent.hint = it
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The intent must carry a SendSMSNoticeReq under "selectPerson"; without it the cast
        // throws.
        sendSMSNotice = intent.getSerializableExtra("selectPerson") as SendSMSNoticeReq
        mDatabind.titleBar.tvTitle.text = "发送出团通知"
        mDatabind.titleBar.ivLeft.clickNoRepeat { onBackPressed() }
        mDatabind.tvSend.clickNoRepeat {
            // Whitespace-only input trims to empty and is refused with a toast before any dialog
            // opens.
            val content = mDatabind.edContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.showToast("请编辑发送内容")
                return@clickNoRepeat
            }
            val customChooseDialog = CommonDialog2(
                this,
                R.style.dialogs,
                "确认发送出团通知？",
                { dialog, isOk ->
                    if (isOk) {
                        dialog.dismiss()
                        sendSMSNotice.content = content
                        mViewModel.sendSMSDepartureNotice(sendSMSNotice)
                    }
                })
            customChooseDialog.setOkText("确认发送")
            customChooseDialog.show()
            customChooseDialog.okButton.setTextColor(Color.parseColor("#F99927"))

        }
        mDatabind.edContent.addTextChangedListener(object : TextWatcher {

            private var changedText: CharSequence? = null
            private var editStart = 0
            private var editEnd = 0
            private var result = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                changedText = s
            }

            override fun afterTextChanged(s: Editable) {
                // result is the number of characters left, so maxLength - result is just s.length;
                // with 150 characters the counter shows "150  /200".
                result = maxLength - s.length
                mDatabind.tvJs.text = "${maxLength - result}" + "  /${maxLength}"
                editStart = mDatabind.edContent.selectionStart
                editEnd = mDatabind.edContent.selectionEnd
                // Over the limit: drop the last typed character and keep the cursor in place
                if (changedText!!.length > maxLength) {
                    // Typing a 201st character at the end gives a selection of 201..201, so
                    // delete(200, 201) removes that character and leaves 200.
                    s.delete(editStart - 1, editEnd)
                    val tempSelection = editEnd
                    mDatabind.edContent.text = s
                    mDatabind.edContent.setSelection(tempSelection)
                    ToastUtil.showToast("字数已上限，请注意检查内容")
                }
            }
        })
        mViewModel.getSMSDepartureNoticeTemplate()
    }
}
