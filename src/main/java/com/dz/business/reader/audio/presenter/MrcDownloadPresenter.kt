package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.ApkInstaller
import com.dz.foundation.network.download.DownloadManager
import java.io.File

/**
 * @Description TTS MRC资源下载Presenter
 */
class MrcDownloadPresenter(player: TtsPlayer) : BasePresenter(player) {

    private var downloadListener: DownloadManager.DownloadListener? = null

    private val downloadTag = "dz_tts_mrc"

    /**
     * Construction throws if ApkInstaller returns no download directory; every download is saved
     * under this path.
     */
    private val saveDir: String = ApkInstaller.getDownloadDir()!!

    private fun downloadFile(tag: String?, fileName: String?, url: String?) {
        DownloadManager.getInstance().download(
            tag,
            url,
            saveDir + File.separator + fileName,
            0
        )
    }

    /**
     * 设置下载监听
     */
    fun setDownloadListener(listener: DownloadManager.DownloadListener?) {
        downloadListener = listener
    }

    /**
     * 开始下载MRC资源
     * @param mrcUrl MRC下载地址
     */
    fun startMrcDownload(mrcUrl: String?) {
        if (mrcUrl.isNullOrEmpty()) return
        getPlayer().getLoadingPresenter().setLoadingType(4)
        // One listener per tag, registered with each download (so again after onRelease removed it);
        // it forwards each update to whichever downloadListener is set at that moment.
        DownloadManager.getInstance().addListener(downloadTag) { info -> downloadListener?.onChange(info) }
        // Every download uses the same fixed file name, so each new download targets the same path
        // as the last one.
        downloadFile(downloadTag, "tts_mrc_temp.mrc", mrcUrl)
    }

    /**
     * 取消下载
     */
    fun cancelDownload() {
        DownloadManager.getInstance().cancel(downloadTag)
    }

    override fun onRelease() {
        super.onRelease()
        // Release cancels any download still running under the shared tag and removes its listener.
        cancelDownload()
        DownloadManager.getInstance().removeListener(downloadTag)
    }
}
