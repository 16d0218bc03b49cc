package recyclerhelpers

import android.os.SystemClock
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A second click within this many milliseconds of the last accepted one is ignored.
 */
private const val CLICK_INTERVAL = 500L

/**
 * Time of the last accepted click (SystemClock.elapsedRealtime), shared by every view and list on
 * every screen; 0 means no click to wait for.
 */
private var lastClickTime = 0L

/**
 * Accepts a click when none was accepted in the last CLICK_INTERVAL ms, and records its time.
 */
private fun acceptClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    // 0 skips the check, so the first click always passes. For example, with clicks at 1000, 1300
    // and 1600 ms, the one at 1300 is dropped and the one at 1600 passes.
    if (lastClickTime != 0L && now - lastClickTime < CLICK_INTERVAL) {
        return false
    }
    lastClickTime = now
    return true
}

object ViewClickUtil {

    /**
     * Forgets the last click, so the first click after the screen comes back is not ignored. The
     * click time is shared by all screens, so the paused activity is not needed to find it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun clearClickState(activity: FragmentActivity?) {
        lastClickTime = 0L
    }

    /**
     * Runs y when value is not null, n when it is null.
     */
    fun <T> notNullOrElse(value: T?, y: () -> Unit, n: () -> Unit) {
        // Exactly one of the two runs.
        if (value != null) y() else n()
    }
}

/**
 * Click listener that ignores a click coming within CLICK_INTERVAL ms of the last accepted click.
 */
fun View.clickNoRepeat(action: (View) -> Unit) {
    setOnClickListener {
        if (acceptClick()) action(it)
    }
}

/**
 * Item click listener with the same guard as clickNoRepeat.
 */
fun BaseQuickAdapter<*, *>.setOnItemClickNoRepeat(action: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    // This shares lastClickTime with view clicks, so a row tap right after a button tap is
    // dropped.
    setOnItemClickListener { adapter, view, position ->
        if (acceptClick()) action(adapter, view, position)
    }
}

/**
 * Item-child click listener (views added with addChildClickViewIds) with the same guard as
 * clickNoRepeat.
 */
fun BaseQuickAdapter<*, *>.setOnItemChildClickNoRepeat(action: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    setOnItemChildClickListener { adapter, view, position ->
        if (acceptClick()) action(adapter, view, position)
    }
}
