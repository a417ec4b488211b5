/*
 * Route intent for a store sub-channel page, carrying a channel id and a title; both are plain
 * strings that stay null until set.
 */
package com.dz.business.base.store.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * A store sub-channel page: the channel and its title.
 */
public class StoreCommonChannelIntent extends RouteIntent {
    private String channelId;
    private String title;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
