package app.util.log

import android.content.Context
import app.util.SpUtils

/**
 * The data switch that the shooting mode depends on, kept in the app's preferences.
 */
object AppStartHelper {
    private const val KEY_DATA_ENABLED = "DataEnabled"

    /**
     * Each app start turns the data switch back on; the shooting mode the app starts with is
     * logged.
     */
    fun init(context: Context, photoModel: Boolean) {
        setDataEnabled(context, true)
        CallerLog.log("app start, photo model: $photoModel")
    }

    fun isDataEnabled(context: Context): Boolean {
        return SpUtils.getValue(context, KEY_DATA_ENABLED, true) as Boolean
    }

    fun setDataEnabled(context: Context, enabled: Boolean) {
        SpUtils.putValue(context, KEY_DATA_ENABLED, enabled)
    }
}
