/*
 * Route intent carrying the url to load and the title to show; both are plain fields, null until
 * the caller sets them.
 */
package com.dz.business.base.web.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * A web page in the app's browser.
 */
public class WebViewIntent extends RouteIntent {
    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
