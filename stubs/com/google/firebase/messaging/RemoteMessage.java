// Stand-in for Firebase Cloud Messaging, which is not served: a received push message.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    public final String from;
    public final Map<String, String> data;
    public final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, String title, String body) {
        this.from = from;
        this.data = data;
        this.notification = new Notification(title, body);
    }

    /** The sender. */
    public String v0() {
        return from;
    }

    /** The notification part. */
    public Notification M0() {
        return notification;
    }

    /** The data part. */
    public Map<String, String> n0() {
        return data;
    }

    public static class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** The title. */
        public String v() {
            return title;
        }

        /** The body. */
        public String a() {
            return body;
        }
    }
}
