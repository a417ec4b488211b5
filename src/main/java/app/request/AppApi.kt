/*
 * Declares the init, device and job requests as properties, each bound to an API code; create()
 * asks ApiFactory for the implementation.
 */
package app.request

import api.ApiCode
import com.dz.foundation.network.ApiFactory
import com.dz.foundation.network.BaseApi

interface AppApi : BaseApi {

    @get:ApiCode("1001")
    val initConfig: InitRequest

    @get:ApiCode("1006")
    val deviceRequest: DeviceRequest

    @get:ApiCode("1019")
    val jobRequest: JobRequest

    companion object {
        fun create(): AppApi {
            return ApiFactory.create(AppApi::class.java)
        }
    }
}
