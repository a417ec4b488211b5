package com.dz.business.reader.data;

/** Short-story reading settings from the book-open answer. */
public class StoryReadSessionConfig {
    private Integer exitLimitSeconds;

    public Integer getExitLimitSeconds() { return exitLimitSeconds; }
    public void setExitLimitSeconds(Integer exitLimitSeconds) { this.exitLimitSeconds = exitLimitSeconds; }
}
