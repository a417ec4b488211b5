package com.dz.business.base.main.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * The main screen: the tab to select (shelf, store, ...), the channel sex for the category tab, and a deep link to open once it shows.
 */
public class MainIntent extends RouteIntent {
    private String selectedTab;
    private String sex;
    private String forwardDeepLink;

    public String getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(String selectedTab) {
        this.selectedTab = selectedTab;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getForwardDeepLink() {
        return forwardDeepLink;
    }

    public void setForwardDeepLink(String forwardDeepLink) {
        this.forwardDeepLink = forwardDeepLink;
    }
}
