/*
 * Downloads an APK into a directory and hands it to ApkInstaller, reusing an earlier download when
 * its file name matches the one stored in AppKV. download checks the network and a busy flag
 * first. It then installs the cached file, deletes a stale file of the same name, or calls
 * startDownload, which registers a DownloadCallback with DownloadManager. The callback switches to
 * the UI thread, installs the file, records the name and clears the flag. isDownloading is shared
 * by the object and its callback, so each finishing path has to reset it or later taps are
 * refused.
 */
package com.dz.business.main.util

import androidx.activity.ComponentActivity
import kv.AppKV
import com.dz.foundation.base.utils.ApkInstaller
import com.dz.foundation.base.utils.DownloadManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ConnectivityUtil as NetworkChecker
import com.dz.platform.common.toast.ToastUtil
import app.ui.home.HomeEvent
import java.io.File

object ApkDownloadHelper {
    /**
     * Set to true before any file work in download. It is cleared after installing a cached file,
     * after a failed delete, and in both callback outcomes; while it is true, download only shows
     * a toast.
     */
    private var isDownloading = false

    /**
     * The stored name must match and the file must exist as a regular file. For example, a file
     * that is present while AppKV holds a different name gives false.
     */
    fun isDownloaded(path: String, name: String): Boolean {
        val apkFile = File(path, name)
        val isSameUrl = AppKV.getDownloadedApkName() == name
        return isSameUrl && apkFile.isFile && apkFile.exists()
    }

    fun download(path: String, name: String, context: ComponentActivity, url: String) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            ToastUtil.show("您的网络连接异常，请稍后重试！")
            return
        }
        if (isDownloading) {
            ToastUtil.show("下载中，请勿重复点击")
            return
        }
        isDownloading = true
        val apkFile = File(path, name)
        if (AppKV.getDownloadedApkName() == name) { //与上次下载的文件同名
            if (apkFile.isFile && apkFile.exists()) {//apk文件存在
                // A matching name plus an existing file skips the network entirely, so the flag is
                // released here rather than in the callback.
                ApkInstaller.install(context, apkFile)
                isDownloading = false
            } else {
                startDownload(context, url, path, name)
            }
        } else { //文件名不同，删除旧文件后重新下载
            // A file with this name that was never recorded as finished is removed before
            // downloading again. If delete fails, only the flag is cleared and no toast or
            // download follows.
            if (apkFile.isFile && apkFile.exists()) {
                val delete = apkFile.delete()
                if (delete) {
                    startDownload(context, url, path, name)
                } else {
                    isDownloading = false
                }
            } else {
                startDownload(context, url, path, name)
            }
        }
    }

    private fun startDownload(
        activity: ComponentActivity,
        url: String,
        path: String,
        name: String
    ) {
        if (AppKV.getDownloadedApkName() == "") {
        }
        ToastUtil.show("下载中...")
        DownloadManager.download(
            activity,
            url,
            path,
            name,
            DownloadCallback(activity, path, name)
        )
    }

    private class DownloadCallback(
        private val activity: ComponentActivity,
        private val path: String,
        private val name: String
    ) : DownloadManager.DownloadListener {

        override fun onProgress(curLocation: Int, totalSize: Int) {
            // 下载进度回调
            val progress = if (totalSize > 0) {
                // Integer percentage from hundredths of the total. For example, totalSize 5000
                // gives a step of 50, so curLocation 1250 gives 25%.
                curLocation / (totalSize / 100)
            } else {
                0
            }
            if (totalSize > 0) {
                Logger.d("APP_DOWNLOAD", "下载进度：$progress%")
            }
        }

        override fun onError(error: String) {
            activity.runOnUiThread {
                showDownloadFailure(error)
            }
        }

        override fun onSuccess() {
            activity.runOnUiThread {
                // Runs on the UI thread because the install and the toast touch the activity.
                onDownloadFinished(activity, path, name)
            }
        }

        private fun showDownloadFailure(error: String) {
            ToastUtil.show(error)
            isDownloading = false
        }

        private fun onDownloadFinished(
            activity: ComponentActivity,
            path: String,
            name: String
        ) {
            Logger.d("APP_DOWNLOAD", "下载进度：100%")
            HomeEvent.get().observeEnabled().send(true)
            val apkFile = File(path, name)
            ApkInstaller.install(activity, apkFile)
            // The name is stored only after a successful download, so a later download or
            // isDownloaded call with the same name reuses this file.
            AppKV.setDownloadedApkName(name)
            isDownloading = false
        }

    }
}
