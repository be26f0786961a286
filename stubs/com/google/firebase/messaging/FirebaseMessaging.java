// Stand-in for Firebase Cloud Messaging, which is not served: topic subscriptions do nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
    }
}
