/*
 * Builds Android notifications and posts them through the system NotificationManager: plain ones,
 * ones with a large icon downloaded from a URL, expanded-text ones, expanded-picture ones,
 * inbox-line ones and custom-layout ones. The settings live in public fields, which callers fill
 * through the chaining setters. A caller then either calls a send method, which runs the matching
 * create method on an AsyncTask and posts the result under notificationId, or calls a static build
 * method to get the Notification back without posting it. Every create method builds the tap
 * action the same way: an explicit intent for targetClass, otherwise an ACTION_VIEW of uri,
 * wrapped in a PendingIntent.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationCompat.InboxStyle;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import static android.app.TaskStackBuilder.create;

/**
 * The manager is static and shared by every instance, and each constructor call replaces it. The
 * fields are read when a create method runs, so they must be set before the notification is built.
 */
@SuppressLint("NewApi")
public class NotificationHelper {

    /**
     * Task-type codes that NotifyTask switches on; their values only need to be distinct.
     */
    public static final int TYPE_SIMPLE = 0;
    public static final int TYPE_BIG_TEXT = 3;
    public static final int TYPE_BIG_ICON = 2;
    public static final int TYPE_INTENT_ONLY = 1;
    public static final int TYPE_INBOX = 5;
    public static final int TYPE_REMOTE_VIEWS = 6;
    /**
     * Not static, but final with a constant initializer, so it is still a compile-time constant
     * and can serve as a case label in NotifyTask.
     */
    public final int TYPE_BIG_PICTURE = 4;
    public Context context;
    /**
     * Set by every constructor, so it holds the manager from the most recently constructed helper
     * and stays null until a helper is built.
     */
    public static NotificationManager notificationManager;
    public String contentTitle;
    public String contentText;
    public int smallIcon;
    /**
     * Decoded from a resource in the constructor and used only by createSimple and
     * createIntentOnly; the URL-based styles download their own bitmap instead.
     */
    public Bitmap largeIcon;
    public int notificationId;
    public Class<?> targetClass;
    /**
     * Parsed as the ACTION_VIEW data when targetClass is null. When targetClass is set, a non-null
     * uri only selects the back-stack PendingIntent and is not put on the intent.
     */
    public String uri;
    public boolean autoCancel = false;
    public boolean ongoing = false;
    public String bigIconUrl;
    public String largeIconUrl;
    /**
     * These three default to empty strings, so the styles that read them get "" rather than null
     * when no setter was called.
     */
    public String bigContentTitle = "";
    public String summaryText = "";
    public String bigText = "";

    /**
     * Stores the settings and fetches the NotificationManager from the context. decodeResource
     * returns null when largeIconId cannot be decoded, which leaves largeIcon null and the plain
     * notifications without a large icon.
     */
    public NotificationHelper(Context context, Class<?> cls, int smallIconId,
                              int largeIconId, int notificationId) {
        this.context = context;
        this.targetClass = cls;
        this.smallIcon = smallIconId;
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        this.largeIcon = BitmapFactory.decodeResource(context.getResources(),
                largeIconId);
        this.notificationId = notificationId;

    }

    /**
     * The static build methods only construct the Notification on the caller's thread and do not
     * post it. The URL-based ones block that thread while they download.
     */
    public static Notification buildSimpleNotification(
            NotificationHelper notificationHelper) {
        return notificationHelper.createSimple();
    }

    public static Notification buildIntentNotification(
            NotificationHelper notificationHelper) {
        return notificationHelper.createIntentOnly();
    }

    public static Notification buildBigIconNotification(
            NotificationHelper notificationHelper) {
        return notificationHelper.createBigIcon();
    }

    public static Notification buildBigTextNotification(
            NotificationHelper notificationHelper) {
        return notificationHelper.createBigText();
    }

    public static Notification buildBigPictureNotification(
            NotificationHelper notificationHelper) {
        return notificationHelper.createBigPicture();
    }

    public static Notification buildInboxNotification(
            NotificationHelper notificationHelper, ArrayList<String> lines) {
        return notificationHelper.createInbox(lines);
    }

    public static Notification buildRemoteViewsNotification(
            NotificationHelper notificationHelper, int layoutId, int textViewId,
            String message) {
        return notificationHelper.createRemoteViews(layoutId, textViewId,
                message);
    }

    /**
     * Returns the shared static manager, or null if no helper has been constructed yet.
     */
    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public static int getNotificationId(NotificationHelper notificationHelper) {
        return notificationHelper.notificationId;
    }

    /**
     * Setters return this so calls can chain, as in
     * setContentTitle(t).setContentText(s).sendSimple().
     */
    public NotificationHelper setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationHelper setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    /**
     * Returns void, so it cannot sit inside a chain of the other setters and must be called as its
     * own statement.
     */
    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public NotificationHelper setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public NotificationHelper setLargeIconUrl(String url) {
        this.largeIconUrl = url;
        return this;
    }

