/*
 * Declares the search module's routes; each annotated method returns the intent the Router builds
 * for that path.
 */
package com.dz.business.base.search

import com.dz.business.base.search.intent.AuthorPageIntent
import com.dz.business.base.search.intent.SearchIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import route.Route

interface SearchMR : IModuleRouter {
    companion object {
        /**
         * The instance is resolved from the Router once, on the first get(), and later calls reuse
         * that object.
         */
        private val instance: SearchMR by lazy {
            Router.getInstance().of(SearchMR::class.java) as SearchMR
        }

        fun get(): SearchMR = instance

        /** 搜索 */
        const val SEARCH = "search"

        /** 作者主页 */
        const val AUTHOR_PAGE = "author_page"
    }

    @Route(SEARCH)
    fun search(): SearchIntent

    @Route(AUTHOR_PAGE)
    fun authorPage(): AuthorPageIntent
}
