package query

/** The operation fetch parameters, as the reader's bottom ad builds them. */
typealias OperationQuery = request.RequestToken
