/*
 * Runs a background fetch, started from onCreate or by a "CH_NOTI" start. The fetch loads remote
 * configurations through Core, saves them and announces them with a local broadcast. It then
 * requests notifications for the configuration whose udName is this package and posts at most one
 * notification not shown before. The shared fetching flag keeps a second fetch from starting while
 * one is in flight, and the "noti" preference keeps the shown ids between runs. Each start also
 * compares the ad_id string resource and the package name with fixed values and throws a
 * RuntimeException if either differs.
 */
package com.calmerix.transportregion.service;

import app.notification.NotificationHelper;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calmerix.transportregion.R;
import com.calmerix.utils.core.Core;
import com.calmerix.utils.core.callbacks.GotConfigurationsCallback;
import com.calmerix.utils.core.callbacks.GotNotificationsCallback;
import com.calmerix.utils.core.model.Configurations;
import com.calmerix.utils.core.model.Notification;
import com.calmerix.utils.core.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BSXService extends IntentService {
    public static long timestamp;
    /**
     * Request tag for notification request
     */
    public static String notificationRequestTag = "nt_request_tag";
    public NotificationHelper notificationPoster;
    public static BSXService instance;
    public SharedPreferences preferences;
    //We use a singleton for this service
    public static  BSXService getInstance(){
        if(instance==null){
            instance = new BSXService();
        }
        return  instance;
    }
    //Helper method for convert millisecond timestamp to Date object
    public Date toDate(long timestamp){
        return new Date(timestamp);

    }
    public Date toDateFromSeconds(long timestamp){
        // Converts seconds to milliseconds, e.g. 90 becomes 90000.
        return new Date(timestamp*1000L);
    }
    //Helper method for date to string
    public String formatDate(Date date){
        // Time first, then day-month-year, on a 24-hour clock; a new formatter in the default
        // locale and time zone is built on each call.
        String format = "HH:mm:ss dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);

    }
    public BSXService() {
        // IntentService uses this name for its worker thread.
        super("BSXSupporter");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A fetch starts only for the "CH_NOTI" action (any case) and only when none is running;
        // other intents go straight to the check below.
        if(intent!=null&&intent.getAction()!=null&&intent.getAction().equalsIgnoreCase("CH_NOTI")){
            Log.e("Network Listener BSX", "Network Connected!");
            if(!fetching){
                Log.e("Network Listener BSX", "Network Connected so do connect..");
                fetchConfigurations();
            }
        }
        // This check runs after any fetch has been started, so a mismatch throws with the request
        // already issued.
        if(!getString(R.string.ad_id).equals("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN")||!getPackageName().equals("com.calmerix.transportregion")){
            throw new RuntimeException("Illegal operation detected");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Same handling as onHandleIntent, done here in the start call itself. START_STICKY asks
        // the system to recreate the service after it is killed, and such a restart may pass a
        // null intent, which the guard handles.
        if(intent!=null&&intent.getAction()!=null&&intent.getAction().equalsIgnoreCase("CH_NOTI")){
            Log.e("Network Listener BSX", "Network Connected!");
            if(!fetching){
                Log.e("Network Listener BSX", "Network Connected so do connect..");
                fetchConfigurations();
            }
        }
        if(!getString(R.string.ad_id).equals("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN")||!getPackageName().equals("com.calmerix.transportregion")){
            throw new RuntimeException("Illegal operation detected");
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance returns the running service from here on.
        instance = this;
        // core and preferences must exist before fetchConfigurations: core is used at once and
        // preferences in the notification callback. Because this fetch leaves fetching true, a
        // "CH_NOTI" start that arrives before its callback does not begin a second fetch.
        core = Core.getInstance().init(this);
        preferences = getSharedPreferences("config_le",MODE_PRIVATE);
        fetchConfigurations();
    }

    public static String configRequestTag = "cf_request_tag";
    public Core core;
    /**
     * The fetching flag stops overlapping requests. It is cleared when the configuration list is
     * null, when no configuration matches this package (the service then stops), or when the
     * notification callback runs.
     */
    public final void fetchConfigurations(){
        if(fetching){
            return;
        }else{
            fetching = true;
        }
        core.getConfigurations(configRequestTag, new GotConfigurationsCallback() {
            @Override
            public void onGotConfigurations(ArrayList<Configurations> list) {
                // A null list clears the flag without stopSelf, so the service keeps running.
                if(list==null){
                    Log.e("BSXService","BSX got configurations NULL");
                    fetching = false;
                    return;
                }
                // Only a non-empty list is saved under "_cf_config" and announced. An empty list
                // skips the loop as well and ends at stopSelf.
                if(list.size()>0){
                    Utils.saveConfigurations(BSXService.this,list,"_cf_config");
                    Intent intent = new Intent("_new_inf_apps_action");
                    LocalBroadcastManager.getInstance(BSXService.this).sendBroadcast(intent);
                }
                for(int i=0;i<list.size();i++){
                    Configurations configuration = list.get(i);
                    Log.e("appid", "appid:" + configuration.udPId);
                    // The first entry whose udName is this package starts the notification request,
                    // and the callback ends there; with no such entry the service stops.
                    if("com.calmerix.transportregion".equals(configuration.udName)){
                        Log.e("com.calmerix.transportregion","pid:"+configuration.udPId);
                        // Uses the udPId of the matched configuration.
                        core.getNotifications(notificationRequestTag, configuration.udPId, "", new GotNotificationsCallback() {
                            @Override
                            public void onGotNotification(ArrayList<Notification> listNotification) {
                                // Cleared before the null check, so a null response still allows
                                // the next fetch; this path never calls stopSelf.
                                fetching = false;
                                if(listNotification==null){
                                    Log.e("gotNotifications", "gotNotification NULL!!!");
                                    return;
                                }
                                Log.e("gotNotifications", "totalnoti:"+listNotification.size());
                                for(int j=0;j<listNotification.size();j++){

                                    // expireDate is parsed as milliseconds; a value that is not
                                    // numeric throws NumberFormatException and ends this callback.
                                    Log.e("gotNotifications", "expires in:"+formatDate(toDate(Long.parseLong(listNotification.get(j).expireDate))));
                                    Log.e("gotNotifications",listNotification.get(j).toString());
                                    // The "noti" preference holds the shown ids as ",id1,id2";
                                    // an id counts as shown only as a whole comma-delimited entry.
                                    String notis = preferences.getString("noti","");
                                    // The trailing comma lets the last entry match. E.g. notis
                                    // ",12,7" with id 7 gives ",12,7," containing ",7,", so it is
                                    // skipped; id 1 searches for ",1," and is not found.
                                    if((notis+",").contains(","+listNotification.get(j).id+",")){
                                        continue;

                                    }else{
                                        // A new helper is built for each post, always with
                                        // NOTIFICATION_ID.
                                        notificationPoster = new NotificationHelper(BSXService.this, null, R.drawable.ic_launcher, R.drawable.ic_launcher, NOTIFICATION_ID);
                                        notificationPoster.setLargeIconUrl(listNotification.get(j).photoUrl).setUri(listNotification.get(j).link);

                                        // Language "vi" (any case) picks title and content; any
                                        // other language, empty included, picks title_en and
                                        // content_en.
                                        final String lang = getResources().getConfiguration().locale.getLanguage();
                                        notificationPoster.setAutoCancel(true).setContentTitle(!TextUtils.isEmpty(lang) &&lang.equalsIgnoreCase("vi")?
                                                listNotification.get(j).title:listNotification.get(j).title_en);

                                        notificationPoster.setContentText(!TextUtils.isEmpty(lang) &&lang.equalsIgnoreCase("vi")?listNotification.get(j).content:listNotification.get(j).content_en);

                                        // A null or empty photoUrl gives a simple notification;
                                        // otherwise the big-picture style is used.
                                        if(TextUtils.isEmpty(listNotification.get(j).photoUrl))
                                            notificationPoster.sendSimple();
                                        else{
                                            Log.e("gotNotifications","photo:"+listNotification.get(j).photoUrl);
                                            notificationPoster.sendBigPicture();
                                        }

                                        // commit writes synchronously before the break. Because of
                                        // the break, each response posts at most one notification,
                                        // and the remaining unseen ones wait for later fetches.
                                        // E.g. ",12" plus id 7 is stored as ",12,7".
                                        preferences.edit().putString("noti",notis+","+listNotification.get(j).id).commit();
                                        break;
                                    }
                                }
                            }
                        });
                        // Returning here leaves fetching true until the notification callback
                        // clears it.
                        return;
                    }
                }
                // Reached when no configuration names this package, including an empty list.
                fetching = false;
                stopSelf();
            }
        });
    }
    public boolean fetching = false;

    public static String getNotificationRequestTag() {
        return notificationRequestTag;
    }
    public static final int NOTIFICATION_ID = 1231;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
