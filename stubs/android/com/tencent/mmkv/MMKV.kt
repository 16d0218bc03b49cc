// Stand-in for MMKV (com.tencent.mmkv; served, but it loads libmmkv.so, which cannot run on the JVM): a
// key-value store per id, kept in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun decodeString(key: String?, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun removeValueForKey(key: String?) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        private var appContext: Context? = null

        /**
         * This returns nothing; the library returns its root directory path.
         */
        @JvmStatic
        fun initialize(context: Context) {
            appContext = context.applicationContext
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV {
            val context = checkNotNull(appContext) { "You should Call MMKV.initialize() first." }
            return MMKV(context.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
        }
    }
}
