/*
 * Shows an app update prompt with a version name and details, then downloads and installs the new
 * APK when the user taps update. A tap on the update button checks storage permission, then
 * startDownload collects a DownloadManager flow into a file in the app's external downloads folder
 * and mirrors each state on the progress bar and button text. On success it asks for install
 * permission and opens the system installer through a FileProvider URI. The forced, started and
 * downloaded flags decide what later clicks and cancel do. Call setDownloadUrl and setName before
 * the user can start a download.
 */
package com.zenreren.ui.dialog

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.picture.PermissionUtils
import com.zenreren.R
import com.zenreren.net.down.DownloadManager
import com.zenreren.net.down.bean.DownloadState
import dialog.BaseDialog
import kotlinx.coroutines.launch
import log.LogUtils2
import java.io.File

/**
 * Each public setter returns the dialog itself, so calls can be chained before showing it.
 */
class UpdateDialog(context: AppCompatActivity) : BaseDialog.DialogLoader(context) {
    private val nameView: TextView? by lazy { findViewById(R.id.tv_update_name) }
    private val detailsView: TextView? by lazy { findViewById(R.id.tv_update_details) }
    private val progressBar: ProgressBar? by lazy { findViewById(R.id.pb_update_progress) }
    private val updateView: TextView? by lazy { findViewById(R.id.tv_update_update) }
    private val closeView: TextView? by lazy { findViewById(R.id.tv_update_close) }

    /**
     * Kept as AppCompatActivity because the download runs in its lifecycleScope.
     */
    private var activity: AppCompatActivity = context
    private var forced = false
    /**
     * Set to true when a download begins and reset on error, so update clicks during a running
     * download do nothing.
     */
    private var started = false
    /**
     * Set to true only after a successful download, so later update clicks install rather than
     * download again.
     */
    private var downloaded = false
    private var apkFile: File? = null // 下载 apk 文件
    private var downloadUrl: String? = null

    init {
        setContentView(R.layout.update_dialog)
        setAnimStyle(android.R.style.Animation_Toast)
        // 点击空白是否可以取消
        setCancelable(false)
        // Registers both buttons as click targets, which are handled in onClick.
        setButtonViews(updateView, closeView)
        detailsView?.movementMethod = ScrollingMovementMethod()
    }

    /**
     * Downloads at once if storage permission is already granted, otherwise only from the grant
     * callback; getActivity()!! throws when no activity is attached.
     */
    private fun checkPermissionsAndDownload(){
        if (PermissionUtils.hasPermissions(context, *PermissionUtils.getStoragePermissions(true))) {
            startDownload()
        } else {
            PermissionUtils.requestStoragePermission(getActivity()!!, "请允许读写权限", true, *PermissionUtils.getStoragePermissions(true)){
                startDownload()
            }
        }
    }

    private fun startDownload() {
        setCancelable(false)
        // The name comes from the app name and version text, e.g. version "1.2.0" gives
        // appname_v1.2.0.apk, so setName must run first.
        apkFile = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                getString(R.string.app_name) + "_v" + nameView?.text + ".apk"
        )
        started = true
        downloaded = false
        closeView?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        updateView?.setText(R.string.update_status_start)
        // Collection is bound to the activity lifecycle and stops when the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Throws if setDownloadUrl was never given a non-null URL.
                DownloadManager.download(this@UpdateDialog.downloadUrl!!, apkFile!!)
                    .collect {
                        when (it) {
                            is DownloadState.InProgress -> {
                                Log.d("~~~", "download in progress: ${it.progress}.")
                                // The same progress value fills the format string and drives the
                                // bar.
                                updateView?.text = String.format(activity.getString(R.string.update_status_running), it.progress)
                                progressBar?.progress = it.progress
                            }

                            is DownloadState.Success -> {
                                Log.d("~~~", "download finished.")
                                updateView?.setText(R.string.update_status_successful)
                                downloaded = true
                                // downloaded is set before installing, so if the install is left,
                                // the next update click installs again.
                                installApk()
                            }

                            is DownloadState.Error -> {
                                Log.d("~~~", "download error: ${it.throwable}.")
                                updateView?.setText(R.string.update_status_failed)
                                progressBar?.progress = 0
                                progressBar?.visibility = View.GONE
                                // Clearing started lets the update button retry; a forced dialog
                                // stays non-cancelable after a failure.
                                started = false
                                if (!forced) {
                                    // 当不是强制更新时才允许点击取消，立即更新，失败则下次更新
                                    setCancelable(true)
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * 获取安装意图
     */
    private fun createInstallIntent(): Intent {
        val installIntent = Intent(Intent.ACTION_VIEW)
        // The read grant lets the installer open the content URI, and NEW_TASK allows starting
        // from a non-activity context.
        installIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val type = "application/vnd.android.package-archive"
        // This must match the FileProvider authority declared for the app, or getUriForFile
        // throws.
        val authority = activity.packageName + ".fileprovider"
        installIntent.setDataAndType(FileProvider.getUriForFile(context, authority, apkFile!!), type)
        return installIntent
    }

    /**
     * 安装 Apk
     */
    @Suppress("deprecation")
    private fun installApk() {
        // The installer starts only from the permission callback.
        PermissionUtils.requestStoragePermission(context, "请允许获取安装APK",true, Manifest.permission.REQUEST_INSTALL_PACKAGES){
            context.startActivity(createInstallIntent())
        }
    }

    fun setDownloadUrl(url: String?): UpdateDialog {
        downloadUrl = url
        return this
    }

    /**
     * 是否为强制更新
     */
    fun setForced(forced: Boolean): UpdateDialog {
        this.forced = forced
        // Forced mode hides close and blocks cancel, so the user can only update.
        closeView?.visibility = if (forced) View.GONE else View.VISIBLE
        setCancelable(!forced)
        return this
    }

    /**
     * 设置提示内容
     */
    fun setDetails(details: CharSequence?): UpdateDialog {
        detailsView?.text = details
        // Only null hides the details; an empty string still shows the view.
        detailsView?.visibility = if (details == null) View.GONE else View.VISIBLE
        return this
    }

    /**
     * 设置新版本名称
     */
    fun setName(name: CharSequence?): UpdateDialog {
        nameView?.text = name
        return this
    }

    override fun onClick(view: View) {
        if (view === closeView) {
            dismiss()
        } else if (view === updateView) {
            if (downloaded) {
                // apkFile is non-null here because startDownload sets it before any success; if
                // the file is gone, the APK is downloaded again.
                if (apkFile!!.isFile) {
                    LogUtils2.tag("UpdateDialog").d("安装 Apk")
                    installApk()
                } else {
                    LogUtils2.tag("UpdateDialog").d("下载失败，重新下载")
                    checkPermissionsAndDownload()
                }
            } else if (!started) {
                LogUtils2.tag("UpdateDialog").d("没有下载，开启下载")
                checkPermissionsAndDownload()
            }
        }
    }
}
