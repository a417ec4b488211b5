package com.dz.business.base.vm

/**
 * VM of a component: it belongs to one view, keyed by that view's uiId, on the view's activity.
 */
open class ComponentVM : BaseVM()
