package com.calmerix.utils.core.model;

/**
 * One notification of a campaign; expireDate is in milliseconds since the epoch.
 */
public class Notification {
    public String id;
    public String title;
    public String title_en;
    public String content;
    public String content_en;
    public String link;
    public String photoUrl;
    /**
     * Kept as text, so parse it to a long before passing it to Utils.isExpired.
     */
    public String expireDate;

    /**
     * Leaves out the English title and both contents.
     */
    @Override
    public String toString() {
        return "Notification{id=" + id + ", title=" + title + ", link=" + link + ", photoUrl=" + photoUrl
                + ", expireDate=" + expireDate + "}";
    }
}
