package com.dz.business.base.search.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * An author's page: the author whose books it lists.
 */
public class AuthorPageIntent extends RouteIntent {
    private String authorName;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }
}
