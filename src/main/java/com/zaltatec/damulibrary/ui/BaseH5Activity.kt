/*
 * Builds the WebView in code, adds it to the container at full size and loads the url extra. The
 * back key steps through the page history before closing the screen.
 */
package com.zaltatec.damulibrary.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.zaltatec.damulibrary.databinding.DamuActivityH5Binding

/**
 * Shows the web page given by the extras "title" and "url".
 */
class BaseH5Activity : AbsActivity<DamuActivityH5Binding>() {

    lateinit var webView: WebView

    override fun initBinding(): DamuActivityH5Binding = DamuActivityH5Binding.inflate(layoutInflater)

    override fun getLightMode(): Boolean = true

    override fun main(savedInstanceState: Bundle?) {
        // A missing title extra leaves the header text empty.
        mBinding.headlayout.tvHeadTitle.text = intent.getStringExtra("title")
        mBinding.headlayout.tvHeadBack.setOnClickListener { finish() }
        webView = WebView(this)
        // A plain WebViewClient keeps link navigation inside this WebView instead of opening
        // another app.
        webView.webViewClient = WebViewClient()
        mBinding.container.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
