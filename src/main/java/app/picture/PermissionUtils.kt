/*
 * Picks the storage permissions for the running SDK level and requests them through XXPermissions
 * while PermissionPopup explains why. requestStoragePermission shows the popup before starting the
 * request. PermissionRequestCallback closes the popup on either outcome and runs block only when
 * every requested permission is granted; otherwise it shows message. On a permanent denial it can
 * also open the system settings page for the denied permissions.
 */
package app.picture

import android.content.Context
import android.os.Build
import android.util.Log
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import toast.ToastUtils

/**
 * 权限工具类
 */
object PermissionUtils {

    /**
     * 根据设备的Android版本，获取存储权限
     * 包括READ和WRITE_EXTERNAL_STORAGE
     * Android 13及以上版本，返回图片视频音频三类权限
     */
    fun getStoragePermissions(withWrite: Boolean): Array<String> {
        val sdkVersion = Build.VERSION.SDK_INT
        Log.d("PermissionsUtils", "Current SDK version: $sdkVersion")

        return when {
            // SDK 33 and up always returns the three media read permissions, whatever withWrite
            // is.
            sdkVersion >= Build.VERSION_CODES.TIRAMISU -> { // SDK >= 33
                Log.d("PermissionsUtils", "Using READ_MEDIA_* permissions for SDK 33+")
                arrayOf(
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VIDEO,
                    Permission.READ_MEDIA_AUDIO
                )
            }
            sdkVersion >= Build.VERSION_CODES.Q -> { // SDK 29 - 32
                if (withWrite) {
                    Log.d("PermissionsUtils", "WRITE_EXTERNAL_STORAGE ignored for SDK 29+ as it's deprecated")
                }
                Log.d("PermissionsUtils", "Using READ_EXTERNAL_STORAGE for SDK 29-32")
                arrayOf(Permission.READ_EXTERNAL_STORAGE)
            }
            // withWrite matters only below SDK 29: on SDK 28, true gives read and write, and false
            // gives only read.
            withWrite -> { // SDK < 29 with write permission
                Log.d("PermissionsUtils", "Using READ and WRITE_EXTERNAL_STORAGE for SDK < 29 with write")
                arrayOf(
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE
                )
            }
            else -> { // SDK < 29 without write permission
                Log.d("PermissionsUtils", "Using READ_EXTERNAL_STORAGE for SDK < 29 without write")
                arrayOf(Permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * 回调根据权限状态处理
     */
    private class PermissionRequestCallback(
        private val block: () -> Unit,
        private val message: String?,
        private val openSettings: Boolean,
        private val context: Context
    ) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            // 关闭卡片弹窗
            PermissionPopup.dismissPopup()
            // all is false on a partial grant, so block does not run and message is shown instead.
            if (all) {
                Log.d("PermissionsUtils", "block.invoke()" )
                block.invoke()
            } else {
                ToastUtils.showToast(message)
            }
        }

        override fun onDenied(permissions: List<String>, never: Boolean) {
            PermissionPopup.dismissPopup()
            // never means the system will not ask again; only then is openSettings used, sending
            // the user to the permission settings.
            if (never) {
                ToastUtils.showToast(message)
                if (openSettings) {
                    XXPermissions.startPermissionActivity(context, permissions)
                }
            } else {
                // A denial that can still be asked again shows this fixed storage text instead of
                // message.
                ToastUtils.showToast("您已拒绝存储权限申请，如需要此功能，请您到设置->隐私->权限管理，手动打开AI配煤存储权限。")
            }
        }
    }

    /**
     * 判断单个或多个权限是否授予
     */
    fun hasPermissions(context: Context, vararg permission: String): Boolean {
        // XXPermissions returns true only when every listed permission is granted.
        return XXPermissions.isGranted(context, permission)
    }

    /**
     * 请求权限
     * message - 权限申请后未授权权限提示的文本
     * openSettings - 是否当权限被拒绝之后，显示去设置的弹窗
     * block - 权限申请成功后的回调
     */
    fun requestStoragePermission(
        context: Context,
        message: String?,
        openSettings: Boolean,
        vararg permissionsGroup: String,
        block: () -> Unit
    ) {
        // The popup text is fixed to the storage explanation, whatever permissionsGroup contains.
        val title = "存储权限使用说明"
        val deliverInfo = "存储权限用于保存更新下载的apk安装包。"

        // 显示弹窗并请求存储权限
        PermissionPopup.showPopup(
            context = context,
            title = title,
            message = deliverInfo
        )
        // The popup is already on screen when the system dialog appears, and the callback's
        // dismissPopup takes it down.
        XXPermissions.with(context)
            .permission(permissionsGroup)
            .unchecked()
            .request(
                PermissionRequestCallback(
                    block = block,
                    message = message,
                    openSettings = openSettings,
                    context = context
                )
            )
    }
}
