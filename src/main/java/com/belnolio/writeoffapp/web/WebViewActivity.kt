/*
 * Shows a web page under a title bar. onCreate reads the "webUrl" and "webTitle" extras, sets the
 * title text, and makes the left icon finish the activity. It then builds a WebView in code,
 * attaches it to the container, configures it and loads the URL. onDestroy detaches and destroys
 * that WebView before the activity is torn down.
 */
package com.belnolio.writeoffapp.web

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.wetrip.writeoffapp.R
import com.xuexiang.xui.utils.StatusBarUtils
import recyclerhelpers.clickNoRepeat

class WebViewActivity : AppCompatActivity() {
    private var url: String = ""

    private var title: String = ""

    private lateinit var mWebView: WebView

    private var container: FrameLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBarStyle(this, false)
        setContentView(R.layout.webview_activity)
        // Missing extras fall back to an empty string, so these non-null fields always hold a
        // value.
        url = intent.getStringExtra("webUrl") ?: ""
        title = intent.getStringExtra("webTitle") ?: ""

        findViewById<TextView>(R.id.tv_title)?.text = title
        findViewById<ImageView>(R.id.iv_left)?.clickNoRepeat { finish() }
        container = findViewById(R.id.layout_activity_web_container)
        // Created with the application context and added in code, so this activity itself attaches
        // the WebView and removes it in onDestroy.
        mWebView = WebView(applicationContext)

        // If the layout has no view with this id, container is null and the WebView is never
        // shown, though it still loads.
        container?.addView(mWebView)
        mWebView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            builtInZoomControls = true // 设置内置的缩放控件。若为false，则该WebView不可缩放
            setSupportZoom(true) // 设置是否支持缩放
            useWideViewPort = true
            loadWithOverviewMode = true
            displayZoomControls = false
            setGeolocationEnabled(true)
            domStorageEnabled = true
            setAppCacheEnabled(true)
            defaultTextEncodingName = "utf-8"
            loadsImagesAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            // Each load goes to the network, although DOM storage and the app cache stay enabled.
            cacheMode = WebSettings.LOAD_NO_CACHE
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // Lets an HTTPS page load HTTP sub-resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        mWebView.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // a browser.
        mWebView.webViewClient = WebViewClient()
        mWebView.loadUrl(url)
    }

    override fun onDestroy() {
        // The WebView is removed from the view hierarchy before destroy(), and both steps run
        // before super.onDestroy().
        container?.removeView(mWebView)
        mWebView.destroy()
        super.onDestroy()
    }
}
