package request

/** The store channel's first page (1103), as the store's default channel request. */
typealias StoreFilterRequest = app.store.request.StoreDefaultRequest
