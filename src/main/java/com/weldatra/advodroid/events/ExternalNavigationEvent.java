package com.weldatra.advodroid.events;

/**
 * Event that is fired when a URL is to be navigated to.
 *
 */
public final class ExternalNavigationEvent {

    public String url;

    public String secondaryUrl;


    /**
     * With this constructor, secondaryUrl stays null.
     */
    public ExternalNavigationEvent(String url) {
        this.url = url;
    }

    public ExternalNavigationEvent(String url, String secondaryUrl) {
        this.url = url;
        this.secondaryUrl = secondaryUrl;
    }
}
