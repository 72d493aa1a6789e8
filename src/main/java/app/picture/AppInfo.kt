/*
 * Holds the process Application after init and reads package data through its PackageManager.
 * Every other member goes through getApplication, so init must first run with a non-null context,
 * or each call throws NullPointerException. The no-argument properties describe this app's own
 * package. The get* functions take any package name and return -1 or an empty string when it is
 * null or empty.
 */
package app.picture

import android.app.Application
import android.content.Context
import android.os.Build

object AppInfo {
    @Volatile
    private var application: Application? = null

    fun init(context: Context?) {
        if (context != null) {
            // Stores the application context rather than the given one, so an Activity passed in
            // is not retained.
            this.application = context.applicationContext as Application
        } else {
            throw NullPointerException("未初始化Library")
        }
    }

    val packageName: String
        get() {
            val packageName = getApplication().getPackageName()
            return packageName
        }

    val versionCode: Long
        get() {
            val versionCode: Long = getVersionCode(packageName)
            return versionCode
        }

    fun getVersionCode(packageName: String?): Long {
        var versionCode: Long = -1
        if (!packageName.isNullOrEmpty()) {
            // An unknown package name makes getPackageInfo throw NameNotFoundException, and it is
            // not caught here.
            val packageInfo = getApplication().getPackageManager().getPackageInfo(
                packageName, 0
            )
            // API 28 and up reads the long version code; older versions widen the int field to
            // Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (packageInfo != null) versionCode = packageInfo.getLongVersionCode()
            } else {
                @Suppress("DEPRECATION")
                if (packageInfo != null) versionCode = packageInfo.versionCode.toLong()
            }
        }
        return versionCode
    }

    val versionName: String
        get() {
            val versionName: String = getVersionName(packageName)
            return versionName
        }

    fun getVersionName(packageName: String?): String {
        var versionName = ""
        if (!packageName.isNullOrEmpty()) {
            val packageInfo = getApplication().getPackageManager().getPackageInfo(
                packageName, 0
            )
            if (packageInfo != null) versionName = packageInfo.versionName
        }
        return versionName
    }

    /**
     * 获取 Application
     */
    fun getApplication(): Application {
        if (application == null) {
            throw java.lang.NullPointerException("未初始化Library")
        }
        return application!!
    }
}
