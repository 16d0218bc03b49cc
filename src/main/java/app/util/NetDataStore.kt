/*
 * Reads and removes string entries in the MMKV instance with ID netGlobalData, doing nothing while
 * that instance is null.
 */
package app.util

import com.tencent.mmkv.MMKV

/***
 * desc :网络请求保存的数据
 */
object NetDataStore {
    private var  mmkv: MMKV? = MMKV.mmkvWithID("netGlobalData")

    fun getString(key: String?, defaultValue: String): String {
        return mmkv?.decodeString(key, defaultValue).toString()
    }

    fun remove(key: String?) {
        mmkv?.removeValueForKey(key)
    }
}
