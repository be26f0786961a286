/*
 * Shows a vehicle-inspection lookup page inside a WebView, with an interstitial ad and, depending
 * on a flag, a native ad beside it. onCreate loads MyApplication.apiBaseUrl into the WebView. Its
 * client reissues each navigation in the same view and shows or dismisses progressDialog around
 * page loads. onCreate also starts an interstitial load that shows the ad as soon as it arrives,
 * with loadingLayout covering the wait. When MyApplication.isDetailAdmob is false, a native ad is
 * requested, and once it loads its text and cover image are filled into fbLayout, with the image
 * fetched through a Volley ImageLoader. interstitialAd and adLoading are shared by the load
 * callbacks, the full-screen callback and onDestroy, which shows any ad still held at teardown.
 */
package com.calmerix.transportregion;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;

import api.ApiClient;
import cache.BitmapLruCache;

public class SearchInfoActivity extends AppCompatActivity {
    public static final String LOG_TAG = "SearchInfo";
    public WebView webView;
    public int loadCount = 0;
    public LinearLayout fbLayout;
    public InterstitialAd interstitialAd;
    public Button searchButton;
    public RelativeLayout loadingLayout;
    public ProgressDialog progressDialog;
    public FirebaseAnalytics analytics;
    /**
     * Read once when the activity object is constructed, so onCreate loads whatever apiBaseUrl
     * held at that moment.
     */
    public String url = MyApplication.apiBaseUrl;
    public boolean adLoading = false;

    /**
     * Reads the Bridge.js asset into one buffer sized by available() and Base64-encodes it. It
     * then runs a javascript: URL that decodes the script with atob and appends it as a script
     * element to the page head, so it needs a loaded page that has a head element. An IOException
     * is only printed.
     */
    public final void injectBridge(WebView webView) {
        try {
            InputStream inputStream;
            inputStream = getAssets().open("Bridge.js");

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // NO_WRAP keeps the encoded text on one line, because a line break inside the
            // single-quoted literal would end the injected script with a syntax error.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var script = document.createElement('script');" +
                    "script.type = 'text/javascript';" +
                    // Tell the browser to BASE64-decode the string into your script !!!
                    "script.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(script)" +
                    "})()");

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Repeated calls do nothing while a request is pending or an ad is held. Otherwise
     * loadingLayout covers the screen during the request: success hides it and shows the ad at
     * once, and failure hides it on the UI thread.
     */
    public final void loadInterstitialAd(boolean ignoreAdTime) {
        if (adLoading || interstitialAd != null) {
            return;
        }

        loadingLayout.setVisibility(View.VISIBLE);
        adLoading = true;
        InterstitialAd.load(
                this,
                "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // An ad that arrives after the user left is neither kept nor shown.
                        if (isFinishing()) {
                            return;
                        }
                        // The field is set before show is called below, and the full-screen
                        // callbacks clear it again when the ad shows, is dismissed or fails to
                        // show.
                        interstitialAd = ad;
                        adLoading = false;
                        Log.i(LOG_TAG, "onAdLoaded");
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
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
                                // Dropping the reference once shown keeps onDestroy from showing
                                // the same ad a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        loadingLayout.setVisibility(View.GONE);
                        // Audio is muted through MobileAds and the application's own muteAudio
                        // before the ad is shown, so it plays silently.
                        MobileAds.setAppMuted(true);
                        MobileAds.setAppVolume(0);
                        ((MyApplication) getApplication()).muteAudio();
                        interstitialAd.show(SearchInfoActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(LOG_TAG, loadAdError.getMessage());
                        interstitialAd = null;
                        adLoading = false;
                        // Posting the visibility change to the UI thread means loadingLayout is
                        // updated from the thread that owns it, whichever thread delivers the
                        // failure.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_activity_layout);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.loadingLayout = (RelativeLayout) this.findViewById(R.id.loading);

        getSupportActionBar().setTitle("Tra cứu thông tin đăng kiểm");
        this.analytics = FirebaseAnalytics.getInstance(this);

        webView = (WebView) this.findViewById(R.id.webView);
        this.fbLayout = (LinearLayout) this.findViewById(R.id.fbLayout);
        this.searchButton = (Button) this.findViewById(R.id.searchNew);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Called only after loadingLayout has been looked up above, because the load makes it
        // visible straight away.
        loadInterstitialAd(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("Info", url);
                // progressDialog may be null, in which case both page callbacks skip the dialog
                // entirely.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // Load URL bình thường
                return true; // Trả về true để chỉ ra rằng bạn đã xử lý sự kiện shouldOverrideUrlLoading
            }
        });
        webView.loadUrl(url);
        // The native ad is requested only when the "adetail" flag does not pick the AdMob banner.
        if (!MyApplication.isDetailAdmob) {
            final NativeAd nativeAd = new NativeAd(this, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");

            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    Log.i("Webv", "fb.onGetNativeAdsHomeError:" + adError.getErrorMessage());
                    SearchInfoActivity.this.isFinishing();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.i("Webv", "fb.onAdHomeLoaded.");
                    fbLayout.setVisibility(View.VISIBLE);

                    if (SearchInfoActivity.this == null || (SearchInfoActivity.this != null && SearchInfoActivity.this.isFinishing())) {
                        Log.i("Webv", "fb.onAdHomeLoaded but activity had finished.");
                        return;
                    }
                    // Ignores a callback for any other ad object, so only the instance requested
                    // here fills the layout.
                    if (nativeAd != ad) {
                        return;
                    }
                    Log.i("Webv", "fb.onAdHomeLoaded:" + nativeAd.getAdBody());
                    nativeAd.registerViewForInteraction(fbLayout);

                    TextView nativeAdTitle = fbLayout.findViewById(R.id.fbNativeTitle);

                    // Set the Text.
                    nativeAdTitle.setText(nativeAd.getAdBody());

                    // The call-to-action view is looked up on the whole activity, not inside
                    // fbLayout like the title and image.
                    TextView nativeAdCallToAction = (TextView) findViewById(R.id.callToAction);

                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    nativeAdCallToAction.setVisibility(View.VISIBLE);

                    // Download and display the ad cover image.
                    int CACHE_SIZE = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
                    // A new cache and ImageLoader are built for each loaded ad, and they share the
                    // request queue taken from ApiClient.
                    final BitmapLruCache cache = new BitmapLruCache(CACHE_SIZE);
                    RequestQueue mRequestQueue = ApiClient.getInstance().init(SearchInfoActivity.this).queue;
                    ImageLoader imageLoader = new ImageLoader(mRequestQueue, cache);
                    NetworkImageView nativeAdImage = fbLayout.findViewById(R.id.fbNativeImg);
                    nativeAdImage.setImageUrl(nativeAd.getAdCoverImage().getUrl(), imageLoader);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.i("Webv", "fb.onAdClick");
                    // A click on the native ad hides its layout.
                    if (fbLayout != null) {
                        fbLayout.setVisibility(View.GONE);
                    }
                }
            });

            // Request an ad for native ad
            nativeAd.loadAd();
        }
    }


    @Override
    public void onDestroy() {
        // An ad that loaded but has not yet been shown is shown while this activity is being torn
        // down.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The up arrow enabled in onCreate arrives as android.R.id.home; finishing here also
            // runs onDestroy, which shows any interstitial still held.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
