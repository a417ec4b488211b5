/*
 * Column exposure event that reports each distinct column combination at most once while the
 * process lives. Each setter stores the value in a field and also writes it as a property, except
 * setExtra, which only feeds the dedup key. track() checks a key built from all six fields against
 * a companion-level set before delegating to TrackEvent.track().
 */
package com.dz.business.track.events.sensor

import tracking.TrackEvent
import tracking.putProperty as put
import com.dz.foundation.base.utils.Logger

class ColumnShowTE : TrackEvent() {
    companion object {
        /**
         * Shared by every instance and never cleared, so once a key is added, later reports with
         * the same key are suppressed.
         */
        private val shownKeys = mutableSetOf<String>()
    }

    var columnId: String? = null

    var channelId: String? = null

    var columnName: String? = null

    var channelName: String? = null

    var origin: String? = null

    var extra: String? = null


    fun setChannelId(channelId: String?): ColumnShowTE {
        this.channelId = channelId
        return put("channel_id", channelId)
    }

    fun setColumnName(columnName: String?): ColumnShowTE {
        this.columnName = columnName
        return put("column_name", columnName)
    }

    fun setColumnId(columnId: String?): ColumnShowTE {
        this.columnId = columnId
        return put("column_id", columnId)
    }

    fun setChannelName(channelName: String?): ColumnShowTE {
        this.channelName = channelName
        return put("channel_name", channelName)
    }

    fun setOrigin(origin: String?): ColumnShowTE {
        this.origin = origin
        return put("origin", origin)
    }

    fun setExtra(extra: String?): ColumnShowTE {
        this.extra = extra
        return this
    }


    override fun track() {
        if (!shownKeys.contains(dedupKey())) {
            shownKeys.add(dedupKey())
            Logger.log("栏目曝光(上报)", "栏目：$columnName $extra")
            super.track()
        }
    }

    fun dedupKey(): String {
        // Null fields appear as the text null inside the key, and extra is part of it, so the same
        // column with a different extra reports again.
        return "$origin$channelId$channelName$columnId$columnName$extra"
    }
}
