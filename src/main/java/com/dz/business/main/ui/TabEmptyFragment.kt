package com.dz.business.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusConfig

/**
 * 主页里其模块不在本构建中的 tab：只显示该页的空状态。
 */
class TabEmptyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        StatusComponent(inflater.context).apply {
            bindData(StatusConfig().setStatus(1).setMessage(arguments?.getString(KEY_MESSAGE)))
        }

    companion object {
        private const val KEY_MESSAGE = "message"

        fun newInstance(message: String) = TabEmptyFragment().apply {
            arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
        }
    }
}
