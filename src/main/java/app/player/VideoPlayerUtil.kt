/*
 * Sets up the player SDK once per process and supplies its track-selection and startup-quality
 * callbacks. initPlayer builds the app info and hands two lambdas to VolcPlayerInit.init. The SDK
 * calls selectTrack to pick a definition for each media source, and applyUserQuality to push the
 * user's chosen resolution into that source's quality config. selectTrack decides from per-chapter
 * 1080p try-out eligibility read from the PageItem behind the source, a default definition, and
 * login state. The remaining helpers read the app id from manifest meta-data and report H.265
 * decoding support.
 */
package app.player

import definition.DefinitionProvider
import android.content.Context
import android.content.pm.PackageManager
import com.bytedance.playerkit.player.cache.CacheKeyFactory
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.player.source.TrackSelector
import com.bytedance.playerkit.player.volcengine.VolcConfig
import com.bytedance.playerkit.player.volcengine.VolcConfigUpdater
import com.bytedance.playerkit.player.volcengine.VolcPlayerInit
import com.bytedance.playerkit.player.volcengine.VolcQuality
import com.bytedance.playerkit.player.volcengine.VolcSubtitleSelector
import com.bytedance.playerkit.utils.L
import com.bytedance.volc.vod.scenekit.VideoSettings
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.strategy.VideoQuality
import com.dz.business.base.utils.AppUserUtils
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 播放器初始化工具类
 *
 * <p>负责：
 * <ul>
 *   <li>单例初始化 {@link VolcPlayerInit}（带原子锁防重复）</li>
 *   <li>构建 {@link VolcPlayerInit.AppInfo} 与 {@link TrackSelector}（自定义清晰度选择策略）</li>
 *   <li>清晰度字符串（1080p/720p/540p）到分辨率的转换</li>
 *   <li>读取 {@code <meta-data>} 中的播放器 AppId</li>
 *   <li>判断 H.265 硬解能力</li>
 * </ul>
 *
 */
class VideoPlayerUtil {
    companion object {
        private val initialized = AtomicBoolean()

        fun initPlayer(context: Context) {
            // getAndSet lets only the first caller proceed, even across threads; later calls
            // return at once, even if the first call is still running or threw partway.
            if (initialized.getAndSet(true)) return

            L.ENABLE_LOG = Logger.isEnabled()
            VideoSettings.init(context, null)

            val appId = getPlayerAppId()
            val appInfo = VolcPlayerInit.AppInfo.Builder()
                .setAppId(appId)
                .setAppName(AppUserUtils.appName)
                .setAppChannel(AppUserUtils.getOrInitName())
                .setAppVersion(AppModule.getAppVersionName())
                .setLicenseUri("assets:///license2/tt-video-player.lic")
                .build()

            // The selected indexes and bitrate passed in by the SDK are ignored; only the track
            // list and the source decide the result.
            val trackSelector = TrackSelector { selectedIndexes, selectedBitrate, tracks, mediaSource ->
                selectTrack(tracks, mediaSource)
            }

            val volcConfigUpdater = VolcConfigUpdater { source -> applyUserQuality(source) }

            VideoSettings.booleanValue("common_enable_source_403_refresh")

            VolcPlayerInit.init(
                context,
                appInfo,
                CacheKeyFactory.DEFAULT,
                trackSelector, VolcSubtitleSelector(), volcConfigUpdater,
                null
            )
        }


        /**
         * 选择播放轨道
         *
         */
        fun selectTrack(tracks: List<Track>, mediaSource: MediaSource): Track {
            //获取要选中的清晰度 - 试看资格从PageItem中取
            val tryOutDefinition = getTryOutDefinition(mediaSource)
            // The try-out definition wins when present; otherwise the provider's default
            // definition is used.
            val willSelectDefinition =
                if (tryOutDefinition.isNullOrEmpty()) DefinitionProvider.instance.getDefaultDefinition() else tryOutDefinition
            Logger.log("VideoPlayerUtil", "selectTrack:tracks willSelectDefinition=${tryOutDefinition}")
            //优先按清晰度选择
            val track = findTrackByDefinition(tracks, willSelectDefinition)
            // A 1080 track is accepted only for logged-in users or a 1080p try-out. For example, a
            // default of 1080p with a logged-out user and no try-out rejects the 1080 track.
            // Selection then falls through to the source's default_definition extra and then to
            // tracks[0], so tracks must be non-empty.
            if (track != null && (track.quality?.qualityRes != 1080 || AppUserUtils.isLoginStatusOn || tryOutDefinition == "1080p")) {
                return track
            }
            //不符合预期 再去选择mediaSource中预设的清晰度
            //都找不到 播放第一个
            return findTrackByDefinition(tracks, mediaSource.getExtra("default_definition", String::class.java))
                ?: tracks[0]
        }

        /**
         * @return 试看清晰度 1080p / 540p，无则为 null
         */
        private fun getTryOutDefinition(mediaSource: MediaSource?): String? {
            val videoItem = VideoItem.get(mediaSource)
            // Returns null when the source has no associated PageItem, so selection falls back to
            // the default definition.
            val pageItem = PageItem.fromVideoItem(videoItem) ?: return null
            //非试看资格
            if (pageItem.videoListShareData?.tryOut1080Info?.localUserHasSwitchedDefinition == true) return null
            //有1080所有权
            if (pageItem.videoListShareData?.tryOut1080Info?.localStatus == 1) return "1080p"
            //当前点击可试看720 或540
            if (pageItem.videoListShareData?.tryOut1080Info?.localStatus == 2) return "540p"
            //根据章节判断是否有资格
            val startChapterIndex =
                pageItem.videoListShareData?.tryOut1080Info?.startChapterIndex ?: return null
            val endChapterIndex =
                pageItem.videoListShareData?.tryOut1080Info?.endChapterIndex ?: return null
            val curChapterIndex = pageItem.data?.chapterInfo?.index ?: return null
            // until excludes the end index: with start 2 and end 5, chapters 2, 3 and 4 get 1080p
            // and chapter 5 does not.
            return if (curChapterIndex in startChapterIndex until endChapterIndex) {
                "1080p"
            } else null
        }

        /** True when the device has a hardware H.265 (HEVC) decoder. */
        fun isH265Supported(): Boolean = try {
            // Scans regular codecs for a hardware-accelerated decoder that lists video/hevc,
            // ignoring case; any failure while querying counts as unsupported.
            android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS).codecInfos.any { info ->
                !info.isEncoder && info.isHardwareAccelerated && info.supportedTypes.any { it.equals("video/hevc", true) }
            }
        } catch (t: Throwable) {
            false
        }

