package com.dz.foundation.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.ActivityStack;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Function;

/**
 * A request to open a page or dialog: the route action names the target registered with
 * {@link Router}, the fields of the subclass carry its parameters. The target reads it back
 * through {@link Router#parseIntent} (activities) or doInitByIntent (dialogs).
 */
public class RouteIntent {
    /** Callbacks, views and the like stay out of the JSON. */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            Class<?> type = f.getDeclaredClass();
            return Function.class.isAssignableFrom(type) || type.getName().startsWith("android.")
                    || (type.isInterface() && !type.getName().startsWith("java."));
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    private String action = "";
    /** The source node (JSON) of the page that opened this one, for tracking. */
    private String routeSource;
    /** The JSON this intent was filled from, e.g. a deep link's param. */
    private String jsonParams;
    /** Started once the target of this intent has opened. */
    private transient RouteIntent nextIntent;
    private transient int flags;
    private transient int enterAnim = -1;
    private transient int exitAnim = -1;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRouteSource() {
        return routeSource;
    }

    public void setRouteSource(String routeSource) {
        this.routeSource = routeSource;
    }

    public String getJsonParams() {
        return jsonParams;
    }

    public void setJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
    }

    public RouteIntent getNextIntent() {
        return nextIntent;
    }

    public void setNextIntent(RouteIntent nextIntent) {
        this.nextIntent = nextIntent;
    }

    public void setIntentFlags(int flags) {
        this.flags = flags;
    }

    public RouteIntent overridePendingTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /** Runs the interceptors, then opens the registered target. */
    public void start() {
        Router.start(this);
    }

    public void startNextIntent() {
        RouteIntent next = nextIntent;
        nextIntent = null;
        if (next != null) {
            next.start();
        }
    }

    public String toJson() {
        return GSON.toJson(this);
    }

    /**
     * Returns an intent of this class filled from the JSON; this one when the JSON is empty or
     * can't be read.
     */
    public RouteIntent withJsonParams(String json) {
        if (json == null || json.isEmpty()) {
            return this;
        }
        RouteIntent filled;
        try {
            filled = GSON.fromJson(json, getClass());
        } catch (Exception e) {
            filled = null;
        }
        if (filled == null) {
            return this;
        }
        filled.action = action;
        filled.jsonParams = json;
        if (filled.routeSource == null) {
            filled.routeSource = routeSource;
        }
        return filled;
    }

    /** Opens the target: an activity here; other kinds of target (dialogs) override this. */
    public void startTarget(Class<?> target) {
        Activity top = ActivityStack.peek();
        Context context = top != null ? top : AppModule.getApplication();
        Intent intent = new Intent(context, target);
        intent.putExtra(Router.KEY_ID, RouteIntentCache.Companion.getInstance().put(this));
        intent.addFlags(flags);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (top != null && (enterAnim >= 0 || exitAnim >= 0)) {
            top.overridePendingTransition(Math.max(enterAnim, 0), Math.max(exitAnim, 0));
        }
    }
}
