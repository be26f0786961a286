/*
 * Robolectric tests of the background path. They cover a connectivity broadcast starting the
 * service, the service caching the configuration list and posting notifications, and Core parsing
 * the stub server's "data" message lists. Each test starts a fresh stub server and can override
 * its replies through server.answers. Replies arrive on Volley's threads, so the tests poll with
 * Stubs.waitFor instead of asserting at once. messages builds the reply bodies.
 */
package com.calmerix.transportregion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calmerix.transportregion.receiver.NetworkStateReceiver;
import com.calmerix.transportregion.service.BSXService;
import com.calmerix.utils.core.Core;
import com.calmerix.utils.core.model.Configurations;
import com.calmerix.utils.core.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceTest {
    public StubServer server;
    public Context context;

    @Before
    public void startServer() throws Exception {
        server = Stubs.startServer();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the title that the notification builder stored in the notification's extras.
     */
    public static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void connectivityStartsTheServiceWhichCachesAppsAndPostsOneNewNotificationPerRun() throws Exception {
        final List<Intent> broadcasts = new ArrayList<Intent>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("_new_inf_apps_action"));

        // Calls the receiver directly with a connectivity intent instead of sending a real
        // broadcast.
        new NetworkStateReceiver().onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric records the startService call, so the test takes that intent and drives the
        // service with it by hand.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("CH_NOTI", start.getAction());
        // Runs onStartCommand with flags 0 and start id 1 after creating the service.
        Robolectric.buildService(BSXService.class, start).create().startCommand(0, 1);

        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Stubs.waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification first = shadowOf(manager).getNotification(BSXService.NOTIFICATION_ID);
        assertEquals("Traffic fines", title(first));
        assertEquals("Check your traffic fines now", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.BigPictureStyle.class.getName(), first.extras.getString(Notification.EXTRA_TEMPLATE));
        // Shown notification ids build up as a comma-prefixed list under "noti"; after one run the
        // list holds only n2.
        assertEquals(",n2", context.getSharedPreferences("config_le", Context.MODE_PRIVATE).getString("noti", ""));
        // Exactly one local "_new_inf_apps_action" broadcast is expected from this run.
        assertEquals(1, broadcasts.size());
        ArrayList<Configurations> cached = Utils.getConfigurationsFromCache(context, "_cf_config");
        // Index 1 of the cached list holds this app's own package name and the id "23".
        assertEquals("com.calmerix.transportregion", cached.get(1).udName);
        assertEquals("23", cached.get(1).udPId);

        // Only create is called this time, yet a new notification with a different title appears,
        // and n3 is then added after n2.
        Robolectric.buildService(BSXService.class, start).create();
        Stubs.waitFor(() -> "Plate meanings".equals(title(shadowOf(manager).getNotification(BSXService.NOTIFICATION_ID))));
        assertEquals(",n2,n3", context.getSharedPreferences("config_le", Context.MODE_PRIVATE).getString("noti", ""));
    }

    public static String messages(String... messages) {
        StringBuilder json = new StringBuilder("{\"data\": [");
        for (String message : messages) {
            // The opening {"data": [ is 10 characters, so the length passes 10 only after an entry
            // has been added, which puts commas between entries only. For example, messages("a",
            // "b") gives {"data": [{"message": "a"}, {"message": "b"}]}.
            json.append(json.length() > 10 ? ", " : "").append("{\"message\": \"").append(message).append("\"}");
        }
        return json.append("]}").toString();
    }

    @Test
    public void configurationsKeepOnlyPrefixedWellFormedEntries() throws Exception {
        // The assertions expect two survivors, the fourth entry and then the fifth. The fourth
        // keeps its Vietnamese title but has a null name and id, because its head is not an
        // {{enc:…}} block.
        server.answers.put("/configurations", messages(
                "no prefix@Title:Desc",
                "[cf]{{enc:com.a:1:2:com.a}}",
                "[cf]{{enc:com.a:1:2:com.a}}@no colon",
                "[cf]not encrypted@Tiêu đề:Mô tả",
                "[cf]{{enc:com.b:3:7:com.b}}@Tiêu đề:Mô tả@Title:Description"));
        final List<ArrayList<Configurations>> got = new ArrayList<ArrayList<Configurations>>();
        Core.getInstance().init(context).getConfigurations("tag", list -> got.add(list));
        Stubs.waitFor(() -> !got.isEmpty());

        ArrayList<Configurations> list = got.get(0);
        assertEquals(2, list.size());
        assertEquals("Tiêu đề", list.get(0).udTitle);
        assertNull(list.get(0).udName);
        assertNull(list.get(0).udPId);
        assertEquals("com.b", list.get(1).udName);
        // udPId is 7, the third colon-separated field inside the block com.b:3:7:com.b.
        assertEquals("7", list.get(1).udPId);
        assertEquals("Description", list.get(1).description_en);
    }

    @Test
    public void notificationsDropShortNonNumericAndPastExpiries() throws Exception {
        // Entry a's expiry "soon" is not a number, b's expiry is in the past, and c has no expiry
        // field at all, so only d should come back.
        server.answers.put("/notifications?campaign=9", messages(
                "a@T:Te@C:Ce@{{enc:https://example.org/a}}@@soon",
                "b@T:Te@C:Ce@{{enc:https://example.org/b}}@@1500000000000",
                "c@T:Te@C:Ce@{{enc:https://example.org/c}}",
                "d@T:Te@C:Ce@{{enc:https://example.org/d}}@@4102444800000"));
        final List<Object> got = new ArrayList<Object>();
        // The campaign "9" must match the stubbed path /notifications?campaign=9 that ApiClient
        // builds.
        Core.getInstance().init(context).getNotifications("lang", "9", "", list -> got.add(list));
        Stubs.waitFor(() -> !got.isEmpty());
        @SuppressWarnings("unchecked")
        List<com.calmerix.utils.core.model.Notification> list = (List<com.calmerix.utils.core.model.Notification>) got.get(0);
        assertEquals(1, list.size());
        assertEquals("d", list.get(0).id);
        // The link comes back without its {{enc:…}} wrapper.
        assertEquals("https://example.org/d", list.get(0).link);
        // title_en is the part after the colon in "T:Te".
        assertEquals("Te", list.get(0).title_en);
    }
}
