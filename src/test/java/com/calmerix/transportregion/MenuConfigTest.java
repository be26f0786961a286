/*
 * Tests how MainActivity applies its remote configuration, fills the drawer's list of other apps,
 * reacts to notification extras and posts its launch log, all against the stub server. The fetched
 * helper sets the remote config answer on the server, builds a MainActivity through Stubs, fetches
 * the config and waits until the drawer has an adapter or a dialog exists. It then clears the
 * request log, so later checks see only requests made afterwards. install fakes an installed app
 * with a launcher activity so the app can open it instead of the store page. Several tests read
 * the static MyApplication flags that a fetched config sets.
 */
package com.calmerix.transportregion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.calmerix.transportregion.service.BSXService;
import com.calmerix.utils.core.model.Configurations;
import com.calmerix.utils.core.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ApiClient;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MenuConfigTest {
    /**
     * Restarted before each test; its answers map sets the body returned for a path and its
     * received list logs each request.
     */
    public StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Stubs.startServer();
    }

    /**
     * Registers the package plus an activity with a MAIN/LAUNCHER intent filter, so the package
     * manager can give a launch intent for it.
     */
    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    /**
     * Builds a remote config body where apps is a JSON string, not an object, wrapping a data
     * array; for count 2 it holds "App 0" and "App 1" with packages com.calmerix.app0 and
     * com.calmerix.app1. The {{base}} in each image URL has to end up at the stub, since a test
     * waits for the image request to arrive there.
     */
    public static String apps(int count) throws Exception {
        JSONArray data = new JSONArray();
        for (int i = 0; i < count; i++) {
            data.put(new JSONObject().put("title", "App " + i).put("description", "Mô tả " + i)
                    .put("img", "{{base}}/img/app" + i + ".png").put("pkn", "com.calmerix.app" + i));
        }
        return new JSONObject().put("apps", new JSONObject().put("data", data).toString()).toString();
    }

    /**
     * True if any logged request starts with the given method and path. The log is locked while
     * read because the server thread appends to it.
     */
    public boolean received(String start) {
        synchronized (server.received) {
            for (String request : server.received) {
                if (request.startsWith(start)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The answer must be in place before the fetch, and the log is cleared only after the fetch
     * has been seen.
     */
    public MainActivity fetched(String remoteConfig) throws Exception {
        server.answers.put("/remoteconfig", remoteConfig);
        final MainActivity activity = Stubs.mainActivity();
        // Called directly because onCreate stopped at its signature check, so nothing has fetched
        // the config yet.
        activity.fetchRemoteConfig();
        Stubs.waitFor(() -> received("GET /remoteconfig"));
        // Either outcome ends the wait: the app list fills the drawer, or an update dialog
        // appears.
        Stubs.waitFor(() -> activity.leftMenuList.getAdapter() != null || activity.dialog != null);
        // After this, received holds only requests made later, such as image loads or the tap
        // report.
        server.received.clear();
        return activity;
    }

    @Test
    public void otherAppsFillTheDrawerAreCachedAndOpenOnTap() throws Exception {
        MainActivity activity = fetched(apps(2));
        ListAdapter adapter = activity.leftMenuList.getAdapter();
        assertEquals(2, adapter.getCount());
        // Rendering row 1 starts the image load for App 1 from the stub.
        View row = adapter.getView(1, null, activity.leftMenuList);
        assertEquals("App 1", RegionsTest.text(row, R.id.app_title));
        assertEquals("Mô tả 1", RegionsTest.text(row, R.id.app_desciption));
        Stubs.waitFor(() -> received("GET /img/app1.png"));
        // The list is also cached under "_cf_config", each entry holding the app's package name in
        // expression.
        assertEquals("com.calmerix.app1", Utils.getConfigurationsFromCache(activity, "_cf_config").get(1).expression);

        // app1 is not installed, so the tap opens its store page and also posts a report to
        // telegram.
        row.performClick();
        assertEquals("market://details?id=com.calmerix.app1", shadowOf(activity).getNextStartedActivity().getDataString());
        Stubs.waitFor(() -> received("POST /telegram"));

        // Once app0 is installed, tapping its row launches the package directly instead of the
        // store page.
        install("com.calmerix.app0");
        adapter.getView(0, null, activity.leftMenuList).performClick();
        assertEquals("com.calmerix.app0", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        // With an empty config the drawer is filled from the cached "_cf_config" list, still two
        // rows.
        MainActivity cached = fetched("{}");
        assertEquals(2, cached.leftMenuList.getAdapter().getCount());

        // A cached entry of another shape: udName and an English description, with no expression.
        Configurations fromService = new Configurations();
        fromService.udName = "com.calmerix.weather";
        fromService.description_en = "Daily weather forecast";
        Utils.saveConfigurations(activity, new ArrayList<Configurations>(Collections.singletonList(fromService)), "_cf_config");
        MainActivity service = fetched("{}");
        service.leftMenuList.getAdapter().getView(0, null, service.leftMenuList);
        final List<String> requested = new ArrayList<String>();
        // A filter that always returns false cancels nothing; cancelAll only serves to visit the
        // queued requests and collect their URLs.
        ApiClient.getInstance().queue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                requested.add(request.getUrl());
                return false;
            }
        });
        // No request is queued with the description as its URL.
        assertFalse(requested.contains("Daily weather forecast"));
    }

    @Test
    public void emptyAppListShowsThePlaceholderAndStartsTheService() throws Exception {
        // An empty data array still gives one drawer row, a placeholder whose expression is empty.
        MainActivity activity = fetched("{\"apps\": \"{\\\"data\\\": []}\"}");
        assertEquals(1, activity.leftMenuList.getAdapter().getCount());
        assertEquals("", activity.configurations.get(0).expression);
        // The same path also starts BSXService.
        assertEquals(BSXService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void remoteConfigSetsFlagsAndForcedUpdateCloses() throws Exception {
        // Every flag is 1 and force is 1; url becomes apiBaseUrl with {{base}} resolved to the
        // stub, and with these values the update dialog appears.
        MainActivity activity = fetched("{\"admob\": 1, \"facebook\": 1, \"ahome\": 1, \"adetail\": 1, \"force\": 1, "
                + "\"build\": 5, \"link\": \"https://example.org/app\", \"url\": \"{{base}}/other\"}");
        assertTrue(MyApplication.isAdmobOn && MyApplication.isFacebookOn && MyApplication.isHomeAdmob);
        assertTrue(MyApplication.isDetailAdmob && MyApplication.isForceUpdate);
        assertEquals("https://example.org/app", MyApplication.updateLink);
        assertEquals(server.base() + "/other", MyApplication.apiBaseUrl);
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());

        // With force on, the close button finishes the activity instead of only dismissing.
        assertTrue(activity.dialog.isShowing());
        assertEquals(activity.getString(R.string.force_update_title), activity.dialog.title.getText().toString());
        activity.dialog.button2.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateButtonOpensTheLinkAndUnforcedCloseOnlyDismisses() throws Exception {
        String before = MyApplication.apiBaseUrl;
        // admob and force are 0 and there is no url key, so apiBaseUrl keeps the value it had
        // before.
        MainActivity activity = fetched("{\"admob\": 0, \"force\": 0, \"build\": 2, \"link\": \"https://example.org/app\"}");
        assertFalse(MyApplication.isAdmobOn || MyApplication.isFacebookOn || MyApplication.isForceUpdate);
        assertEquals(before, MyApplication.apiBaseUrl);

        // Not forced: button2 only dismisses the dialog and the activity stays.
        activity.dialog.button2.performClick();
        assertFalse(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());
        // button1 opens the update link and then finishes the activity.
        activity.dialog.button1.performClick();
        assertEquals("https://example.org/app", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationExtrasShowTheirDialogs() throws Exception {
        MainActivity activity = Stubs.mainActivity();
        // A link with a message shows a dialog whose button1 marks the notification handled and
        // opens the link.
        activity.handleNotification(new Intent().putExtra("link", "https://example.org/promo").putExtra("message", "Có ưu đãi mới"));
        assertEquals("Có ưu đãi mới", activity.dialog.message.getText().toString());
        activity.dialog.button1.performClick();
        assertTrue(activity.notificationHandled);
        assertEquals("https://example.org/promo", shadowOf(activity).getNextStartedActivity().getDataString());

        install("com.calmerix.app0");
        MainActivity installed = Stubs.mainActivity();
        // When pkn names an installed package, no dialog is created and the field stays null.
        installed.handleNotification(new Intent().putExtra("link", "x").putExtra("message", "m").putExtra("pkn", "com.calmerix.app0"));
        assertNull(installed.dialog);

        MainActivity info = Stubs.mainActivity();
        // A message alone gives an info dialog with a fixed title, button2 hidden, and button1
        // that only dismisses.
        info.handleNotification(new Intent().putExtra("message", "Chào bạn"));
        assertTrue(info.dialog.isShowing());
        assertEquals("Thông báo", info.dialog.title.getText().toString());
        assertEquals(View.GONE, info.dialog.button2.getVisibility());
        info.dialog.button1.performClick();
        assertFalse(info.dialog.isShowing());
    }

    @Test
    public void launchLogPostsTheRecord() throws Exception {
        MainActivity activity = Stubs.mainActivity();
        // The record is posted as JSON; the stub logs the request with its body, so the JSON is
        // parsed from the first '{'.
        activity.sendActiveLog();
        Stubs.waitFor(() -> received("POST /active"));
        // Reading entry 0 assumes the launch log is the first request logged in this test.
        String request = server.received.get(0);
        JSONObject record = new JSONObject(request.substring(request.indexOf('{')));
        assertEquals("com.calmerix.transportregion", record.getString("package_name"));
        assertEquals("1.0", record.getString("version"));
        assertTrue(record.getString("device_info").contains("Android"));
        // The timestamp ends in "Z", an ISO-8601 time in UTC.
        assertTrue(record.getString("active_time_iso").endsWith("Z"));
    }
}
