package event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 一类事件的发送者：post 把值交给当前的观察者（在主线程回调，不保留给之后的观察者，
 * observeSticky 例外，会先收到最后一次的值）。
 * 观察者按 tag 归组，可用 removeObservers(tag) 一并移除；带 LifecycleOwner 的在其销毁时自动移除。
 */
class EventSender<T> {

    private class Entry<T>(val tag: String?, val owner: LifecycleOwner?, val block: (T) -> Unit)

    private val entries = CopyOnWriteArrayList<Entry<T>>()
    private var hasValue = false
    private var lastValue: T? = null

    init {
        synchronized(senders) { senders.add(this) }
    }

    @Suppress("UNCHECKED_CAST")
    fun post(value: T?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { post(value) }
            return
        }
        lastValue = value
        hasValue = true
        entries.forEach { entry ->
            if (entries.contains(entry)) entry.block(value as T)
        }
    }

    fun send(value: T?) = post(value)

    fun dispatch(value: T?) = post(value)

    fun observe(owner: LifecycleOwner, tag: String?, block: (T) -> Unit) = add(Entry(tag, owner, block))

    fun observe(owner: LifecycleOwner, block: (T) -> Unit) = add(Entry(null, owner, block))

    fun observeWithoutTag(owner: LifecycleOwner, block: (T) -> Unit) = add(Entry(null, owner, block))

    fun observe(tag: String?, block: (T) -> Unit) = add(Entry(tag, null, block))

    fun observeForever(tag: String?, block: (T) -> Unit) = add(Entry(tag, null, block))

    /** 立即收到最后一次发送的值（如有），之后同 observe */
    @Suppress("UNCHECKED_CAST")
    fun observeSticky(owner: LifecycleOwner, tag: String?, block: (T) -> Unit) {
        add(Entry(tag, owner, block))
        if (hasValue && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) block(lastValue as T)
    }

    fun removeObservers(tag: String?) {
        entries.removeAll { it.tag != null && it.tag == tag }
    }

    private fun add(entry: Entry<T>) {
        val owner = entry.owner
        if (owner != null) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) entries.remove(entry)
            })
        }
        entries.add(entry)
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val senders = java.util.Collections.newSetFromMap(java.util.WeakHashMap<EventSender<*>, Boolean>())

        /** 移除所有事件里该 tag 下的观察者 */
        fun removeObservers(tag: String?) {
            if (tag == null) return
            synchronized(senders) { senders.toList() }.forEach { it.removeObservers(tag) }
        }
    }
}
