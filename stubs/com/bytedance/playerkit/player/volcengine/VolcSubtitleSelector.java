// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: the subtitle choice.
// The stand-in player shows no subtitles, so there is nothing to choose.
package com.bytedance.playerkit.player.volcengine;

public class VolcSubtitleSelector {
}
