/*
 * Hosts WebViewFragment in an activity: onCreate inflates the layout, sets a light status bar,
 * reads the "url" extra and adds the fragment to the container.
 */
package com.belnolio.writeoffapp.web

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.wetrip.writeoffapp.R
import com.xuexiang.xui.utils.StatusBarUtils

class BaseWebViewActivity : AppCompatActivity()  {
    private var url: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        StatusBarUtils.setStatusBarLightMode(this)
        // getStringExtra gives null when "url" is absent, and that null is passed on to
        // newInstance.
        url = intent.getStringExtra("url")
        loadWebFragment()

    }

    private fun loadWebFragment() {
        supportFragmentManager.beginTransaction().add(R.id.layout_activity_web_container,WebViewFragment.newInstance(url)).commit()
    }
}
