/*
 * Starts crash reporting, then registers the app with the WeChat SDK, after the base application's
 * own startup.
 */
package com.zaltatec.teleprompter

import com.zaltatec.damulibrary.BaseApp
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MainApp: BaseApp() {
    override fun onCreate() {
        super.onCreate()
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true).registerApp("YOUR_WECHAT_APP_ID")
    }
}
