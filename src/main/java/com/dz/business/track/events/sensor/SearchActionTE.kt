/*
 * Builds a search event holding the keyword, the search type and whether results came back. Each
 * setter stores one property and returns the same instance.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set
import tracking.TrackEvent

class SearchActionTE : TrackEvent() {

    fun setHasResult(hasResult: Boolean): SearchActionTE = apply { set("has_result", hasResult) }
    fun setKeyword(keyword: String): SearchActionTE = apply { set("keyword", keyword) }
    fun setSearchType(searchType: String): SearchActionTE = apply { set("search_type", searchType) }
}
