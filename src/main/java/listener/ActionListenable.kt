/*
 * Implementers provide the mActionListener storage, and both default methods only read or write
 * it.
 */
package listener

/**
 * 可设置回调的组件：持有一个回调对象
 */
interface ActionListenable<T> {
    var mActionListener: T?

    fun setActionListener(listener: T?) {
        mActionListener = listener
    }

    fun getActionListener(): T? = mActionListener
}
