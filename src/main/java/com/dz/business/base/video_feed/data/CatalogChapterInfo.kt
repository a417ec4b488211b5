/*
 * Adds catalog display state to a chapter: where it appears, whether it is selected, and a status.
 */
package com.dz.business.base.video_feed.data

import com.dz.business.base.data.bean.BaseChapterInfo

import scene.CatalogScene

class CatalogChapterInfo : BaseChapterInfo() {

    var scene: CatalogScene? = null

    var isCurrentSelected = false

    var status: Int? = null
}
