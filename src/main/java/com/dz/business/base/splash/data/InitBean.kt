package com.dz.business.base.splash.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The launch configuration (1001): whether to show the reading-preference guide first.
 */
class InitBean(
    val showGuide: Int? = null,
) : BaseBean() {
    companion object {
        @Volatile
        private var current: InitBean? = null

        /** The last init configuration received in this process, or null. */
        fun current(): InitBean? = current

        fun setCurrent(bean: InitBean?) {
            current = bean
        }
    }
}