    public NotificationHelper setBigIconUrl(String url) {
        this.bigIconUrl = url;
        return this;
    }

    public NotificationHelper setBigText(String bigText) {
        this.bigText = bigText;
        return this;
    }

    public NotificationHelper setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public NotificationHelper setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationHelper setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public NotificationHelper setBigContentTitle(String bigContentTitle) {
        this.bigContentTitle = bigContentTitle;
        return this;
    }

    public NotificationHelper setSummaryText(String summaryText) {
        this.summaryText = summaryText;
        return this;
    }

    /**
     * Each send method creates a fresh NotifyTask, whose execute() must be called from the main
     * thread; the build and the notify then run in the background. Because the task reads the
     * helper's fields only when it runs, field changes made right after the call may still be
     * picked up.
     */
    public void sendSimple() {
        new NotifyTask(TYPE_SIMPLE).execute();
    }

    public void sendIntentOnly() {
        new NotifyTask(TYPE_INTENT_ONLY).execute();
    }

    public void sendBigIcon() {
        new NotifyTask(TYPE_BIG_ICON).execute();
    }

    /**
     * The list is held by reference in the task and read when the task runs, and createInbox shows
     * at most its first five entries.
     */
    public void sendInbox(ArrayList<String> lines) {
        new NotifyTask(TYPE_INBOX, lines).execute();
    }

    public void sendBigText() {
        new NotifyTask(TYPE_BIG_TEXT).execute();
    }

    public void sendBigPicture() {
        new NotifyTask(TYPE_BIG_PICTURE).execute();
    }

    public void sendRemoteViews(int layoutId, int textViewId, String message) {
        new NotifyTask(TYPE_REMOTE_VIEWS, layoutId, textViewId, message).execute();
    }

