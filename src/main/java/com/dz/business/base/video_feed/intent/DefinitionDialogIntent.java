/*
 * Dialog route intent that carries the playing episode's VideoUrlVo to the definition dialog; the
 * field stays null until setVideoUrlVo is called.
 */
package com.dz.business.base.video_feed.intent;

import com.dz.business.base.video.data.VideoUrlVo;
import com.dz.platform.common.router.DialogRouteIntent;

/**
 * The definition (quality) choice for the episode playing.
 */
public class DefinitionDialogIntent extends DialogRouteIntent {
    private VideoUrlVo videoUrlVo;

    public VideoUrlVo getVideoUrlVo() {
        return videoUrlVo;
    }

    public void setVideoUrlVo(VideoUrlVo videoUrlVo) {
        this.videoUrlVo = videoUrlVo;
    }
}
