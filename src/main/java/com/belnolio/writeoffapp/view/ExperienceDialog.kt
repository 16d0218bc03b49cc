/*
 * Shows a centered dialog describing one experience record: onCreate sets the layout and then
 * bindViews copies the record's fields into its text views, masking the phone number, while the
 * close icon dismisses the dialog. A null record leaves every field empty and hides the reason
 * rows.
 */
package com.belnolio.writeoffapp.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.belnolio.writeoffapp.ui.viewmodel.repository.ExperienceResponse
import com.wetrip.writeoffapp.R
import app.util.maskPhone

class ExperienceDialog(context: Context, private val experience: ExperienceResponse?) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_experience)
        window!!.setGravity(Gravity.CENTER)
        bindViews()
    }

    private fun bindViews() {
        findViewById<TextView>(R.id.tv_title).text = experience?.productName
        findViewById<View>(R.id.iv_close).setOnClickListener { onCloseClicked(it) }
        findViewById<TextView>(R.id.tv_name).apply {
            text = experience?.userName
        }
        // maskPhone runs only when userPhone is non-null; otherwise the phone field is left empty.
        findViewById<TextView>(R.id.tv_phone).text = experience?.userPhone?.maskPhone()
        findViewById<TextView>(R.id.tv_source).text = experience?.source
        findViewById<TextView>(R.id.tv_time).text = experience?.checkDate
        val reasonText = findViewById<TextView>(R.id.tv_decs)
        val reasonLabel = findViewById<TextView>(R.id.tv_d)
        // Comparing with true treats both false and a null record as "no result", so the label
        // shows only when isCheckResult is exactly true.
        if (experience?.isCheckResult == true) {
            reasonLabel.visibility = View.VISIBLE
            reasonText.text = experience.failReason
        } else {
            reasonLabel.visibility = View.GONE
            // Only the else branch sets the reason text's visibility; the true branch relies on the
            // visibility set in the layout.
            reasonText.visibility = View.GONE
        }
    }

    /**
     * The clicked view is not used; any click simply dismisses the dialog.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
