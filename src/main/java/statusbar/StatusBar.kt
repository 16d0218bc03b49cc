package statusbar

import android.content.Context

/**
 * Status bar height in px from the system dimen, or 0 when the dimen is not found.
 */
fun getStatusBarHeight(context: Context): Int {
    val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // An identifier of 0 means the system has no such dimen.
    return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
}
