package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object DeviceIds {
    /**
     * The device's ANDROID_ID, or an empty string when the system has none.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
