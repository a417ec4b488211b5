package com.dz.foundation.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * A request to open a page or dialog: the route [action] names the target registered with
 * [Router], the fields of the subclass carry its parameters. The target reads it back through
 * [Router.parseIntent] (activities) or doInitByIntent (dialogs).
 */
open class RouteIntent {
    var action: String = ""

    /** The source node (JSON) of the page that opened this one, for tracking. */
    var routeSource: String? = null

    /** The JSON this intent was filled from, e.g. a deep link's param. */
    var jsonParams: String? = null

    /** Started once the target of this intent has opened. */
    @Transient
    var nextIntent: RouteIntent? = null

    @Transient
    private var flags = 0

    @Transient
    private var enterAnim = -1

    @Transient
    private var exitAnim = -1

    fun setIntentFlags(flags: Int) {
        this.flags = flags
    }

    fun overridePendingTransition(enterAnim: Int, exitAnim: Int): RouteIntent {
        this.enterAnim = enterAnim
        this.exitAnim = exitAnim
        return this
    }

    /** Runs the interceptors, then opens the registered target. */
    open fun start() {
        Router.start(this)
    }

    fun startNextIntent() {
        val next = nextIntent
        nextIntent = null
        next?.start()
    }

    fun toJson(): String = gson.toJson(this)

    /**
     * Returns an intent of this class filled from [json]; this one when the JSON is empty or
     * can't be read.
     */
    fun withJsonParams(json: String?): RouteIntent {
        if (json.isNullOrEmpty()) return this
        val filled = try {
            gson.fromJson(json, javaClass)
        } catch (e: Exception) {
            null
        } ?: return this
        filled.action = action
        filled.jsonParams = json
        if (filled.routeSource == null) filled.routeSource = routeSource
        return filled
    }

    /**
     * Opens [target]: an activity here; other kinds of target (dialogs) override this.
     */
    open fun startTarget(target: Class<*>) {
        val context: Context = ActivityStack.peek() ?: AppModule.getApplication()
        val intent = Intent(context, target)
        intent.putExtra(Router.KEY_ID, RouteIntentCache.getInstance().put(this))
        intent.addFlags(flags)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        if (context is Activity && (enterAnim >= 0 || exitAnim >= 0)) {
            context.overridePendingTransition(maxOf(enterAnim, 0), maxOf(exitAnim, 0))
        }
    }

    companion object {
        /** Callbacks, views and the like stay out of the JSON. */
        private val gson: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                val type = f.declaredClass
                return Function::class.java.isAssignableFrom(type) || type.name.startsWith("android.") ||
                    (type.isInterface && !type.name.startsWith("java."))
            }

            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
        }).create()
    }
}
