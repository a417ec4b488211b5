/*
 * Picks the stream to play. selectedDefinition resolves a definition name, and
 * selectedVideoUrlItem returns the first entry in videoInfos that has that definition and a
 * non-empty url, or null.
 */
package com.dz.business.base.video.data

import definition.DefinitionProvider
import com.dz.business.base.data.bean.BaseBean

class VideoUrlVo : BaseBean() {
    var videoInfos: List<VideoUrlItem>? = null
    var definition: String? = null
    var support1080p : Int = 0
    /**
     * Null or empty here means no explicit choice has been set.
     */
    private var currentSelectedDefinition: String? = null

    var selectedDefinition: String?
        get() {
            val definition = currentSelectedDefinition
            if (!definition.isNullOrEmpty()) return definition

            // This fallback is not cached, so it is recomputed on each read. The provider's
            // default wins only when a playable entry has it; for example, a default of "720p"
            // with no 720p url falls back to the definition field.
            return selectDefinition()
        }
        set(value) {
            currentSelectedDefinition = value
        }

    val selectedVideoUrlItem: VideoUrlItem? get() {
        val currentDefinition = selectedDefinition
        if (currentDefinition.isNullOrEmpty()) return null
        videoInfos?.forEach {
            if (currentDefinition == it.definition) {
                if (!it.url.isNullOrEmpty()) {
                    return it
                }
            }
        }
        return null
    }

    private fun findDefinition(definition: String?): String? {
        if (definition == null || definition.isEmpty()) return null
        videoInfos?.forEach {
            if (definition == it.definition && !it.url.isNullOrEmpty()) return definition
        }
        return null
    }

    private fun selectDefinition(): String? {
        return findDefinition(DefinitionProvider.instance.getDefaultDefinition()) ?: definition
    }
}
