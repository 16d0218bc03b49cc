/*
 * Meant to be called with each touch the activity receives; on a press outside the focused
 * EditText's on-screen bounds it hides the keyboard, and focus stays where it was.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Hides the soft keyboard when a touch starts outside the focused EditText.
 */
class TouchOutsideHandler {

    /**
     * Reused for each check so no Rect is allocated per touch.
     */
    private val rect = Rect()

    fun handleTouch(activity: Activity, ev: MotionEvent) {
        if (ev.action != MotionEvent.ACTION_DOWN) {
            return
        }
        val focused = activity.currentFocus
        if (focused is EditText) {
            // Screen coordinates, to match rawX/rawY rather than the view-local x/y.
            focused.getGlobalVisibleRect(rect)
            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focused.windowToken, 0)
            }
        }
    }
}
