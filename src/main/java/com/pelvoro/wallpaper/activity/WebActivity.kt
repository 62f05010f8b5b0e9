/*
 * Shows the page named by the "url" extra in a WebView with JavaScript enabled. A custom client
 * keeps http and https links inside the WebView and hands every other scheme to an ACTION_VIEW
 * intent for another app. It also logs navigations whose hit test gives no target.
 */
package com.pelvoro.wallpaper.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.base.MBaseActivity
import com.pelvoro.wallpaper.databinding.ActivityWebviewBinding
import com.pelvoro.wallpaper.viewmodel.WebModel

/**
 * @Description: 用来展示web的Activity
 */
@SuppressLint("SetJavaScriptEnabled")
class WebActivity : MBaseActivity<WebModel, ActivityWebviewBinding>() {

    companion object {
        fun start(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, WebActivity::class.java).putExtra("url", url))
        }
    }

    override fun bindData() {
    }

    override fun initView() {
    }

    override fun initData() {
        // With no extras or no "url" key, nothing is loaded and the WebView stays blank.
        var urlStr: String? = null
        val bundle = this.intent.extras
        if (null != bundle) {
            urlStr = bundle.getString("url")
        }
        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        // This is the inner class below, which shadows android.webkit.WebViewClient within this
        // file, so the custom handling is what gets installed.
        binding.webview.webViewClient = WebViewClient()
        if (urlStr != null) binding.webview.loadUrl(urlStr)
    }

    override fun bindLayout(): Int {
        return R.layout.activity_webview
    }

    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val hitTestResult = view.hitTestResult
            // Logs only when the hit test gives no target (UNKNOWN_TYPE or empty extra), i.e. a
            // navigation not caused by a tap.
            if (TextUtils.isEmpty(hitTestResult.extra) || hitTestResult.type == WebView.HitTestResult.UNKNOWN_TYPE) {
                Log.e("重定向", "重定向: ${hitTestResult.type} && EXTRA（）${hitTestResult.extra}------")
                Log.e("重定向", ("\n" +
                    "     GetURL: ${view.url}\n" +
                    "     getOriginalUrl()${view.originalUrl}\n" +
                    "     ").trimIndent()
                )
                Log.d("重定向", "URL: $url")
            }

            return if (url.startsWith("http://")
                || url.startsWith("https://")
            ) {
                view.loadUrl(url)
                false
            } else {
                try {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startIntent(intent) //这里开始新的页面或者跳转系统的APP或者系统默认的浏览器
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }

        }
    }

    private fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * @Description: 通用的返回点击
     */
    fun backClick(view: View) {
        // Public and taking a View, so it matches the signature a layout onClick attribute needs;
        // it only finishes the activity.
        finish()
    }
}
