/*
 * Extension helpers for screen size, dp conversion, unicode escaping, clipboard copy, and dialing
 * or texting that waits on a permission. callPhone and sendMsg request one permission through
 * RxPermissions and handle the result on the main thread. They then either open the dialer or SMS
 * app, or show a toast.
 */
package app.util

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import toast.ToastUtil

/**
 * Desc :系统工具
 */
fun Context.getScreenWidth(): Int {
    return getResources().getDisplayMetrics().widthPixels
}

fun Context.getScreenHeight(): Int {
    return getResources().getDisplayMetrics().heightPixels
}

fun Context.dp2px(dp: Int): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives
    // 27.5 + 0.5 = 28 px.
    return (dp * getResources().getDisplayMetrics().density + 0.5f).toInt()
}

/**
 * 每个字符转为 unicode 转义形式（十六进制，不补零）
 */
fun String.toUnicode() :String{
    val builder = java.lang.StringBuilder()
    for (ch in toCharArray()) {
        builder.append("\\u" + Integer.toHexString(ch.toInt()))
    }
    return builder.toString();
}



fun FragmentActivity.callPhone(phoneNum: String) {
    // requestEachCombined emits one combined Permission result. observeOn moves it to the main
    // thread before startDial starts an activity or shows a toast.
    RxPermissions(this).requestEachCombined(Manifest.permission.CALL_PHONE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { permission -> startDial(phoneNum, this, permission) }
}

private fun startDial(phoneNum: String, activity: FragmentActivity, permission: Permission) {
    if (permission.granted)
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum")))
    else
        ToastUtil.show("无授权，无法拨打电话")
}


fun  FragmentActivity.sendMsg(phoneNum: String,smsBody : String?) {
    RxPermissions(this).requestEachCombined(Manifest.permission.SEND_SMS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { permission -> startSms(phoneNum,smsBody, this, permission) }
}

private fun startSms(phoneNum: String,smsBody : String?, activity: FragmentActivity, permission: Permission) {
    if (permission.granted) {
        val data = Uri.parse("smsto:$phoneNum")
        val intent = Intent(Intent.ACTION_SENDTO, data)
        // The sms_body extra carries the message text to prefill.
        intent.putExtra("sms_body", smsBody);
        activity.startActivity(intent)
    }else
        ToastUtil.show("无授权，无法发送短信")
}

fun String.copyToClipboard(context: Context){
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cmb.setPrimaryClip(ClipData.newPlainText(null, this))
    ToastUtil.show("复制成功")
}
