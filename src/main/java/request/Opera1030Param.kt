package request

/** The operation fetch parameters under the names their builders use. */
typealias Opera1030Param = RequestToken

typealias Opera1030Request = RequestToken

typealias Operation1030Request = RequestToken
