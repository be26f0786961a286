// Small working replacement for Firebase Remote Config, which is not served: fetch reads a JSON
// object of key/values from SERVER_URL (the stub server), activateFetched makes them current.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    /** Where the values are fetched from; a run points it at the stub server. */
    public static String SERVER_URL = "https://remoteconfig.example/values";
    public static FirebaseRemoteConfig instance;
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(new FirebaseRemoteConfigSettings.Builder());
    public volatile Map<String, String> fetched;
    public Map<String, String> active = new HashMap<String, String>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public Info getInfo() {
        return new Info();
    }

    /**
     * Fetches the values on a background thread; the task fails when the server can't be read.
     * The values are fetched on every call, whatever the expiry.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.call(executor, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                HttpURLConnection conn = (HttpURLConnection) new URL(SERVER_URL).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try {
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    JSONObject json = new JSONObject(out.toString("UTF-8"));
                    Map<String, String> values = new HashMap<String, String>();
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        values.put(key, json.getString(key));
                    }
                    fetched = values;
                    return null;
                } finally {
                    conn.disconnect();
                }
            }
        });
    }

    /** Makes the last fetched values current; false when there are none. */
    public boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(active.get(key).trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public class Info {
        public FirebaseRemoteConfigSettings getConfigSettings() {
            return settings;
        }
    }
}
