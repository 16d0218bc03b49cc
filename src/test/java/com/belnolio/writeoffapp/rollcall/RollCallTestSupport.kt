package com.belnolio.writeoffapp.rollcall

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage.prefs.setToken
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckLoginRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.LoginRequest
import com.belnolio.writeoffapp.waitFor
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Logs guide01 in to org-1 (the tour groups TG1xxx) through the API and keeps the token as the app does. */
fun logInGuide() {
    RuntimeEnvironment.getApplication().setToken(runBlocking {
        val jwt = appApiService.checkLogin(CheckLoginRequest("guide01", "123456"))!!.data.jwtToken
        appApiService.webLogin(LoginRequest(jwt, "org-1"))!!.data
    })
}

/** [waitFor] with the clock moving on, for what waits on time too: lazy loads, pull-to-refresh, page layout. */
fun settle(done: () -> Boolean) = waitFor {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    done()
}

/** The row at [position], laid out as a screen would show it. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
