package com.dz.business.base.search.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * The search page: searchTitle is the keyword; with searchSkip it is searched at once instead of only filled in.
 */
public class SearchIntent extends RouteIntent {
    private String searchTitle;
    private Integer searchType;
    private Boolean searchSkip;

    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public Integer getSearchType() {
        return searchType;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    public Boolean getSearchSkip() {
        return searchSkip;
    }

    public void setSearchSkip(Boolean searchSkip) {
        this.searchSkip = searchSkip;
    }
}
