package com.calmerix.transportregion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.concurrent.Callable;

import api.ApiClient;
import app.core.AppUtils;
import data.RegionParser;
import stubserver.StubServer;

/**
 * Test helpers: the stub server with every setting pointed at it, MainActivity behind its
 * signature check, and waiting for answers that arrive on the main looper.
 */
public class Stubs {
    public static StubServer server;

    /** A fresh stub server (answers from its data file) with every server setting pointed at it. */
    public static StubServer startServer() throws IOException {
        // Only one server runs at a time. The previous one is stopped before a new one starts.
        if (server != null) {
            server.stop();
        }
        // Port 0 lets the system pick a free port, and base() gives the resulting address.
        server = StubServer.start(0);
        // The cached instances are cleared so that none built for an earlier server's address is
        // reused.
        ApiClient.instance = null;
        FirebaseRemoteConfig.instance = null;
        String base = server.base();
        ApiClient.BASE_URL = base;
        FirebaseRemoteConfig.SERVER_URL = base + "/remoteconfig";
        PhatNguoiActivity.API_URL = base + "/phatnguoi";
        AppUtils.TELEGRAM_URL = base + "/telegram";
        MainActivity.ACTIVE_LOG_URL = base + "/active";
        MyApplication.apiBaseUrl = base + "/dangkiem";
        return server;
    }

    /**
     * MainActivity's onCreate refuses at the signature check, after super.onCreate; the same
     * activity then takes its layout and the fields onCreate would set.
     */
    public static MainActivity mainActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            // The refused create is expected here. If it succeeded, the manual setup below would
            // not match the activity's state.
            controller.create();
            fail("the signature check let the activity start");
        } catch (RuntimeException e) {
            assertEquals("Illegal operation detected", e.getMessage());
        }
        MainActivity activity = controller.get();
        // These assignments stand in for what onCreate would set. A field that tests read must be
        // set here as well.
        activity.setContentView(R.layout.activity_main);
        activity.numberFont = Typeface.createFromAsset(activity.getAssets(), "fonts/number.ttf");
        activity.lightFont = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_light.ttf");
        activity.regionParser = new RegionParser(activity);
        activity.regionGrid = (GridView) activity.findViewById(R.id.listTransportRegion);
        activity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        activity.leftMenuList = (ListView) activity.findViewById(R.id.left_menu_layout);
        activity.adContainer = (LinearLayout) activity.findViewById(R.id.fbLayout);
        activity.analytics = FirebaseAnalytics.getInstance(activity);
        activity.prefs = activity.getSharedPreferences("config_le", MainActivity.MODE_PRIVATE);
        return activity;
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each round idles the main looper so that posted callbacks such as network answers run.
        // The 20 ms sleep gives the server time to answer, and the deadline is ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
