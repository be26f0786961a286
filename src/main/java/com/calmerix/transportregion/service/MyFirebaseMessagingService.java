/*
 * Handles incoming Firebase Cloud Messaging messages. It logs the sender, the notification title
 * and any "force" or "link" data values. Only when a message carries a notification part does it
 * post a local notification with that body, which opens MainActivity. Data values are only logged
 * and do not change what is shown.
 */
package com.calmerix.transportregion.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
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
        Map<String, String> map;
        // A data-only message has no notification part, and nothing is posted for it.
        Log.i(LOG_TAG, "From: " + remoteMessage.getFrom()+", title:"+(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : null));
        // Data values are read only for logging.
        if ((map = remoteMessage.getData()) != null) {
            if (map.containsKey("force")) {
                Log.i(LOG_TAG, "Has force key:" + map.get("force"));
            }
            if (map.containsKey("link")) {
                Log.i(LOG_TAG, "Has force key:" + map.get("link"));
            }
        }
        if (remoteMessage.getNotification() == null) {
            return;
        }
        Log.i(LOG_TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
        showNotification(remoteMessage.getNotification().getBody());
    }

    public final void showNotification(String message) {
        Intent i = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared and it comes
        // to the front.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is used for every notification; FLAG_ONE_SHOT lets this pending intent be
        // sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i,
                PendingIntent.FLAG_ONE_SHOT);

        // The title stays the fixed app name; only the body comes from the message.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This builder has no channel id.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Biển Số Xe")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new message replace the one this service posted before.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
