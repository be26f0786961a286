/*
 * Callback that the receiver runs when new app information is announced.
 */
package com.calmerix.utils.core.utils.listener;

public interface NewInforAppsListener {
    void onReceiveNewInforApps();
}
