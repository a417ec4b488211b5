/*
 * Interceptor hook that returns a Boolean verdict for each request and its data, with an error
 * callback that does nothing by default.
 */
package app.callback

import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException

interface RequestInterceptor {

    fun intercept(request: DataRequest<*>, data: Any?, chain: Chain): Boolean

    fun onError(e: RequestException) {}

    interface Chain
}
