package com.dz.business.search.ui.component

/** The search page: a word tapped in the history or hot list is searched. */
interface SearchWordListener {
    fun onSearchWord(word: String, searchType: String)
}
