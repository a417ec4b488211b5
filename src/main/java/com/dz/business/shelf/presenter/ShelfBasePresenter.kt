package com.dz.business.shelf.presenter

import com.dz.business.shelf.ui.page.ShelfPageView
import com.dz.business.shelf.vm.ShelfVM

/**
 * Base for shelf presenters, giving them the shelf view model and the page view they act on.
 */
public abstract class ShelfBasePresenter(
  public val mViewModel: ShelfVM,
  public val shelfUI: ShelfPageView,
) {
  /** The presenters name the view model either way. */
  public val viewModel: ShelfVM get() = mViewModel
}
