// Stand-in for the maker's library com.zalribex.zs (not available): ZSNotification, written from its callers.
package com.zalribex.zs.utils.notifications;

/**
 * A posted notification: its name and the params it carries (may be null).
 */
public class ZSNotification {

    private final String notification;
    private final Object params;

    public ZSNotification(String notification, Object params) {
        this.notification = notification;
        this.params = params;
    }

    public String getNotification() {
        return notification;
    }

    public Object getParams() {
        return params;
    }
}
