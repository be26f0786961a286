/*
 * Robolectric entry point that builds any activity of this package by its simple name. It passes
 * string extras from system properties, then runs the main looper for about three seconds so
 * queued callbacks and stub-server replies can land. It then prints the action-bar title, a text
 * dump of the visible views, any dialog that is showing, the latest toast and the next started
 * activity. print walks the views recursively and expands list adapters row by row.
 */
package com.calmerix.transportregion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The README's start command: starts the stub server, then the activity named by -Dactivity
 * (MainActivity by default, with -Dextra.NAME=VALUE extras) under Robolectric, and prints what
 * its screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The stub server must be running before the activity's onCreate sends requests.
        Stubs.startServer();
        String name = System.getProperty("activity", "MainActivity");
        Intent intent = new Intent();
        for (Map.Entry<Object, Object> property : System.getProperties().entrySet()) {
            if (property.getKey().toString().startsWith("extra.")) {
                // substring(6) drops the "extra." prefix, so the property extra.title=Hi becomes
                // the extra "title" with the value "Hi".
                intent.putExtra(property.getKey().toString().substring(6), property.getValue().toString());
            }
        }
        // asSubclass throws ClassCastException here if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName("com.calmerix.transportregion." + name).asSubclass(Activity.class);
        Activity activity;
        try {
            // setup runs create, start and resume and makes the activity visible. A
            // RuntimeException from those calls is printed instead of failing the run.
            activity = Robolectric.buildActivity(type, intent).setup().get();
        } catch (RuntimeException e) {
            System.out.println("== " + name + " refused to start: " + e.getMessage());
            return;
        }
        // Idling every 50 ms for 3 s lets callbacks posted from network threads run on the main
        // looper.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The cast means a plain Activity without an AppCompat action bar would fail at this
        // point.
        System.out.println("== " + name + ": " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("== started: " + next);
        }
    }

    public static void print(View view, String indent) {
        // Views that are gone or invisible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println(indent + "[web page] " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Multi-line text is re-indented so each line lines up under the first.
            System.out.println(indent + ((TextView) view).getText().toString().replace("\n", "\n" + indent));
        } else if (view instanceof AbsListView && ((AbsListView) view).getAdapter() != null) {
            AbsListView list = (AbsListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println(indent + "- row " + (i + 1));
                // Each row is built fresh from the adapter with no recycled view, and rows are
                // numbered from 1.
                print(list.getAdapter().getView(i, null, list), indent + "    ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
