package unnamed

import com.dz.business.base.data.bean.BaseBean

/** 2302's answer: result 1 when the play position was recorded; source, when given, is the one to send from now on. */
class UploadBehaviorBean : BaseBean() {
    var result: Int? = null
    var source: String? = null
}
