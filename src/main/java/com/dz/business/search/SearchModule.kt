/*
 * Registers two routes when the module is created: the search route opens SearchActivity and the
 * author-page route opens AuthorPageActivity, both named by SearchMR.
 */
package com.dz.business.search

import com.dz.business.base.search.SearchMR
import com.dz.business.search.ui.page.AuthorPageActivity
import com.dz.business.search.ui.page.SearchActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 业务组件：搜索
 */
class SearchModule : LibModule() {
    override fun onCreate() {
        Router.register(SearchMR.get().search(), SearchActivity::class.java)
        Router.register(SearchMR.get().authorPage(), AuthorPageActivity::class.java)
    }
}
