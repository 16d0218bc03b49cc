/*
 * Sets up Bugly crash reporting with an app context. Only the process whose name equals the
 * package name uploads reports. Device brand and model, device id, channel, version and package
 * are attached to each report.
 */
package app.support

import android.content.Context
import android.os.Build
import android.os.Process
import app.process.ProcessNames
import app.util.DeviceIds
import com.tencent.bugly.crashreport.CrashReport

object CrashReportInitializer {
    fun initCrashReport(appContext: Context) {
        // 获取当前包名
        val packageName = appContext.packageName
        // 获取当前进程名
        val processName = ProcessNames.getProcessName(Process.myPid())
        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(appContext)
        // Any process whose name differs from the package name, such as an extra app process, gets
        // false and does not upload.
        strategy.isUploadProcess = processName == packageName

        // 初始化Bugly
        CrashReport.setIsDevelopmentDevice(appContext, "Beta" != "release")
        // The two fixed strings always differ, so the comparison here and on the line above is
        // always true. The device is marked as a development device and true is passed as the
        // debug argument.
        CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", "Beta" != "release", strategy)
        // 设置崩溃信息中添加设备号，在Bugly后台可通过设备号搜索崩溃信息
        CrashReport.setDeviceModel(appContext, Build.BRAND + "_" + Build.MODEL)
        CrashReport.setDeviceId(appContext, DeviceIds.getDeviceId(appContext))
        CrashReport.setAppChannel(appContext, "download")
        CrashReport.setAppVersion(appContext, "1.3.7_Beta")
        CrashReport.setAppPackage(appContext,"com.wetrip.writeoffapp");
    }
}
