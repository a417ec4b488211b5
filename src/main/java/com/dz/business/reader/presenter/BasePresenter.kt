/*
 * Gives each presenter subclass shared access to the reader activity, its view model and its view
 * binding, all fixed at construction.
 */
package com.dz.business.reader.presenter

import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM

abstract class BasePresenter(
    val activity: ReaderActivity,
    val viewModel: ReaderVM,
    val viewBinding: ReaderActivityBinding,
) {
}
