/*
 * Drives text-to-speech playback with two queues: sections waiting for synthesis and finished
 * results waiting to play. scheduleSynthesize and schedulePlay post to the main looper. There,
 * requestSynthesize launches one coroutine for the head of pendingSections, and requestPlay hands
 * the next result to the callback. synthesizeTask puts each result into resultQueue and
 * reschedules both steps, so the loop keeps going until nothing is pending or the buffer is full.
 * The companion helpers, saveFile and buildRequest, build results, audio files and form POST
 * requests.
 */
package tts.playback.core

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.util.LinkedList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.FormBody

import reader.xo.base.TextSection

import tts.xo.base.BdResp
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo

import logging.Logger

class BdTtsController(
    val sectionInfo: SectionInfo,
    val ttsDir: File,
    val ttsInfo: ThirdInfo,
    callback: TtsCallback?
) {
    /**
     * The callback is mutable and read at each use, so it can be swapped or set to null; every
     * notification uses ?. and is skipped when it is null.
     */
    var callback: TtsCallback? = callback
    // 当前是否因为没有合成的资源而处于等待状态
    var loading = false
    // 当前是否允许播放
    var playAllowed = true
    // 是否处于暂停状态
    var paused = false
    // 当前播放的结果
    var currentBean: TtsPlayBean? = null
    // 正在合成的段落
    var synthesizingSection: TextSection? = null
    // 未合成的段落队列
    val pendingSections = LinkedList<TextSection>()
    // 已合成、等待播放的结果队列
    val resultQueue = LinkedList<TtsPlayBean>()
    // 用来执行合成任务的协程
    var synthesizeJob: Job? = null
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later launches still
     * run on the IO dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .C(10, TimeUnit.SECONDS)
            .thr(10, TimeUnit.SECONDS)
            .FuB6(18, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Posting means callers on any thread, such as synthesizeTask, run requestSynthesize on the
     * main thread after the current message.
     */
    fun scheduleSynthesize() {
        mainHandler.post {
            requestSynthesize()
        }
    }

    fun schedulePlay() {
        mainHandler.post {
            requestPlay()
        }
    }

    /**
     * Handles at most one result per call. A file starts playback. A skip-listed code drops the
     * result and reposts. Any other code reports an error and leaves currentBean set, so later
     * calls stop at the first check.
     */
    private fun requestPlay() {
        // 当前已经有在播放的任务，不再重复处理
        if (currentBean != null) {
            Logger.info("BdServer requestPlay:已经有在播放的文件了")
            return
        }
        // Returns when play is not allowed or when paused; either flag alone stops playback
        // from starting.
        if (!playAllowed || paused) {
            Logger.info("BdServer requestPlay: isPaused")
            return
        }
        // 从合成队列中找到下一个需要播放的合成结果
        val bean = resultQueue.poll()
        this.currentBean = bean
        if (bean != null) {
            Logger.info("BdServer startPlay：${bean.section.text}")
            val file = bean.file
            if (file != null) {
                callback?.startPlay(bean, file)
                callback?.notifyPlayProgressChange(bean)
            } else {
                val code = bean.code
                // synthesizeTask also removes these codes from pendingSections, so both sides skip
                // the section instead of retrying it.
                if (code == 3011
                    || code == 4009 || code == 4010 || code == 4011
                    || code == 503 || code == 501
                ) {
                    Logger.info("BdServer startPlay:跳过服务器不能处理的文字段")
                    // 语音合成接口不能处理的文字段，直接跳过
                    this.currentBean = null
                    if (bean.file != null && bean.file!!.exists()) {
                        bean.file!!.delete()
                    }
                    // currentBean was cleared above, so the posted requestPlay gets past its first
                    // check and moves to the next result.
                    callback?.notifyPlayProgressChange(bean)
                    // 推进合成和播放
                    schedulePlay()
                    scheduleSynthesize()
                } else {
                    Logger.error("BdServer startPlay:遇到错误段，回调错误：" + bean.code)
                    callback?.notifyPlayError(bean)
                }
            }
            // 如果之前在等待状态，回调状态
            if (loading) {
                loading = false
                callback?.notifyPlayLoadingEnd()
            }
        } else {
            loading = true
            // 没有可以播放的文件
            callback?.notifyPlayLoadingStart()
        }
    }

    /**
     * Only one synthesis runs at a time, and synthesizeTask clears synthesizingSection when a
     * result arrives. The head is read without being removed, so a failed section stays first and
     * is retried.
     */
    private fun requestSynthesize() {
        if (synthesizingSection != null) {
            Logger.info("BdServer requestSynthesize:已经有任务在合成了")
            return
        }
        // 已经合成的段落文件不超过 10 个时，开始合成，否则不执行
        if (resultQueue.size <= 10) {
            // 取出下一条需要合成的段落
            val pendingSection = pendingSections.firstOrNull()
            if (pendingSection != null) {
                synthesizeJob?.cancel()
                synthesizeJob = scope.launch {
                    synthesizeSection(pendingSection, this@BdTtsController)
                }
            } else {
                Logger.info("BdServer requestSynthesize:待合成队列中无数据")
            }
        } else {
            Logger.info("BdServer requestSynthesize:已经有足够多的合成文件了")
        }
    }

    companion object {
        /**
         * 解析请求结果，转换为TtsPlayBean
         */
        fun parseResponse(response: ResponseBody, section: TextSection): TtsPlayBean {
            // string() reads the whole body. An empty body gives code 0; otherwise the code is
            // err_no from the JSON. For example, text ab and body {} give Text:[ab],Body:[{}].
            val text = response.string()
            val errCode: Int = if (!TextUtils.isEmpty(text)) {
                val resp = Gson().fromJson(text, BdResp::class.java)
                resp.err_no
            } else {
                0
            }
            val msg = StringBuilder()
                .append("Text:[").append(section.text).append("]")
                .append(",Body:[")
            if (!TextUtils.isEmpty(text)) {
                msg.append(text)
            }
            msg.append("]")
            return TtsPlayBean(section, errCode, msg = msg.toString())
        }

        /**
         * 构建返回数据类型异常的回调
         */
        fun buildContentTypeError(contentType: String?, section: TextSection): TtsPlayBean {
            val msg = StringBuilder()
                .append("Text:[").append(section.text).append("]")
                .append(",ContentType:[")
            if (!TextUtils.isEmpty(contentType)) {
                msg.append(contentType)
            }
            msg.append("]")
            // 4011 is on the skip lists of requestPlay and synthesizeTask, so a wrong content type
            // drops the section instead of retrying it.
            return TtsPlayBean(section, 4011, msg = msg.toString())
        }
    }

    /**
     * 存储合成返回的数据并保存为文件
     */
    fun saveFile(fileName: String?, bytes: ArrayList<ByteArray>): File? {
        // An empty chunk list returns null, the same as a null name or a failed preparation step.
        if (bytes.isEmpty()) {
            return null
        }
        var file: File? = null
        if (fileName != null) {
            file = File(ttsDir, fileName)
            val parent = file.parentFile
            // Any old file is deleted and recreated empty. If any step returns false, file becomes
            // null and nothing is written.
            if ((parent.exists() || file.mkdirs())
                && (!file.exists() || file.delete())
                && file.createNewFile()
            ) {
                // 目录正常，文件可以写入
            } else {
                file = null
            }
        }
        if (file != null) {
            // Chunks are written in list order. use closes the stream even if a write throws, and
            // the exception still reaches the caller.
            FileOutputStream(file).use { os ->
                for (it in bytes) {
                    os.write(it)
                }
                os.flush()
            }
        }
        return file
    }

    /**
     * 构建请求
     */
    fun buildRequest(text: String?, puid: String?): Request {
        val formBody = FormBody.Builder()
            // 语言
            .add("lan", "zh")
            // 客户端类型
            .add("ctp", "1")
            // token验证
            .add("tok", ttsInfo.token)
            // 用户唯一标志
            .add("cuid", puid)
            // 合成的文本
            .add("tex", text)
            // 发音人
            .add("per", ttsInfo.speechId)
            // 语速
            .add("spd", ttsInfo.speed)
            // 音频格式
            .add("aue", "3")
            .build()
        return Request.Builder()
            .url(ttsInfo.serverUrl)
            .post(formBody)
            .build()
    }
}
