package com.dz.business.base.data.bean

import com.dz.business.base.bcommon.data.OperationBean

/** The operation bean under the name the marketing dialogs and the splash use. */
typealias BaseOperationBean = OperationBean
