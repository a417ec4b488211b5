/*
 * Groups the home screen's observable event senders under one host made by the event factory.
 */
package app.ui.home

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import event.EventFactory as EventCenter
import event.EventSender
import event.ObservableHost
import java.util.Objects

interface HomeEvent : ObservableHost {
    fun observeLoading(): EventSender<Boolean>

    fun observeResult(): EventSender<Objects?>

    /**
     * 观察启用事件
     * 
     * @return 启用事件
     */
    fun observeEnabled(): EventSender<Boolean>
    
    /**
     * 观察选中的标签页
     * 
     * @return 选中的标签页
     */
    fun observeSelectedTab(): EventSender<BottomBarLayout.TabItemBean>
    
    /**
     * 观察操作事件
     * 
     * @return 操作事件
     */
    fun observeOperation(): EventSender<OperationBean>

    companion object {
        // Created on first companion access, so every get() call returns the same host.
        private val instance = EventCenter.of(HomeEvent::class.java) as HomeEvent

        fun get(): HomeEvent = instance
    }
}
