// Stand-in for Firebase Cloud Messaging, which is not served: a received push message.
package com.google.firebase.messaging;

import java.util.Map;

/**
 * A plain holder whose notification, unlike the SDK's, is never null, even when title and body
 * are.
 */
public class RemoteMessage {
    public final String from;
    public final Map<String, String> data;
    public final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, String title, String body) {
        this.from = from;
        this.data = data;
        this.notification = new Notification(title, body);
    }

    public String getFrom() {
        return from;
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
