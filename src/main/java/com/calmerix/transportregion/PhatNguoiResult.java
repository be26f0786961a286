/*
 * Shows the traffic-violation results passed in by the launching intent as a list. onCreate reads
 * the "data" extra as a JSON array, wraps each element in a ViolationItem, and binds the resulting
 * list to the listView through a ViolationAdapter, while the "bsx" extra becomes part of the
 * action-bar title. A parse failure shows a toast in place of the list. The interstitial loader is
 * guarded by adLoading and interstitialAd, so at most one request runs and a held ad is not
 * replaced; the full-screen callback clears the reference when the ad is dismissed or fails to
 * show.
 */
package com.calmerix.transportregion;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ViolationAdapter;
import app.ui.ViolationItem;

public class PhatNguoiResult extends AppCompatActivity {
    public static final String LOG_TAG = "PhatNguoiResult";
    public LinearLayout adContainer;
    /**
     * True from the start of a load request until its load or failure callback runs; together with
     * a non-null interstitialAd it blocks new requests.
     */
    public boolean adLoading = false;
    /**
     * Holds a loaded ad until it is dismissed or fails to show, and is null otherwise.
     */
    public InterstitialAd interstitialAd;
    public ViolationAdapter adapter;
    public ProgressBar progressBar;
    public SharedPreferences preferences;

    private void loadInterstitialAd() {
        // Returns at once while a request is pending or an ad is already held, so each call starts
        // at most one load.
        if (adLoading || interstitialAd != null) {
            return;
        }
        adLoading = true;
        InterstitialAd.load(
                this,
                "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Storing the ad and clearing adLoading together means a later call sees a
                        // held ad and returns instead of loading again.
                        interstitialAd = ad;
                        adLoading = false;
                        Log.i(LOG_TAG, "onAdLoaded");
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing the reference after dismissal lets the next call fetch
                                // a fresh ad.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(LOG_TAG, loadAdError.getMessage());
                        // Both fields are reset on failure, so a later call is free to retry.
                        interstitialAd = null;
                        adLoading = false;
                    }
                });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PhatNguoiResult.this.getPreferences(Context.MODE_PRIVATE);
        Intent intent = getIntent();
        // The extra is expected to hold a JSON array of violation objects: for example, an array
        // of two objects yields two list rows.
        String userData = intent.getStringExtra("data");
        Log.e("Data:", userData);
        setContentView(R.layout.activity_phatnguoi_result);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Java string concatenation turns a missing "bsx" extra into the text null, so the title
        // then reads "null - Kết quả tra phạt nguội".
        getSupportActionBar().setTitle(getIntent().getStringExtra("bsx") + " - Kết quả tra phạt nguội");
        ListView listView = (ListView) this.findViewById(R.id.listView);
        ArrayList<String> violations = new ArrayList<>();

        JSONArray jsonArray = null;
        ArrayList<ViolationItem> list = new ArrayList<>();
        try {
            // Each element must be a JSON object; any malformed entry, or data that is not an
            // array, aborts the whole list through the catch below.
            jsonArray = new JSONArray(userData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                list.add(new ViolationItem(obj));
            }


            Log.e("NewArr", "length:" + violations.toArray(new String[0]).length);
            // The adapter is created only after every element has parsed, so the ListView either
            // gets the full list or no adapter at all.
            this.adapter = new ViolationAdapter(this, this.getLayoutInflater(), android.R.layout.simple_list_item_1, list, new ViolationAdapter.ViolationClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });

            // Gán Adapter cho ListView
            listView.setAdapter(adapter);
        } catch (JSONException e) {
            // A parse failure leaves the list empty and shows a message instead of a partial list.
            Log.e(LOG_TAG, "cannot read the violations", e);
            Toast.makeText(this, "Không tra cứu được, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The up arrow enabled in onCreate arrives as android.R.id.home; finishing returns to the
        // previous screen, and the super call still runs afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
