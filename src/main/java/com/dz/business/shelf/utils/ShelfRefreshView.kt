/*
 * A listenable contract for stopping and querying a refresh.
 */
package com.dz.business.shelf.utils

import listener.ActionListener as Listenable

interface ShelfRefreshView : Listenable {
    fun stopRefresh()
    fun isRefreshing(): Boolean
}
