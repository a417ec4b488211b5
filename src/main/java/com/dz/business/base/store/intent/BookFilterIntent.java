package com.dz.business.base.store.intent;

import com.dz.business.track.trace.SourceNode;
import com.dz.foundation.router.RouteIntent;

/**
 * The book filter page of a channel: the channel, the reader sex to start with, and the title.
 */
public class BookFilterIntent extends RouteIntent {
    private String channelId;
    private Integer sex;
    private String title;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The source node this page was opened from. */
    public SourceNode toSourceNode() {
        return SourceNode.Companion.parse(getRouteSource());
    }
}
