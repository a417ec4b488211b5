/*
 * Registers the category tab's fragment provider with ServiceManager under the CategoryApi
 * interface when the module is created.
 */
package com.dz.business.category

import category.CategoryFragmentProvider
import categoryapi.CategoryApi
import com.dz.foundation.base.module.LibModule
import servicemanager.ServiceManager

/**
 * 业务组件：分类（主页的分类 tab）
 */
class CategoryModule : LibModule() {
    override fun onCreate() {
        ServiceManager.register(CategoryApi::class.java, CategoryFragmentProvider::class.java)
    }
}
