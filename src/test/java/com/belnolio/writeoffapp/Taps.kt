package com.belnolio.writeoffapp

import android.view.View
import org.robolectric.shadows.ShadowLooper
import recyclerhelpers.ViewClickUtil

/**
 * A person's tap. The app ignores a click within 500 ms of the last one, timed by a clock that
 * Robolectric restarts for every test, so the last click is forgotten first, as a paused screen does.
 */
fun tap(view: View) {
    ViewClickUtil.clearClickState(null)
    view.performClick()
    ShadowLooper.idleMainLooper()
}
