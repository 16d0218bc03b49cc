/*
 * Shows one web page in an X5-backed web view inside a fragment, and connects the page's dialogs,
 * file picking, location requests and a logout action to native code. Callers build it through
 * newInstance, which stores the URL in the arguments. onViewCreated finds the container, reads
 * that URL and asks for network permissions; only a grant creates, configures, attaches and loads
 * the web view. The web view is built once and kept, so later grants from onResume reuse it. The
 * file chooser state is shared by onShowFileChooser, launchFileChooser and the launcher result
 * registered in onCreate.
 */
package com.belnolio.writeoffapp.web

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.webview.bridge.DWebView
import com.belnolio.webview.ui.OverScrollNotifyWebView
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import com.belnolio.writeoffapp.web.WebJavaScriptPresenter.ActionType
import com.wetrip.writeoffapp.R
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.QbSdk
import recyclerhelpers.clickNoRepeat
import viewholder.DialogViewHolder

/**
 * The constructor is private, so instances come only from newInstance, which sets the URL
 * argument.
 */
class WebViewFragment private constructor() : Fragment() {

    /**
     * Created lazily by initWebView and null until network permission is granted; once it is
     * non-null, no second view is built.
     */
    private var webView: DWebView? = null
    /**
     * The FrameLayout from the inflated layout that receives the web view; initView sets it before
     * any permission result arrives.
     */
    private var container: FrameLayout? = null
    private var url: String? = null
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * fragment reaches STARTED.
     */
    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the page's pending file chooser callback between onShowFileChooser and the launcher
     * result, and is cleared after each delivery.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result handler wraps the returned data Uri in a one-element array, or passes null
        // when the result has no Intent or no Uri, for example after the user backs out of the
        // chooser.
        fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            filePathCallback?.onReceiveValue(result.data?.data?.let { arrayOf(it) })
            filePathCallback = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the container must exist before the permission callback can call
        // initWebView, and url must be read before loadUrl uses it.
        initView(view)
        readUrlFromArguments()
        requestNetworkPermission()

    }

    override fun onDestroy() {
        // Frees the web view's resources along with the fragment; webView is still null here if
        // permission was never granted.
        webView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Asks again on every resume, so a permission granted later can still build the web view;
        // the null check in initWebView stops a second view from being created.
        requestNetworkPermission()
    }

    private fun readUrlFromArguments() {
        // When the fragment has no arguments, url stays null.
        if (arguments != null) {
            url = arguments?.getString("bundle_key_url")
        }
    }

    private fun initView(parent: View) {
        container = parent.findViewById<FrameLayout>(R.id.layout_web_view_container)
    }

    private fun requestNetworkPermission() {
        val rxPermissions = RxPermissions(this)
        // requestEachCombined emits one combined result, granted only when both permissions are
        // granted. If a denied permission can still show a rationale, the request is made again.
        // Otherwise a toast reports that the web view cannot start.
        rxPermissions.requestEachCombined(
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET
        ).subscribe { permission ->
            if (permission.granted) {
                initWebView()
            } else if (permission.shouldShowRequestPermissionRationale) {
                requestNetworkPermission()
            } else {
                Toast.makeText(activity, "无网络权限，无法启动webView", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun initWebView() {
        if (webView == null) {
            webView = OverScrollNotifyWebView(activity)
            // Logs whether the X5 core or the system core runs this view, and adds the TBS version
            // when it is X5.
            Log.d(
                "X5",
                if (webView!!.isX5Core) "X5内核: " + QbSdk.getTbsVersion(activity) else "SDK系统内核"
            )
            // Enables JavaScript, DOM storage and database storage so page script and its local
            // storage work; file access and zoom are enabled as well.
            val webSettings = webView?.settings
            webSettings?.setJavaScriptEnabled(true)
            webSettings?.setAllowFileAccess(true)
            webSettings?.setSupportZoom(true)
            webSettings?.setDatabaseEnabled(true)
            webSettings?.setAllowFileAccess(true)
            webSettings?.setDomStorageEnabled(true)
            // The clients and the JavaScript bridge are installed before loadUrl, so the first
            // page's callbacks and script calls are already handled.
            initWebViewClient()
            initWebChromeClient()
            initJavaScriptInterface()
            // The display cutout setting is applied only on the X5 core, through its settings
            // extension.
            if (webView?.isX5Core == true) {
                webView?.settingsExtension?.setDisplayCutoutEnable(false)
            }
            DWebView.setWebContentsDebuggingEnabled(true)
            // If no container was found, the view is not attached but still loads the URL.
            if (container != null) {
                container!!.addView(webView)
            }
            // Load the web page
            webView?.loadUrl(url)
        }
    }

    private fun initWebViewClient() {
        webView?.setWebViewClient(LoggingWebViewClient())
    }

    /**
     * Registers the presenter with the bridge, and the page's calls reach onActionType as an
     * ActionType. hideTab and showTab have empty branches, logout opens a confirmation dialog, and
     * any other value or null falls through to else and does nothing.
     */
    private fun initJavaScriptInterface() {
        webView?.addJavascriptObject(
            WebJavaScriptPresenter(
                requireActivity(),
                object : WebJavaScriptPresenter.ActionListener {
                    override fun onActionType(actionType: ActionType?) {
                        when (actionType) {
                            ActionType.hideTab -> {

                            }

                            ActionType.showTab -> {}

                            ActionType.logout -> {
                                // Builds the confirmation dialog from dialog_confirm; convertView
                                // fills its cancel, message and confirm TextViews. It is shown on
                                // childFragmentManager, so it belongs to this fragment.
                                CommonDialog.newInstance().setLayoutId(R.layout.dialog_confirm).setConvertListener(object :
                                        CommonDialog.DialogConvertCallback {
                                    override fun convertView(
                                        holder: DialogViewHolder,
                                        dialog: BaseDialogFragment,
                                    ) {
                                        holder.getView<TextView>(R.id.failure_back).apply {
                                            text = "取消"
                                            clickNoRepeat {
                                                // Cancel only closes the dialog and leaves the
                                                // session and the page unchanged.
                                                dialog.dismiss()
                                            }
                                        }
                                        holder.getView<TextView>(R.id.failure_content).apply {
                                            text = "是否登出账号"
                                        }
                                        holder.getView<TextView>(R.id.failure_ok).apply {
                                            text = "登出"
                                            clickNoRepeat {
                                                requireActivity().apply {
                                                    this@WebViewFragment.startActivity(Intent(
                                                        this,
                                                        LoginActivity::class.java
                                                    ).apply {
                                                        // NEW_TASK together with CLEAR_TASK starts
                                                        // LoginActivity in a fresh task and removes the
                                                        // existing task's activities, so Back cannot return
                                                        // to this page. finish then ends the host activity
                                                        // as well.
                                                        flags =
                                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                    })
                                                    requireActivity().finish()
                                                }
                                            }
                                        }
                                    }
                                }
                                ).setAnimationStyle(30)
                                    .setCancelable2(false).setDimAmount(0.5f)
                                    .setGravity(Gravity.CENTER)
                                    .show(childFragmentManager)
                            }

                            else -> {}
                        }
                    }
                },
            ), null
        )
    }

    private fun initWebChromeClient() {
        // Each JavaScript dialog override returns true, which means the app shows its own dialog
        // and must settle the JsResult. Every button and the cancel path call confirm or cancel,
        // so the page's script is never left waiting.
        webView?.setWebChromeClient(object : WebChromeClient() {
            override fun onJsAlert(
                webView: WebView,
                url: String, message: String, jsResult: JsResult,
            ): Boolean {
                // activity!! throws if the fragment is detached when the page raises an alert.
                AlertDialog.Builder(activity!!)
                    .setTitle("JS弹窗Override")
                    .setMessage(message)
                    .setPositiveButton("OK") { dialogInterface, which -> jsResult.confirm() }
                    .setCancelable(true)
                    .setOnCancelListener { jsResult.cancel() }
                    .show()
                return true
            }

            // OK confirms leaving the page; Cancel or dismissing the dialog cancels the navigation
            // and keeps the page.
            override fun onJsBeforeUnload(
                webView: WebView,
                url: String, message: String, jsResult: JsResult,
            ): Boolean {
                AlertDialog.Builder(activity!!)
                    .setTitle("页面即将跳转")
                    .setMessage(message)
                    .setPositiveButton("OK") { dialogInterface, which -> jsResult.confirm() }
                    .setNegativeButton("Cancel") { dialogInterface, which -> jsResult.cancel() }
                    .setCancelable(true)
                    .setOnCancelListener { jsResult.cancel() }
                    .show()
                return true
            }

            override fun onJsConfirm(
                webView: WebView,
                url: String, message: String, jsResult: JsResult,
            ): Boolean {
                AlertDialog.Builder(activity!!)
                    .setTitle("JS弹窗Override")
                    .setMessage(message)
                    .setPositiveButton("OK") { dialogInterface, which -> jsResult.confirm() }
                    .setNegativeButton("Cancel") { dialogInterface, which -> jsResult.cancel() }
                    .setCancelable(true)
                    .setOnCancelListener { jsResult.cancel() }
                    .show()
                return true
            }

            override fun onJsPrompt(
                webView: WebView,
                url: String, message: String, defaultValue: String, jsPromptResult: JsPromptResult,
            ): Boolean {
                val editText = EditText(activity)
                // The password variation hides the typed text. defaultValue is not placed in the
                // field, so OK confirms with exactly what the user typed and Back cancels the
                // prompt.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                AlertDialog.Builder(activity!!)
                    .setTitle("JS弹窗Override")
                    .setMessage(message)
                    .setView(editText)
                    .setPositiveButton("OK") { dialogInterface, which ->
                        jsPromptResult.confirm(editText.text.toString())
                    }
                    .setCancelable(true)
                    .setOnCancelListener { jsPromptResult.cancel() }
                    .show()
                return true
            }

            // The progress value is only logged; nothing on screen shows it.
            override fun onProgressChanged(view: WebView, i: Int) {
                Log.i("WebViewFragment", "onProgressChanged, newProgress:$i, view:$view")
            }

            // Requests the runtime location permissions. A grant calls the callback with allow
            // true and retain false, so the origin is asked again next time. A denial shows a
            // toast and never calls the callback.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissionsCallback,
            ) {
                val rxPermissions = RxPermissions(this@WebViewFragment)
                rxPermissions.requestEachCombined(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).subscribe { permission ->
                    if (permission.granted) {
                        callback.invoke(origin, true, false)
                    } else {
                        Toast.makeText(activity, "无法获取定位权限!", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams,
            ): Boolean {
                // Stored before the launch so the launcher result can reach it; returning true
                // tells the web view that the app will answer the callback.
                this@WebViewFragment.filePathCallback = filePathCallback
                launchFileChooser(fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE)
                return true
            }
        })
    }

    /**
     * Builds an ACTION_GET_CONTENT intent for any MIME type and wraps it in the system chooser.
     * EXTRA_ALLOW_MULTIPLE is added only when the page asked for multiple files.
     */
    private fun launchFileChooser(allowMultiple: Boolean) {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.type = "*/*"
        if (allowMultiple) {
            Log.e("WebViewFragment", "putExtra")
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        // The !! depends on onCreate having already registered the launcher.
        fileChooserLauncher!!.launch(Intent.createChooser(i, "FileChooser"))
    }

    /**
     * Only logs page start and page finish; it does not override any other navigation handling.
     */
    class LoggingWebViewClient() :
        WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String) {
            Log.i("WebViewFragment", "onPageFinished, view:$view, url:$url")
        }

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            Log.i("WebViewFragment", "onPageStarted, view:$view, url:$url")
        }
    }



    companion object {
        /**
         * Puts the URL under "bundle_key_url", the same key readUrlFromArguments reads; a null url
         * is stored as it is.
         */
        fun newInstance(url: String?): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("bundle_key_url", url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
