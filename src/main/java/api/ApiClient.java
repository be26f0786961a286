/*
 * Wraps one Volley queue behind a process-wide singleton that every caller shares. getInstance
 * hands out the shared object, and init must run once with a Context before any request, because
 * only init creates the queue. The two request methods build addresses from BASE_URL and pass them
 * to get. get turns each Volley reply into a call on the caller's success or error listener. It
 * passes the caller's tag back, so one listener can serve several requests and tell them apart.
 */
package api;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import http.RequestCallbacks;
import http.RequestError;

/**
 * Talks to the configuration and notification API over Volley. Responses are JSON objects whose
 * "data" array Core parses.
 */
public class ApiClient {
    public static final String TAG = "ApiClient";
    /**
     * The API's address; a run points it at the stub server.
     */
    public static String BASE_URL = "https://api.calmerix.example";
    public static ApiClient instance;
    public RequestQueue queue;

    /**
     * Synchronized so two threads calling at once cannot each build their own instance; the
     * returned object still has no queue until init runs.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * The app's one request queue, also used for images and the fine look-up.
     */
    public ApiClient init(Context context) {
        // Later init calls keep the first queue. The application context is used so the queue
        // cannot keep an Activity alive.
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return this;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void requestConfigurations(String tag, RequestCallbacks.SuccessListener successListener,
            RequestCallbacks.ErrorListener errorListener) {
        get(BASE_URL + "/configurations", tag, successListener, errorListener);
    }

    /**
     * Uri.encode escapes the campaign so a space or an & cannot break the query; for example, "9"
     * gives /notifications?campaign=9.
     */
    public void requestNotifications(String tag, String campaign, RequestCallbacks.SuccessListener successListener,
            RequestCallbacks.ErrorListener errorListener) {
        get(BASE_URL + "/notifications?campaign=" + Uri.encode(campaign), tag, successListener, errorListener);
    }

    public final void get(String url, final String tag, final RequestCallbacks.SuccessListener successListener,
            final RequestCallbacks.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        successListener.onSuccess(response, tag);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley's error detail is dropped here: the listener gets an empty
                        // RequestError, and only the tag says which request failed.
                        errorListener.onError(new RequestError(), tag);
                    }
                });
        // Throws NullPointerException if init was never called, because queue is still null.
        queue.add(request);
    }
}
