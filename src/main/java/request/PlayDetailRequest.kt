package request

/** The play detail page's series and episodes (2318), as the episode-list request. */
typealias PlayDetailRequest = app.video.VideoEnterRequest
