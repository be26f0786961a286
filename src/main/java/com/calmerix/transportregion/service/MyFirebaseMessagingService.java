package com.calmerix.transportregion.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.calmerix.transportregion.MainActivity;
import com.calmerix.transportregion.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String LOG_TAG = "MyFirebaseMsg";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map map;
        // v0, M0 and n0 are RemoteMessage accessors. M0() is the notification payload; a data-only
        // message has none, and nothing is posted for it.
        Log.i(LOG_TAG, "From: " + remoteMessage.v0()+", title:"+(remoteMessage.M0() != null ? remoteMessage.M0().v() : null));
        if ((map = remoteMessage.n0()) != null) {
            if (map.containsKey("force")) {
                Log.i(LOG_TAG, "Has force key:" + (String)map.get("force"));
            }
            if (map.containsKey("link")) {
                // Logs the "link" value, though the message text says "force".
                Log.i(LOG_TAG, "Has force key:" + (String)map.get("link"));
            }
        }
        if (remoteMessage.M0() == null) {
            return;
        }
        Log.i(LOG_TAG, "Notification Message Body: " + remoteMessage.M0().a());
        showNotification(remoteMessage.M0().a());
    }

    public final void showNotification(String message) {
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT means the pending intent opens MainActivity once and
        // then can't be used again.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int sdkVersion = Build.VERSION.SDK_INT;
        // This builder has no channel id. sdkVersion is never read.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Biển Số Xe")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 replaces the previous push notification instead of adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