        fun getPlayerAppId() = getMetaDataString(AppModule.getApplication(), "tt_video_player_app_id")
            .orEmpty()

        private fun getMetaDataString(context: Context?, name: String?): String? {
            try {
                val info = context!!.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                // The value is read as an int and converted to text, and a key absent from the
                // bundle reads as 0. Any thrown failure, including a null context or a null
                // meta-data bundle, returns null, which getPlayerAppId turns into an empty string.
                return info.metaData.getInt(name).toString()
            } catch (t: Throwable) {
                return null
            }
        }


        /**
         * Unrecognized strings fall back to 720, so "480p" would match a 720 track.
         */
        private fun definitionToResolution(definition: String): Int {
            when (definition) {
                "540p" -> return 540
                "1080p" -> return 1080
                "720p" -> return 720
                else -> return 720
            }
        }


        private fun findTrackByDefinition(tracks: List<Track>, definition: String?): Track? {
            // Null or empty definitions return null instead of being mapped through the 720
            // fallback.
            if (definition.isNullOrEmpty()) return null
            val targetRes = definitionToResolution(definition)
            return tracks.find { it.quality?.qualityRes == targetRes }
        }

        fun isH265HardwareSupported(): Boolean = VolcPlayerInit.isSupportH265HardwareDecode()

        /**
         * 用户画质选择同步
         */
        private fun applyUserQuality(source: MediaSource) {
            val volcConfig = VolcConfig.get(source)
            // Exits without change when the source has no quality config or startup ABR is
            // disabled.
            val qualityConfig = volcConfig.qualityConfig ?: return
            if (!qualityConfig.enableStartupABR) return
            val qualityRes = VideoQuality.getUserSelectedQualityRes(source)

            // Zero or negative means the user made no choice, so any earlier selection is cleared;
            // a positive value such as 720 becomes the SDK quality for that resolution.
            if (qualityRes <= 0) {
                qualityConfig.userSelectedQuality = null
            } else {
                qualityConfig.userSelectedQuality = VolcQuality.quality(qualityRes)
            }
        }
    }

}
