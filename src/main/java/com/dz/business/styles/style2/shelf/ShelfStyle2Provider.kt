/*
 * Supplies the style-2 shelf. Each getShelfFragment call creates a new ShelfFragmentStyle2, and
 * createTopBarActions builds the style-2 top bar actions only when a context is given, returning
 * null otherwise.
 */
package com.dz.business.styles.style2.shelf

import android.content.Context
import com.dz.business.base.ui.BaseFragment
import com.dz.business.shelf.ShelfService as ShelfStyleProvider
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp
import com.dz.business.styles.style2.shelf.component.ShelfTopBarActionsCompStyle2

class ShelfStyle2Provider : ShelfStyleProvider {
    override fun getShelfFragment(): BaseFragment<*, *> = ShelfFragmentStyle2()

    override fun createTopBarActions(context: Context?): ShelfBaseTopBarActionsComp<*>? =
        context?.let { ShelfTopBarActionsCompStyle2(it) }
}
