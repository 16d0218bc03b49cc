/*
 * Shows a full-screen consent dialog whose two buttons report agreement or refusal to the callback
 * and whose text holds two tappable titles. onCreate styles the window, wires the buttons, then
 * colours each bracketed title and attaches a click span. A tapped title goes through openWebPage,
 * which launches WebViewActivity with the page address and title as extras.
 */
package com.belnolio.writeoffapp.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.support.ClickableLinkSpan

import com.flyco.roundview.RoundTextView
import com.belnolio.writeoffapp.web.WebViewActivity
import com.wetrip.writeoffapp.R

import recyclerhelpers.clickNoRepeat

class PrivateProtocolDialog(context: Context,private val callback: ProtocolCallback):Dialog(context) {



    /**
     * This code never dismisses the dialog; the callback receives it and can close it.
     */
    interface ProtocolCallback {
        fun onAgree(dialog: Dialog)
        fun onDisagree(dialog: Dialog)
    }

    /**
     * 查看协议相关
     */
    private fun openUserAgreement(view: View) {
        openWebPage("用户协议", "https://cdn1.example/merchant_user_agreement.html")
    }

    private fun openPrivacyPolicy(view: View) {
        openWebPage("隐私政策", "https://cdn1.example/merchant_privacy1.0.0.html")
    }

    /**
     * Puts the address under webUrl and the title under webTitle; the launched activity sees them
     * only under these exact keys.
     */
    fun openWebPage(title: String?, url: String?) {
        val bundle = Bundle()
        bundle.putString("webUrl", url)
        bundle.putString("webTitle", title)

        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature must run before setContentView, otherwise the window throws.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_private_protocol, null))
        // ColorDrawable takes ARGB, so the leading 0x08 alpha leaves this black almost
        // transparent.
        window!!.setBackgroundDrawable(ColorDrawable(0x08000000))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val tvContent = findViewById<TextView>(R.id.tv_dialog_private_content)
        val btnDisagree = findViewById<RoundTextView>(R.id.btn_dialog_private_disagree)
        val btnAgree = findViewById<RoundTextView>(R.id.btn_dialog_private_agree)

        // In these lambdas this is the dialog, which the callback receives.
        btnAgree.clickNoRepeat { callback.onAgree(this) }
        btnDisagree.clickNoRepeat { callback.onDisagree(this) }

        val content = context.getString(R.string.private_protocol_content)
        // A missing title gives -1 and setSpan throws; each title is six characters, so index 10
        // yields the span 10 to 16.
        val userAgreementIndex = content.indexOf("《用户协议》")
        val privacyPolicyIndex = content.indexOf("《隐私政策》")
        val ss = SpannableString(content)

        val orangeColor: Int = ResourcesCompat.getColor(context.resources, R.color.color_orange_lite, null)

        ss.setSpan(ForegroundColorSpan(orangeColor), userAgreementIndex, userAgreementIndex + "《用户协议》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(orangeColor), privacyPolicyIndex, privacyPolicyIndex + "《隐私政策》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        ss.setSpan(
            ClickableLinkSpan(context) {
                openUserAgreement(it)
            },
            userAgreementIndex,
            userAgreementIndex + "《用户协议》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        ss.setSpan(
            ClickableLinkSpan(context) {
                openPrivacyPolicy(it)
            },
            privacyPolicyIndex,
            privacyPolicyIndex + "《隐私政策》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        tvContent.text = ss
        // Without this movement method, taps on the text never reach the click spans.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Hides the highlight drawn over a link while it is pressed.
        tvContent.highlightColor = Color.TRANSPARENT
    }
}
