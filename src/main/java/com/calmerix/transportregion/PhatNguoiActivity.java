/*
 * Screen that normalises a typed plate and moves it to the head of a search history. The history
 * is kept as one comma-joined preference string. The screen then sends a GET to API_URL through
 * the shared Volley queue. While the request runs, the progress bar shows and the button is
 * disabled; done undoes both on either reply. A non-empty "data" array is passed to the result
 * screen as JSON text together with the plate. An empty or missing array, or any request error,
 * only shows a toast.
 */
package com.calmerix.transportregion;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calmerix.transportregion.view.InstantAutoCompleteTextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

import api.ApiClient;

/**
 * Looks a plate up at the fine look-up service and opens PhatNguoiResult with its violations.
 * Plates searched before are offered as suggestions.
 */
public class PhatNguoiActivity extends AppCompatActivity {
    /**
     * The fine look-up service; it answers {"data": [violation, …]} for ?bienso=PLATE. A run
     * points it at the stub server.
     */
    public static String API_URL = "https://phatnguoi.example/api/search";
    public InstantAutoCompleteTextView inputPhatNguoi;
    public Button searchBtn;
    public ProgressBar loadingProgress;
    public SharedPreferences preferences;
    /**
     * The app-wide queue from ApiClient, so these requests share it with image loads and API
     * calls.
     */
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phatnguoi);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tra cứu phạt nguội");

        preferences = getSharedPreferences("phatnguoi", MODE_PRIVATE);
        // init creates the shared queue if no other screen has done so yet; this must happen
        // before any search.
        requestQueue = ApiClient.getInstance().init(this).queue;
        inputPhatNguoi = (InstantAutoCompleteTextView) findViewById(R.id.inputPhatNguoi);
        searchBtn = (Button) findViewById(R.id.searchBtn);
        loadingProgress = (ProgressBar) findViewById(R.id.loadingProgress);
        // The suggestions shown at start come from preferences; search replaces this adapter after
        // each save.
        inputPhatNguoi.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, history()));
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
    }

    /**
     * Plates searched before, the latest first.
     */
    public final ArrayList<String> history() {
        String saved = preferences.getString("history", "");
        // An empty preference means no history. Otherwise the string is split on commas, so
        // "29A12345,30E99999" gives two plates, latest first, because search inserts at the front.
        return saved.isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(saved.split(",")));
    }

    public final void search() {
        // Keeps only ASCII letters and digits and upper-cases them, so "29a-123.45" becomes
        // "29A12345". The same plate typed with different separators is therefore stored and
        // queried once.
        final String plate = inputPhatNguoi.getText().toString().replaceAll("[^A-Za-z0-9]", "").toUpperCase();
        // Input with no letters or digits, such as "--", becomes empty and stops here, before the
        // history changes or a request is sent.
        if (TextUtils.isEmpty(plate)) {
            Toast.makeText(this, "Vui lòng nhập biển số xe", Toast.LENGTH_LONG).show();
            return;
        }
        ArrayList<String> plates = history();
        // Removing first and then inserting at index 0 moves a repeated plate to the front instead
        // of listing it twice.
        plates.remove(plate);
        plates.add(0, plate);
        // The filter above leaves no commas in any plate, so joining on commas reads back exactly
        // through history().
        preferences.edit().putString("history", TextUtils.join(",", plates)).apply();
        inputPhatNguoi.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, plates));

        loadingProgress.setVisibility(View.VISIBLE);
        // Disabling the button blocks a second request while one is still in flight.
        searchBtn.setEnabled(false);
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, API_URL + "?bienso=" + Uri.encode(plate), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The UI is reset first, so it recovers whatever the response contains.
                        done();
                        JSONArray violations = response.optJSONArray("data");
                        // optJSONArray returns null when "data" is absent or is not an array. Both
                        // cases, and an empty array, count as no violations found.
                        if (violations == null || violations.length() == 0) {
                            Toast.makeText(PhatNguoiActivity.this, "Không tìm thấy vi phạm phạt nguội của biển số " + plate, Toast.LENGTH_LONG).show();
                            return;
                        }
                        Intent intent = new Intent(PhatNguoiActivity.this, PhatNguoiResult.class);
                        // The violations travel as JSON text under "data", and the plate travels
                        // under "bsx".
                        intent.putExtra("data", violations.toString());
                        intent.putExtra("bsx", plate);
                        startActivity(intent);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley failure ends here, including a body that is not a JSON
                        // object, so the button is re-enabled.
                        done();
                        Toast.makeText(PhatNguoiActivity.this, "Không tra cứu được, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    public final void done() {
        loadingProgress.setVisibility(View.GONE);
        searchBtn.setEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow finishes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
