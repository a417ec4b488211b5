/*
 * Carries defaultPng and a RecommendBookInfo; originBookName and originBookId are body vars, so
 * the generated equals and copy ignore them.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

data class ReadEndResponse(
    val defaultPng: String?,
    val recommendBookInfo: RecommendBookInfo?
) : BaseBean() {
    var originBookName: String? = null
    var originBookId: String? = null

}
