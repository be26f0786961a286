/*
 * Saves lists of Configurations as JSON in the "fn_core" preferences and reads them back.
 * Reflection over the class's public fields maps each field to a JSON member of the same name.
 * Saving and loading must use the same key, and loading assumes every public field is a String.
 * Also holds millisecond time helpers for expiry checks and display.
 */
package com.calmerix.utils.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.calmerix.utils.core.model.Configurations;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {
    public static final String PREFERENCES = "fn_core";

    /**
     * Stores the list as a JSON array under key, one object per entry with a member per field.
     */
    public static void saveConfigurations(Context context, ArrayList<Configurations> list, String key) {
        try {
            JSONArray array = new JSONArray();
            for (Configurations configurations : list) {
                JSONObject object = new JSONObject();
                // getFields lists every public field, so a new public field in Configurations is
                // saved without changing this code. A null field leaves its member out, because
                // JSONObject.put with a null value removes the name.
                for (Field field : Configurations.class.getFields()) {
                    object.put(field.getName(), field.get(configurations));
                }
                array.put(object);
            }
            preferences(context).edit().putString(key, array.toString()).apply();
        } catch (Exception e) {
            // Any failure skips the whole save, and whatever was stored under the key before
            // stays.
            Log.e("Utils", "cannot save configurations", e);
        }
    }

    /**
     * Returns the list saved under key, or null when there is none.
     */
    public static ArrayList<Configurations> getConfigurationsFromCache(Context context, String key) {
        String json = preferences(context).getString(key, null);
        // A key that was never saved returns null, which callers can tell apart from an empty
        // saved list.
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<Configurations> list = new ArrayList<Configurations>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Configurations configurations = new Configurations();
                for (Field field : Configurations.class.getFields()) {
                    // The null fallback turns a missing member back into a null field, matching
                    // how the save left nulls out.
                    field.set(configurations, object.optString(field.getName(), null));
                }
                list.add(configurations);
            }
            return list;
        } catch (Exception e) {
            // Malformed stored JSON also returns null, the same result as having no cache.
            Log.e("Utils", "cannot read configurations", e);
            return null;
        }
    }

    /**
     * expiry is in milliseconds since the epoch.
     */
    public static boolean isExpired(long expiry) {
        // A time equal to now does not count as expired; 1500000000000 is long past, so it returns
        // true.
        return expiry < System.currentTimeMillis();
    }

    public static Date convertUnixtimeToDate(long millis) {
        return new Date(millis);
    }

    public static String convertUnixtimeToDate(Date date) {
        // Gives a 24-hour time, then day-month-year; Locale.US keeps the digits ASCII whatever the
        // device language.
        return new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.US).format(date);
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
