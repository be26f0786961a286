/*
 * Broadcast receiver that calls the listener given at construction for every broadcast it gets,
 * without reading the intent.
 */
package com.calmerix.utils.core.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calmerix.utils.core.utils.listener.NewInforAppsListener;

/**
 * Hands the "_new_inf_apps_action" broadcast on to its listener.
 */
public class NewInforAppsReceiver extends BroadcastReceiver {
    /**
     * Final, so each receiver stays bound to exactly one listener.
     */
    public final NewInforAppsListener listener;

    public NewInforAppsReceiver(NewInforAppsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onReceiveNewInforApps();
    }
}
