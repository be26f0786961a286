package com.calmerix.utils.core.callbacks;

import com.calmerix.utils.core.model.Notification;

import java.util.ArrayList;

/**
 * Implemented by callers of Core.getNotifications; the tests pass a lambda.
 */
public interface GotNotificationsCallback {
    /**
     * list is null when nothing usable arrived.
     */
    void onGotNotification(ArrayList<Notification> list);
}
