/*
 * Shows a web page in a WebView built at runtime, on top of HcbWebJsActivity. initView binds the
 * title bar and creates the WebView, initListener attaches clients that drive a progress bar, and
 * initData adds uid and token to the intent's url and loads it. initListener and initData read the
 * inherited lateinit fields mTitleBinding and mWebView, so initView must run before them. The
 * login callbacks are passed on to a LoginViewModel that exists only once initData has run.
 */
package com.zalvonix.web

import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.zalvonix.common.base.HcbApp
import com.zalvonix.user.login.LoginViewModel
import com.zalvonix.web.databinding.HcbWebActivityBinding

class HcbWebActivity : HcbWebJsActivity<HcbWebActivityBinding>() {

    /**
     * Kept from initWebView, where the WebView's settings are read once and configured.
     */
    private lateinit var webSetting: WebSettings
    private lateinit var mLoginViewModel: LoginViewModel

    override fun getViewBinding() = HcbWebActivityBinding.inflate(layoutInflater)

    override fun initView() {
        // Assigned first because the close icon below and the click listeners read this inherited
        // lateinit field.
        mTitleBinding = mBinding.baseCommonCompatTitle
        initWebView()

        mTitleBinding.ivBaseCommonWebClose.isVisible = true
        super.initView()
    }

    /**
     * 初始化 webView
     */
    private fun initWebView() {
        // Built in code rather than in the layout, then added to llHcbWebView so that it fills the
        // container.
        mWebView = WebView(this)
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )
        mWebView.layoutParams = params
        mBinding.llHcbWebView.addView(mWebView)
        mWebView.run {
            isScrollbarFadingEnabled = false
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            webSetting = this.settings
            webSetting.run {
                javaScriptEnabled = true
                blockNetworkImage = false //设置此属性，可以控制图片是否显示
                domStorageEnabled = true //设置适应HTML5的一些方法
                loadsImagesAutomatically = true //自动加载图片
                // Adds the suffix to the default user agent instead of replacing it, so requests
                // carry the stock string plus the marker.
                userAgentString = this.userAgentString + "_LIMIT_WEB"
                allowContentAccess = true
                // At 100 percent, page text keeps its own size whatever the system font scale is.
                textZoom = 100
                setSupportZoom(true) //支持缩放（页面上的缩放按钮）
                builtInZoomControls = true

                //设置是否允许JS打开新窗口，默认false
                javaScriptCanOpenWindowsAutomatically = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                databaseEnabled = true
                setGeolocationEnabled(true)

                /**
                 * 设置此属性，可任意比例缩放。大视图模式和双击缩放必须同时为true，否则无效
                 */
                useWideViewPort = true
                loadWithOverviewMode = true
                // Media may start playing without a user tap.
                mediaPlaybackRequiresUserGesture = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW //不允许https页面加载http资源
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mTitleBinding.run {
            ivBaseCommonBack.setOnClickListener(this@HcbWebActivity)
            ivBaseCommonWebClose.setOnClickListener(this@HcbWebActivity)
        }

        mWebView.run {

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                ): Boolean {
                    // Shows the bar when a link navigation starts; returning the default result
                    // lets the WebView load the link itself.
                    mBinding.pbHcbWebView.isVisible = true
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                ) {
                    // This callback can also fire for a failed subresource, such as an image, so
                    // the bar may hide while the page is still loading.
                    mBinding.pbHcbWebView.isVisible = false
                    super.onReceivedError(view, request, error)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mBinding.pbHcbWebView.isVisible = false
                }
            }

            webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // newProgress runs from 0 to 100 and is written to the bar as it arrives.
                    mBinding.pbHcbWebView.progress = newProgress
                }
            }

        }


    }

    override fun initData() {

        // Created before super.initData(), so refreshVipStatus and clearLoginInfo work from this
        // point on.
        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        super.initData()
        val url = kotlin.run {

            // Stays an empty string when intent is null; a missing "url" extra makes it null
            // instead.
            var targetUrl: String? = ""

            if (intent != null) {
                targetUrl = intent.getStringExtra("url")?.let {
                    // Picks the separator from the existing query, e.g. "page" becomes
                    // "page?uid=…&token=…" and "page?x=1" becomes "page?x=1&uid=…&token=…".
                    it + if (it.contains("?"))
                        "&uid=${HcbApp.uid}&token=${HcbApp.token}"
                    else
                        "?uid=${HcbApp.uid}&token=${HcbApp.token}"
                }
            }
            return@run targetUrl
        }
        // 只记录不含 uid/token 的地址部分
        Log.e("test", "url = " + url?.substringBefore("?"))
        // A null url loads nothing, but the empty string from a null intent is still passed to
        // loadUrl.
        url?.let {
            mWebView.loadUrl(it)
        }

    }

    override fun onClick(v: View) {
        // Matches the clicked view by identity against the two title icons; other views are
        // ignored.
        when (v) {
            mTitleBinding.ivBaseCommonBack -> {
                // The back icon goes through backPressed, while the close icon ends the activity
                // outright.
                backPressed()
            }

            mTitleBinding.ivBaseCommonWebClose -> {
                finish()
            }
        }
    }

    /**
     * Relies on mLoginViewModel, which is lateinit, so it throws if called before initData.
     */
    override fun refreshVipStatus() {

        mLoginViewModel.refreshVipStatus()
    }


    override fun clearLoginInfo() {
        mLoginViewModel.clearLoginInfo()

    }

}
