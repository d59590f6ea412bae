/*
 * Shows a yearly report web page in an AgentWeb view, hands the page the user's token and vehicle
 * VIN once it loads, and exposes an "Android" JavaScript bridge. The page calls yearReport to
 * store a parsed YearReport, then share to open ShareActivity with it, so share passes null unless
 * yearReport ran first. initView must run before onDestroy, because mAgentWeb is only assigned
 * there.
 */
package com.obmevia.report.ui.yearReport

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout

import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.log.TLog
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.pack.R
import com.obmevia.report.net.response.YearReport
import com.obmevia.report.ui.share.ShareActivity
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebViewClient

class YearReportActivity : MvpActivity() {


    override fun getLayout() = R.layout.sdk_report_activity_year_report


    override fun initView() {
        // Pad the title bar by the status bar height, falling back to 24dp
        var statusBarHeight = 24
        // The platform's status_bar_height dimen is used when it exists; getIdentifier returns 0
        // when it does not.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        } else {
            // Without that resource, the 24 is treated as dp and converted to pixels, for example
            // 48 px at density 2.
            statusBarHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                statusBarHeight.toFloat(), Resources.getSystem().displayMetrics
            ).toInt()
        }

        findViewById<LinearLayout>(R.id.llTitle).setPadding(0, statusBarHeight, 0, 0)

        val url = intent.extras?.getString(URL)
        // startOrigin is null when the Url extra is missing, and then no user info is ever
        // injected.
        val startOrigin = url?.let { Uri.parse(it) }
        AgentWebConfig.clearDiskCache(this)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<View>(R.id.root) as ViewGroup,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator(0)
            .setWebViewClient(object: WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    val page = Uri.parse(url)
                    // Credentials are injected only when the finished page has the same scheme and
                    // host as the starting URL, so redirected pages on other hosts do not receive
                    // them.
                    if (startOrigin?.host == null || page.host != startOrigin.host || page.scheme != startOrigin.scheme) return
                    TLog.i("postUserInfo: vin:${VehicleInfoController.getVin()}")
                    // The token and VIN are passed as string arguments to the page's postUserInfo
                    // function; the callback logs whatever the script returns.
                    mAgentWeb.webCreator.webView.evaluateJavascript("javascript:postUserInfo('" +
                            UserInfoController.getToken() + "','"+VehicleInfoController.getVin() +"')") {
                        TLog.i(it)
                    }
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
        mAgentWeb.getWebCreator().getWebParentLayout()
        // The @JavascriptInterface methods of this activity become callable from page scripts as
        // window.Android.
        mAgentWeb.webCreator.webView.addJavascriptInterface(this, "Android")
    }


    override fun initData(savedInstanceState: Bundle?) {
    }


    @JavascriptInterface
    fun yearReport(json: String) {
        TLog.i("网页获取数据："+json)
        // Each call replaces any earlier report with the latest one the page sent.
        yearReport = Gson().fromJson(json, YearReport::class.java)
    }

    @JavascriptInterface
    fun share(json: String) {
        TLog.i("网页获取数据："+json)
        startActivity(Intent(this, ShareActivity::class.java).apply {
            // The json argument is only logged; ShareActivity receives the report stored by
            // yearReport.
            putExtra("yearReport", yearReport)
        })
    }

    private var yearReport: YearReport? = null


    override fun initListener() {
        findViewById<View>(R.id.back).setOnClickListener {
            onBackPressed()
        }
    }

    private lateinit var mAgentWeb: AgentWeb

    override fun onDestroy() {
        // The web view is released through AgentWeb's lifecycle before the activity itself is torn
        // down.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy()
    }

    companion object {
        const val URL = "Url"
    }

}
