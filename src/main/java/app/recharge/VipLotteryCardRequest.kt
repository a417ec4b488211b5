package app.recharge

import app.network.ApiRequest
import com.dz.business.recharge.data.bean.VipLotteryCardResult
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel

/** Flips today's card of the VIP card draw; no parameters, the server knows the day. */
class VipLotteryCardRequest : ApiRequest<HttpResponseModel<VipLotteryCardResult>>()
