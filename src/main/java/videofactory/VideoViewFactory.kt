package videofactory

import android.view.ViewGroup
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView
import com.dz.business.video.ui.component.layer.CompLayer
import com.dz.business.video.ui.component.layer.DefinitionLayer
import com.dz.business.video.ui.component.layer.FilingLayer
import com.dz.business.video.ui.component.layer.GestureLayer
import com.dz.business.video.ui.component.layer.ImmersiveLayer
import com.dz.business.video.ui.component.layer.InfoBackgroundLayer
import com.dz.business.video.ui.component.layer.LayerCompAdapter
import com.dz.business.video.ui.component.layer.PauseLayer2
import com.dz.business.video.ui.component.layer.PlayLoadingLayer
import com.dz.business.video.ui.component.layer.PlayProgressBarLayer
import com.dz.business.video.ui.component.layer.SpeedLayer

/**
 * Builds the video view of each feed page with its layers, bottom to top: the info background,
 * the gesture area, one CompLayer per item of the layer adapter (above the gestures, so their
 * buttons get taps), the filing number, the loading view, the pause icon, the speed hint and the
 * progress bar. The immersive and definition layers have no view.
 */
class VideoViewFactory : ShortVideoSceneView.VideoViewFactory {
    private var layerAdapter: LayerCompAdapter? = null
    private var autoPlay = false
    private var loop = false

    fun setLayerAdapter(layerAdapter: LayerCompAdapter?) {
        this.layerAdapter = layerAdapter
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    override fun createVideoView(parent: ViewGroup): VideoView {
        val videoView = VideoView(parent.context)
        videoView.setAutoPlay(autoPlay)
        videoView.setLooping(loop)
        val layerHost = VideoLayerHost(parent.context)
        layerHost.addLayer(InfoBackgroundLayer())
        layerHost.addLayer(GestureLayer())
        layerAdapter?.let { adapter ->
            adapter.layerItems.forEach { layerHost.addLayer(CompLayer(adapter, it)) }
        }
        layerHost.addLayer(FilingLayer())
        layerHost.addLayer(PlayLoadingLayer())
        layerHost.addLayer(PauseLayer2())
        layerHost.addLayer(SpeedLayer())
        layerHost.addLayer(PlayProgressBarLayer())
        layerHost.addLayer(ImmersiveLayer(true))
        layerHost.addLayer(DefinitionLayer())
        layerHost.attachToVideoView(videoView)
        return videoView
    }
}
