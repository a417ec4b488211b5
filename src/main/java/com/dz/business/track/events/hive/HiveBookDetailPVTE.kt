/*
 * Adds book-detail properties to a page-view event: tag and collection fields copied from optional
 * beans, plus the book and chapter ids. Each setter returns the event so calls can be chained.
 * Because it extends HivePVTE, it reports tag 101 and joins the shared prev/ptype chain.
 */
package com.dz.business.track.events.hive

import tracking.putProperty
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo

class HiveBookDetailPVTE : HivePVTE() {

    /**
     * 事件埋点，标签相关信息
     */
    fun withTagInfo(tagDotInfo: TagDotInfoVo?): HiveBookDetailPVTE {
        // A null bean leaves the event unchanged. Here and in withCollectionInfo, each field is
        // written under its own short key.
        tagDotInfo?.let {
            putProperty("tag_id", it.tagId)
            putProperty("tag_name", it.tagName)
            putProperty("tag_pos", it.tagPos)
        }
        return this
    }

    fun withBookId(bookId: String): HiveBookDetailPVTE {
        return putProperty("bid", bookId)
    }

    /**
     * The chapter id may be null, and it is still passed to putProperty under cid.
     */
    fun withChapterId(chapterId: String?): HiveBookDetailPVTE {
        return putProperty("cid", chapterId)
    }

    /**
     * 事件埋点，处理书籍分类信息
     */
    fun withCollectionInfo(collectionInfo: CollectionDotInfoVo?): HiveBookDetailPVTE {
        collectionInfo?.let {
            putProperty("coll_name", it.collName)
            putProperty("coll_type", it.collType)
            putProperty("coll_id", it.collId)
            putProperty("coll_idname", it.collIdName)
            putProperty("coll_pos", it.collPos)
        }
        return this
    }
}
