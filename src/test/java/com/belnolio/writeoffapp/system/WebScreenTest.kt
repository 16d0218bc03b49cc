/*
 * Exercises BaseWebViewActivity: loading the url extra, the showToast, logout, getUserInfo and
 * callPhone methods of its _dsbridge JavaScript interface, and its WebChromeClient's file chooser
 * and confirm/prompt dialogs. openWeb builds the screen and unwraps the DWebView in
 * layout_web_view_container to the WebView whose shadow records loads, interfaces and the chrome
 * client. callFromPage then calls the bridge as page script would. Bridge answers are JSON strings
 * with code 0, and their effects are read through Robolectric shadows.
 */
package com.belnolio.writeoffapp.system

import android.Manifest
import android.app.Application
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import app.storage.prefs.setUser
import com.belnolio.webview.bridge.DWebView
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserInfoResponse
import com.belnolio.writeoffapp.waitFor
import com.belnolio.writeoffapp.web.BaseWebViewActivity
import com.wetrip.writeoffapp.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJsPromptResult
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebScreenTest {

    /**
     * The Robolectric application, used to grant permissions and to store the user.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Opens the web screen on [url], with the network permissions the system grants on install;
     * the X5 view runs on the system WebView it wraps.
     */
    private fun openWeb(url: String): Pair<BaseWebViewActivity, WebView> {
        // The permissions are granted before the activity is built, so they are in place when the
        // web view is set up.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val intent = Intent(app, BaseWebViewActivity::class.java).putExtra("url", url)
        val activity = Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup().get()
        // Expects the DWebView to be the container's first child; its view property is the WebView
        // whose shadow the tests read.
        val x5 = activity.findViewById<FrameLayout>(R.id.layout_web_view_container).getChildAt(0) as DWebView
        return activity to (x5.view as WebView)
    }

    /** Calls the JavaScript object as the page does, on the WebView's JavaScript thread, which has a looper of its own. */
    private fun callFromPage(web: WebView, method: String, data: String): Any? {
        // _dsbridge's call method is reached by reflection and made accessible, and it takes the
        // method name and a JSON argument string.
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        var answer: Any? = null
        // Runs on a new thread with its own prepared looper, as the page's JavaScript thread has;
        // join makes answer set before it is returned. data has to be valid JSON, so "\"已保存\""
        // becomes {"data":"已保存"}.
        Thread { Looper.prepare(); answer = call.invoke(bridge, method, """{"data":$data}""") }.apply { start(); join() }
        return answer
    }

    @Test
    fun startedWithAnAddressItLoadsIt() {
        val (_, web) = openWeb("https://example.com/guide")

        assertEquals("https://example.com/guide", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun thePagesToastShowsItsText() {
        val (_, web) = openWeb("https://example.com/guide")

        // showToast answers {"code":0} and shows the text it was handed.
        assertEquals("""{"code":0}""", callFromPage(web, "showToast", "\"已保存\""))
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePagesLogoutCallConfirmsAndSendsTheUserToLogin() {
        val (activity, web) = openWeb("https://example.com/guide")

        // logout answers true at once, while the confirmation dialog shows up later, hence the
        // wait; confirming starts LoginActivity and finishes the web screen.
        assertEquals("""{"code":0,"data":true}""", callFromPage(web, "logout", "{}"))

        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否登出账号", dialog.findViewById<TextView>(R.id.failure_content).text)
        tap(dialog.findViewById(R.id.failure_ok))

        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePageReadsTheStoredUserAndHandsANumberToTheDialer() {
        // The user is stored before the screen opens. getUserInfo's data field is itself a JSON
        // string, so the answer is parsed twice.
        app.setUser(UserInfoResponse().apply { name = "Li Wei"; telephone = "13800000001" })
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val (activity, web) = openWeb("https://example.com/guide")

        val user = JSONObject(JSONObject(callFromPage(web, "getUserInfo", "{}") as String).getString("data"))
        assertEquals("Li Wei", user.getString("name"))

        // callPhone starts ACTION_DIAL with a tel: URI; the wait covers the start arriving after
        // the bridge call returns.
        callFromPage(web, "callPhone", "\"13800000001\"")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000001", dial.dataString)
    }

    @Test
    fun aPagesFileInputGetsTheFilePicked() {
        val (activity, web) = openWeb("https://example.com/guide")
        var picked: List<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }

        shadowOf(web).webChromeClient!!.onShowFileChooser(web, { picked = it?.toList() }, params)
        // The screen wraps the request in ACTION_CHOOSER, and returning RESULT_OK with one content
        // URI has to reach the page as a one-element list.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/1")))

        assertEquals(listOf(Uri.parse("content://media/external/images/1")), picked)
    }

    @Test
    fun aConfirmOrPromptClosedWithBackAnswersThePage() {
        val (_, web) = openWeb("https://example.com/guide")
        val client = shadowOf(web).webChromeClient!!
        val confirm = ShadowJsPromptResult.newInstance()
        val prompt = ShadowJsPromptResult.newInstance()

        // Each dialog is cancelled as the back key would, and idling the main looper runs the
        // cancel handling, which has to cancel both JS results.
        client.onJsConfirm(web, "https://example.com/guide", "离开本页?", confirm)
        ShadowDialog.getLatestDialog().cancel()
        client.onJsPrompt(web, "https://example.com/guide", "输入密码", "", prompt)
        ShadowDialog.getLatestDialog().cancel()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(true, true), listOf(confirm, prompt).map { shadowOf(it).wasCancelled() })
    }
}
