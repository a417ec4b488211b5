package com.dz.business.reader.data;

import java.util.List;

/** Short-story reading settings from the book-open answer: the collection (id) and its stories' book ids in order. */
public class StoryReadSessionConfig {
    private Integer exitLimitSeconds;
    private String id;
    private List<String> contents;

    public String getId() { return id; }
    public List<String> getContents() { return contents; }

    public Integer getExitLimitSeconds() { return exitLimitSeconds; }
    public void setExitLimitSeconds(Integer exitLimitSeconds) { this.exitLimitSeconds = exitLimitSeconds; }
}
