/*
 * Builds a share-result report typed to a HttpResponseModel of ShareResultBean, copying fields
 * from a ShareItemBean plus a success flag.
 */
package app.request2

import app.network.ApiRequest
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import params.putBoolean
import params.putInt
import params.putString

class ShareRequest : ApiRequest<HttpResponseModel<ShareResultBean>>() {

    /**
     * Each non-null item field is added under its own key; null fields are left out rather than
     * added as null.
     */
    fun withShareItem(shareItemBean: ShareItemBean, success: Boolean): ShareRequest {
        shareItemBean.id?.let {
            putString("id", it)
        }
        shareItemBean.link?.let {
            putString("link", it)
        }
        shareItemBean.position?.let {
            putInt("position", it)
        }
        shareItemBean.shareChannelCode?.let {
            putString("shareChannelCode", it)
        }
        shareItemBean.shareTitle?.let {
            putString("shareTitle", it)
        }
        shareItemBean.shareType?.let {
            putInt("shareType", it)
        }
        // success is written on every call, unlike the optional item fields.
        putBoolean("success", success)
        return this
    }
}
