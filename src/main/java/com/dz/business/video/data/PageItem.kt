/*
 * Holds the data for one feed card and converts it to a player VideoItem, storing itself as an
 * extra so fromVideoItem can recover it. createVideoItem picks between a single-URL item and a
 * multi-track item built from videoUrlVo, whose media source id comes from getItemVid. The
 * multi-track path also seeds ProgressRecorder with the chapter's continue position when no
 * progress is recorded for that vid.
 */
package com.dz.business.video.data

import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Quality
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.playerkit.utils.MD5
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video.data.VideoUrlVo
import com.dz.foundation.base.utils.VideoItemUtil
import drawad.DrawAdData

class PageItem(val videoListShareData: VideoListShareInfo) : BaseBean() {
    companion object {
        const val EXTRA_VIDEO_ITEM_INFO = "extra_video_item_info"

        /**
         * 从 VideoItem 中取回 PageItem
         */
        fun fromVideoItem(videoItem: VideoItem?): PageItem? {
            // A null videoItem gives null without calling getExtra.
            return videoItem?.getExtra(EXTRA_VIDEO_ITEM_INFO, PageItem::class.java)
        }
    }

    // 当前视频加载数据
    var data: VideoLoadInfo? = null

    // 当前卡片类型
    var type: PageType = PageType.VIDEO

    // 来源场景
    var scene: Int? = null

    // 广告数据
    var drawAdData: DrawAdData? = null

    // 用户点击暂停的状态
    var userClickPauseState: Boolean = false

    // 将当前页面信息转为 VideoItem
    fun toVideoItem(): VideoItem {
        val videoItem = createVideoItem().apply {
            // This PageItem is stored under EXTRA_VIDEO_ITEM_INFO, the same key fromVideoItem
            // reads.
            putExtra(EXTRA_VIDEO_ITEM_INFO, this@PageItem)
        }
        videoItemIdentityId = VideoItemUtil.getVid(videoItem)
        return videoItem
    }

    // 最近生成的 VideoItem 的标识
    private var videoItemIdentityId: String? = null

    // 构造实际的 VideoItem（根据视频数据创建）
    private fun createVideoItem(): VideoItem {
        var url = data?.chapterInfo?.mp4720pUrl
        var cover = data?.chapterInfo?.imgUrl

        // Any non-VIDEO card, or a VIDEO card without a 720p URL, gets the literal url "empty" for
        // the single-URL path.
        if (url.isNullOrEmpty() || type != PageType.VIDEO) {
            url = "empty"
        }
        if (cover.isNullOrEmpty()) {
            cover = data?.coverWap
        }

        // When videoUrlVo exists, the multi-track item is returned and the url chosen above is not
        // used; the cover, including the coverWap fallback, is used either way.
        if (data?.chapterInfo?.videoUrlVo != null) {
            return createMultiUrlItem(cover, data?.chapterInfo?.videoUrlVo!!)
        }
        return VideoItem.createUrlItem(url ?: "", cover)
    }

    fun getItemVid(): String {
        // The ids are joined with no separator, and a null part appears as the text null; e.g.
        // bookId 12 and chapterId 3 hash the string 123.
        val identityId = MD5.getMD5("${data?.bookId}${data?.chapterInfo?.chapterId}") // 唯一ID
        return identityId
    }

    private fun createMultiUrlItem(cover: String?, videoUrlVo: VideoUrlVo): VideoItem {
        // The same hash serves as the MediaSource id and the VideoItem vid passed to
        // createMultiStreamUrlItem.
        val identityId =getItemVid()
        val source = MediaSource(identityId, 0)
        val tracks = mutableListOf<Track>()

        // Entries with a null or empty url add no track, so a source can end up with no tracks.
        videoUrlVo.videoInfos?.forEachIndexed { index, item ->
            val url = item.url
            if (url.isNullOrEmpty()) return@forEachIndexed

            val track = Track().apply {
                trackType = 1
                this.url = item.url
                item.backup?.takeIf { it.isNotEmpty() }?.let {
                    backupUrls = listOf(it)
                }

                // Known labels map to their height; any other label, including null or 720p,
                // becomes 720, while the raw label is kept as the quality name, e.g. 4k gives
                // Quality(720, 4k).
                quality = Quality(
                    when (item.definition) {
                        "360p" -> 360
                        "480p" -> 480
                        "540p" -> 540
                        "1080p" -> 1080
                        else -> 720
                    },
                    item.definition
                )
            }
            tracks.add(track)
        }

        source.tracks = tracks
        source.putExtra("default_definition", videoUrlVo.definition)
        source.putExtra("chapter_name", data?.chapterInfo?.chapterName)

        val videoItem = VideoItem.createMultiStreamUrlItem(identityId, source, 0L, cover, null)
        VideoItem.syncProgress(videoItem, true)

        //绑定播放进度
        if (ProgressRecorder.getProgress(videoItem.vid) < 0) {
            val startPosition = data?.chapterInfo?.continueStartPosition?.toLong()
            if (startPosition != null
                && startPosition >= 0
                && (ProgressRecorder.getProgress(videoItem.vid) == -1L )
            ) {
                ProgressRecorder.recordProgress(
                    videoItem.vid,
                    startPosition
                );
            }
        }

        return videoItem
    }

    // 页面类型枚举
    enum class PageType {
        VIDEO, // 正常视频卡片
        END, // 短剧结束卡片
        UNLOCK, // 解锁卡片
        AD, // 广告卡片
        UNKNOWN // 未知卡片
    }
    
}
