package density

import android.content.res.Resources

/**
 * dp/px conversion and screen width from the system display metrics, for callers without a
 * Context.
 */
object DensityUtils {

    fun dp2px(dp: Float): Int {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.625 is 26.25 + 0.5, which
        // gives 26.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun px2dp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun screenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}