    /**
     * Builds a notification whose expanded view is the given layout, with message written into
     * textViewId. It sets no content text and no large icon, so the collapsed view shows only
     * smallIcon and contentTitle.
     */
    public final Notification createRemoteViews(int layoutId, int textViewId,
                                                String message) {

        PendingIntent pendingIntent;
        Intent intent;
        // The same intent choice as in every create method: explicit for targetClass, otherwise
        // ACTION_VIEW of uri.
        if (targetClass != null) {
            intent = new Intent(context, targetClass);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
        }
        // With both set, TaskStackBuilder puts targetClass's manifest-declared parent activities
        // ahead of the intent, so Back from the opened activity goes up that chain; otherwise a
        // single-activity PendingIntent is used. Every create method uses request code 0 with
        // FLAG_UPDATE_CURRENT, so an equal intent reuses the existing PendingIntent.
        if (targetClass != null && uri != null) {
            TaskStackBuilder stackBuilder;
            stackBuilder = create(context);
            stackBuilder.addParentStack(targetClass);
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        RemoteViews customLayout = new RemoteViews(context.getPackageName(),
                layoutId);
        customLayout.setTextViewText(textViewId, message);

        Builder builder = new Builder(
                context).setSmallIcon(smallIcon)
                .setAutoCancel(autoCancel).setOngoing(ongoing)
                .setContentIntent(pendingIntent).setContentTitle(contentTitle);

        Notification notification = builder.build();
        // Assigned on the built Notification rather than through the Builder, so the custom layout
        // is attached only after build().
        notification.bigContentView = customLayout;

        return notification;
    }

    /**
     * Builds an inbox-style notification from inboxList, which must be non-null.
     */
    public final Notification createInbox(ArrayList<String> inboxList) {

        PendingIntent pendingIntent;
        Intent intent;
        InboxStyle inboxStyle = new InboxStyle();
        inboxStyle.setBigContentTitle(bigContentTitle);
        // At most five lines are shown
        int i = 0;
        // i is the smaller of the list size and 5. With 7 lines, indices 0 to 4 are added and the
        // last two are dropped; with 3, all three are added.
        if (inboxList.size() < 5) {
            i = inboxList.size();
        } else {
            i = 5;
        }

        // Moves events into the expanded layout
        for (int j = 0; j < i; j++) {

            inboxStyle.addLine(inboxList.get(j));
        }

        inboxStyle.setSummaryText(summaryText);

        URL url1 = null;
        Bitmap largeIconBitmap = null;
        // Blocks on the network. Any IOException, including a malformed URL, is printed and leaves
        // largeIconBitmap null, so the notification is built without a large icon instead of
        // failing. A null or empty largeIconUrl skips the download and only logs.
        try {
            if (!TextUtils.isEmpty(this.largeIconUrl)) {
                url1 = new URL(this.largeIconUrl);
                InputStream in = (InputStream) url1.getContent();
                largeIconBitmap = BitmapFactory.decodeStream(in);
                in.close();
            } else {
                Log.e("inboxStyleNotification",
                        "Empty Large Icon Url!");
            }

        } catch (IOException e1) {
            e1.printStackTrace();
        }

        if (targetClass != null) {
            intent = new Intent(context, targetClass);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
        }
        if (targetClass != null && uri != null) {
            TaskStackBuilder stackBuilder;
            stackBuilder = create(context);
            stackBuilder.addParentStack(targetClass);
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Unlike createSimple, the large icon here is the downloaded bitmap and never the
        // constructor's largeIcon.
        Builder builder = new Builder(
                context).setSmallIcon(smallIcon)
                .setAutoCancel(autoCancel).setOngoing(ongoing)
                .setLargeIcon(largeIconBitmap).setContentIntent(pendingIntent)
                .setContentTitle(contentTitle).setContentText(contentText)
                .setStyle(inboxStyle);

        return builder.build();
    }

    /**
     * Builds an expanded-text notification. The local named bigText shadows the field, which is
     * why the text is read as this.bigText.
     */
    public final Notification createBigText() {

        PendingIntent pendingIntent;
        Intent intent;
        BigTextStyle bigText = new BigTextStyle();
        // The expanded title is a fixed string here; this style does not read bigContentTitle.
        bigText.setBigContentTitle("Big Text Expanded");

        bigText.setSummaryText(summaryText);

        URL url1 = null;
        Bitmap largeIconBitmap = null;
        try {
            if (!TextUtils.isEmpty(this.largeIconUrl)) {
                url1 = new URL(this.largeIconUrl);
                InputStream in = (InputStream) url1.getContent();
                largeIconBitmap = BitmapFactory.decodeStream(in);
                in.close();
            } else {
                Log.e("inboxStyleNotification",
                        "Empty Large Icon Url!");
            }

        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // this.bigText is "" when setBigText was not called.
        bigText.bigText(this.bigText);
        if (targetClass != null) {
            intent = new Intent(context, targetClass);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
        }
        if (targetClass != null && uri != null) {
            TaskStackBuilder stackBuilder;
            stackBuilder = create(context);
            stackBuilder.addParentStack(targetClass);
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Builder builder = new Builder(
                context).setSmallIcon(smallIcon)
                .setAutoCancel(autoCancel).setOngoing(ongoing)
                .setLargeIcon(largeIconBitmap).setContentIntent(pendingIntent)
                .setContentTitle(contentTitle).setContentText(contentText)
                .setStyle(bigText);

        return builder.build();
    }

    /**
     * Downloads largeIconUrl once and uses the same bitmap as both the large icon and the expanded
     * picture; bigIconUrl is not read here.
     */
    public final Notification createBigPicture() {

        PendingIntent pendingIntent;
        Intent intent;
        BigPictureStyle bigPictureStyle = new BigPictureStyle();
        bigPictureStyle.setBigContentTitle(bigContentTitle);

        bigPictureStyle.setSummaryText(summaryText);

        URL url1 = null;
        Bitmap largeIconBitmap = null;
        try {
            if (!TextUtils.isEmpty(this.largeIconUrl)) {
                url1 = new URL(this.largeIconUrl);
                InputStream in = (InputStream) url1.getContent();
                largeIconBitmap = BitmapFactory.decodeStream(in);
                in.close();
            } else {
                Log.e("inboxStyleNotification",
                        "Empty Large Icon Url!");
            }

        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // If the download failed or was skipped, null is passed as the picture as well as the
        // large icon.
        bigPictureStyle.bigPicture(largeIconBitmap);

        if (targetClass != null) {
            intent = new Intent(context, targetClass);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
        }
        if (targetClass != null && uri != null) {
            TaskStackBuilder stackBuilder;
            stackBuilder = create(context);
            stackBuilder.addParentStack(targetClass);
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Builder builder = new Builder(
                context).setSmallIcon(smallIcon)
                .setAutoCancel(autoCancel).setOngoing(ongoing)
                .setLargeIcon(largeIconBitmap).setContentIntent(pendingIntent)
                .setContentTitle(contentTitle).setContentText(contentText)
                .setStyle(bigPictureStyle);

        return builder.build();
    }

    /**
     * Uses the constructor's resource largeIcon and always auto-cancels, whatever the autoCancel
     * field holds; ongoing is not applied.
     */
    public final Notification createSimple() {
        Builder builder;
        PendingIntent pendingIntent;
        Intent intent;
        if (targetClass != null) {
            intent = new Intent(context, targetClass);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
        }
        if (targetClass != null && uri != null) {
            TaskStackBuilder stackBuilder;
            stackBuilder = create(context);
            stackBuilder.addParentStack(targetClass);
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder = new Builder(context)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setLargeIcon(largeIcon)
                .setContentIntent(pendingIntent)
                .setContentTitle(contentTitle)
                .setContentText(contentText);

        return builder.build();
    }

    /**
     * Downloads bigIconUrl and uses it as the large icon; no expanded style is attached.
     */
    public final Notification createBigIcon() {

        PendingIntent pendingIntent;
        Intent intent;
        URL url1 = null;
        Bitmap largeIconBitmap = null;
        try {
            // Only null skips the download. An empty string reaches new URL and throws
            // MalformedURLException, which the catch below turns into a null bitmap.
            if (bigIconUrl != null) {
                url1 = new URL(bigIconUrl);
                InputStream in = (InputStream) url1.getContent();
                largeIconBitmap = BitmapFactory.decodeStream(in);
                in.close();
            } else {
                Log.e("inboxStyleNotification",
                        "Empty Large Icon Url!");
            }

        } catch (IOException e1) {
            e1.printStackTrace();
        }
        if (targetClass != null) {
            intent = new Intent(context, targetClass);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
        }

        if (targetClass != null && uri != null) {
            TaskStackBuilder stackBuilder;
            stackBuilder = create(context);
            stackBuilder.addParentStack(targetClass);
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Builder builder = new Builder(
                context).setSmallIcon(smallIcon)
                .setAutoCancel(autoCancel).setOngoing(ongoing)
                .setLargeIcon(largeIconBitmap).setContentIntent(pendingIntent)
                .setContentTitle(contentTitle).setContentText(contentText);

        return builder.build();
    }

    /**
     * Like the other styles: an explicit intent for targetClass, or without one an ACTION_VIEW of
     * uri.
     */
    public final Notification createIntentOnly() {

        // Differs from createSimple only in applying the autoCancel and ongoing fields.
        Builder builder;
        PendingIntent pendingIntent;
        Intent intent;
        if (targetClass != null) {
            intent = new Intent(context, targetClass);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
        }
        if (targetClass != null && uri != null) {
            TaskStackBuilder stackBuilder;
            stackBuilder = create(context);
            stackBuilder.addParentStack(targetClass);
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder = new Builder(
                context).setSmallIcon(smallIcon)
                .setAutoCancel(autoCancel).setOngoing(ongoing)
                .setLargeIcon(largeIcon).setContentIntent(pendingIntent)
                .setContentTitle(contentTitle).setContentText(contentText);

        return builder.build();
    }

    /**
     * An inner, non-static task, so it reads the enclosing helper's fields and calls its create
     * methods from the background thread. Each constructor sets only the extras its type needs:
     * lines for inbox, layout ids and text for remote views. The rest stay null or zero.
     */
    public class NotifyTask extends AsyncTask<Void, Void, Void> {
        public int taskType;
        public ArrayList<String> lines;
        public int layoutId;
        public int textViewId;
        public String text;

        public NotifyTask(int taskType) {
            this.taskType = taskType;
        }

        public NotifyTask(int taskType, int layoutId, int textViewId,
                          String text) {
            this.taskType = taskType;
            this.layoutId = layoutId;
            this.textViewId = textViewId;
            this.text = text;
        }

        public NotifyTask(int taskType, ArrayList<String> lines) {
            this.taskType = taskType;
            this.lines = lines;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // A taskType that matches no case reaches default, and this blank Notification is then
            // posted with the settings below.
            Notification notification = new Notification();

            switch (taskType) {
                case TYPE_BIG_ICON:
                    notification = createBigIcon();
                    break;
                case TYPE_INTENT_ONLY:
                    notification = createIntentOnly();
                    break;
                case TYPE_SIMPLE:
                    notification = createSimple();
                    break;
                case TYPE_INBOX:
                    notification = createInbox(lines);
                    break;
                case TYPE_BIG_TEXT:
                    notification = createBigText();
                    break;
                case TYPE_BIG_PICTURE:
                    notification = createBigPicture();
                    break;
                case TYPE_REMOTE_VIEWS:
                    notification = createRemoteViews(layoutId, textViewId, text);
                    break;

                default:
                    break;
            }

            // Applied after the switch so every type gets default lights and sound, a timestamp of
            // now and maximum priority. FLAG_ONLY_ALERT_ONCE makes a re-post under the same id
            // update the notification without alerting again.
            notification.defaults |= Notification.DEFAULT_LIGHTS
                    | Notification.DEFAULT_SOUND;
            notification.when = System.currentTimeMillis();
            notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
            notification.priority = Notification.PRIORITY_MAX;

            // The id is fixed per helper, so each send from one instance replaces that instance's
            // previous notification instead of adding another.
            notificationManager.notify(notificationId, notification);
            return null;
        }
    }

}
