/*
 * Reads, writes and removes single values in the private SharedPreferences file sl_private. Each
 * method picks the typed getter or putter from the runtime type of the value or the default.
 * Writes and removals both end in EditorCompat. EditorCompat applies the edit asynchronously
 * through an apply method found by reflection, and falls back to a synchronous commit.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

import java.lang.reflect.Method

/**
 * Description : sharepreference 工具类
 */
object SpUtils {

    /**
     * 根据 key 获取值，按默认值的类型读取
     */
    fun getValue(context: Context, key: String?, defaultValue: Any?): Any? {
        val sp: SharedPreferences =
            context.getSharedPreferences("sl_private", Context.MODE_PRIVATE)

        // A null default, or a default of any type not listed, is read as a String whose default
        // is null.
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> sp.getString(key, null)
        }
    }

    /**
     * 保存值
     */
    fun putValue(context: Context,key: String?, value: Any?) {
        val sp: SharedPreferences =
            context.getSharedPreferences("sl_private", Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = sp.edit()

        // A null or unsupported value stores null under the key, which SharedPreferences treats as
        // removing that key.
        when (value) {
            is String -> edit.putString(key, value)
            is Int -> edit.putInt(key, value)
            is Boolean -> edit.putBoolean(key, value)
            is Float -> edit.putFloat(key, value)
            is Long -> edit.putLong(key, value)
            else -> edit.putString(key, null)
        }
        EditorCompat.applyEditor(edit)
    }

    /**
     * 删除key
     */
    fun remove(context: Context,key: String?) {
        val sp: SharedPreferences =
            context.getSharedPreferences("sl_private", Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = sp.edit()
        edit.remove(key)
        EditorCompat.applyEditor(edit)
    }

    /**
     * 优先通过反射调用 apply()，失败时回退到 commit()
     */
    private object EditorCompat {
        /**
         * Looked up once, when EditorCompat is first used, and left null if the lookup fails.
         */
        private val applyMethod: Method? = findApplyMethod()
        private fun findApplyMethod(): Method? {
            try {
                return Editor::class.java.getMethod("apply")
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
            return null
        }

        fun applyEditor(editor: Editor) {
            try {
                if (applyMethod != null) {
                    // The return skips commit. If invoke throws, control falls through to the
                    // commit below instead.
                    applyMethod.invoke(editor)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            editor.commit()
        }
    }


}
