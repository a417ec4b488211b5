package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dz.foundation.ui.view.recycler.RecyclerItem
import com.dz.platform.common.R
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.UI
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import util.ActivityUtils

/**
 * A view built from a data binding layout that shows one data item, in a list or on its own.
 * The binding class is the first type argument of the component's class.
 */
interface UIComponent<VB : ViewDataBinding, M> : UI, DataComponent<M>, RecyclerItem<M> {
    val mViewBinding: VB

    /** Runs once, first, with the constructor's arguments. */
    fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {}

    fun initData()

    fun initView()

    fun initListener()

    override fun onBindRecyclerViewItem(data: M?, position: Int) {
        bindData(data)
    }

    /** The fragment the view sits in, or null when it sits directly in an activity. */
    val containerFragment: Fragment?
        get() = try {
            FragmentManager.findFragment<Fragment>(this as View)
        } catch (e: IllegalStateException) {
            null
        }

    val containerActivity: FragmentActivity?
        get() = ActivityUtils.activityOf(this as View) as? FragmentActivity

    /** Kept in a tag of the view, so it is shared with whoever reads the tag. */
    val containerProps: UIContainerProps
        get() {
            val view = this as View
            return view.getTag(R.id.common_container_props) as? UIContainerProps
                ?: UIContainerProps().also { view.setTag(R.id.common_container_props, it) }
        }

    fun getColor(colorId: Int): Int = ContextCompat.getColor((this as View).context, colorId)

    fun getDrawable(drawableId: Int) = ContextCompat.getDrawable((this as View).context, drawableId)

    /** Inflates the binding into the view, then runs the init steps in order. */
    fun initComponent(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        initAttrs(context, attrs, defStyleAttr)
        initData()
        initView()
        initListener()
    }

    companion object {
        /** The first type argument up the class chain of [clazz] that is a [base]. */
        fun typeArgument(clazz: Class<*>, base: Class<*>): Class<*>? {
            var type: Type? = clazz.genericSuperclass
            while (type != null) {
                val raw = if (type is ParameterizedType) {
                    type.actualTypeArguments.firstOrNull { it is Class<*> && base.isAssignableFrom(it) }
                        ?.let { return it as Class<*> }
                    type.rawType as Class<*>
                } else {
                    type as Class<*>
                }
                type = raw.genericSuperclass
            }
            return null
        }

        /** Inflates the component's binding (its first ViewDataBinding type argument) into it. */
        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewDataBinding> inflateBinding(component: ViewGroup): VB {
            val clazz = typeArgument(component.javaClass, ViewDataBinding::class.java)
                ?: throw IllegalStateException("no binding type argument on ${component.javaClass}")
            val inflate = clazz.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            return inflate.invoke(null, LayoutInflater.from(component.context), component, true) as VB
        }
    }
}
