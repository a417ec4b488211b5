/*
 * Adds reader page-view properties to the shared HivePVTE chain. They are collection and tag
 * fields from optional beans, plus reading state taken from ReadingTE.ReadingProperties, and each
 * setter returns the event for chaining.
 */
package com.dz.business.track.events.hive

import tracking.putProperty
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.events.sensor.ReadingTE

class HiveReaderPVTE : HivePVTE() {


    /**
     * 事件埋点，处理书籍分类信息
     */
    fun withCollectionInfo(collectionInfo: CollectionDotInfoVo?): HiveReaderPVTE {
        // A null bean adds nothing. The same applies to the tag bean in withTagInfo.
        collectionInfo?.let {
            putProperty("coll_name", it.collName)
            putProperty("coll_type", it.collType)
            putProperty("coll_id", it.collId)
            putProperty("coll_idname", it.collIdName)
            putProperty("coll_pos", it.collPos)
        }
        return this
    }

    /**
     * 事件埋点，标签相关信息
     */
    fun withTagInfo(tagDotInfo: TagDotInfoVo?): HiveReaderPVTE {
        tagDotInfo?.let {
            putProperty("tag_id", it.tagId)
            putProperty("tag_name", it.tagName)
            putProperty("tag_pos", it.tagPos)
        }
        return this
    }

    /**
     * 阅读相关
     */
    fun withReadingProperties(readingProperties: ReadingTE.ReadingProperties): HiveReaderPVTE {
        putProperty("bid", readingProperties.bookId)
        // The book id is written twice, under both bid and item_id.
        putProperty("item_id", readingProperties.bookId)
        putProperty("cid", readingProperties.chapterId)
        // cid_numb is the chapter index plus one. For example, chapterIndex 4 is reported as 5.
        putProperty("cid_numb", readingProperties.chapterIndex + 1)
        // The value is inverted: ispay is 1 when the chapter is not chargeable and 0 when it is.
        putProperty("ispay", if (!readingProperties.chargeable) 1 else 0)
        putProperty("on_shelf", readingProperties.onShelf)
        // The reading source node is handed to applySourceNodeString after all the reading fields
        // are set.
        applySourceNodeString(readingProperties.sourceNode)

        return this
    }


}
