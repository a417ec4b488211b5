package operation

/** The operation fetch parameters, as the main screen builds them. */
typealias OperationRequest = request.RequestToken
