package com.dz.business.detail.data

import com.dz.business.base.data.bean.BaseBean

/** One page of episodes [startIndex, endIndex) in the detail sheet's tabs; isDefault 1 marks the selected page. */
class VideoSubChapter(
    var isDefault: Int,
    var startIndex: Int,
    var endIndex: Int,
    var position: Int,
) : BaseBean()
