/*
 * Share callbacks: item clicks, success with a result, failure whose result defaults to null, and
 * completion with an isShow flag.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean

interface ShareListener {
    fun onItemClick(shareItemBean: ShareItemBean)
    fun onSuccess(shareItemBean: ShareItemBean, shareResultBean:ShareResultBean)
    fun onFail(shareItemBean: ShareItemBean,shareResultBean:ShareResultBean? = null)

    fun onShareCompleted(shareInfoBean: ShareInfoBean, isShow:Boolean)
}
