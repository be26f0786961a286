/*
 * Main screen that shows a searchable, animated grid of vehicle plate regions, opens a full-screen
 * detail dialog for a tapped region, and fills a side drawer with a list of other apps. onCreate
 * checks the app signature, wires up the drawer and the grid, starts a remote-config fetch and
 * posts a launch record on a background thread. The remote-config callback drives most later
 * state: it sets the ad and update flags on MyApplication, picks the home ad, may offer an update,
 * and builds the drawer list from JSON or from the cache. The dialog field holds the
 * NiftyDialogBuilder dialog shown last, and button listeners dismiss through it. filterRegions
 * replaces the regions field and the grid adapter at start, after every tap and on every change of
 * search text.
 */
package com.calmerix.transportregion;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.calmerix.transportregion.service.BSXService;
import com.calmerix.transportregion.view.InstantAutoCompleteTextView;
import com.calmerix.utils.core.model.Configurations;
import com.calmerix.utils.core.utils.Utils;
import com.calmerix.utils.core.utils.listener.NewInforAppsListener;
import com.calmerix.utils.core.utils.receiver.NewInforAppsReceiver;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiClient;
import cache.BitmapLruCache;
import app.core.AppUtils;
import app.core.PlateCodes2;
import data.RegionParser;
import model.Region;
import app.ui.AppInfoAdapter;
import app.ui.RegionAdapter;

public class MainActivity extends AppCompatActivity {

	public static final String LOG_TAG = "MainActivity";
	/**
	 * Analytics handle for the SELECT_CONTENT events logged by grid taps, drawer taps and the
	 * search buttons. It must be set in onCreate before any of those can run.
	 */
	public FirebaseAnalytics analytics;

	/**
	 * Handler created with the activity, so it posts to the main thread. toggleBottomBar uses it
	 * to run hideBarRunnable 500 ms after starting an animation.
	 */
	public Handler uiHandler = new Handler();
	public ActionBarDrawerToggle drawerToggle;
	public GridView regionGrid;
	public DrawerLayout drawerLayout;
	public ListView leftMenuList;
	public TextView headerText;
	public TextView bodyText;
	public TextView footerText;
	public SearchView searchView;
	public InstantAutoCompleteTextView searchInput;

	/**
	 * regionAdapter and regions are replaced on every filterRegions call, so a grid position
	 * always indexes into the newest list.
	 */
	public RegionAdapter regionAdapter;
	public RegionParser regionParser;
	public ArrayList<Region> regions;
	/**
	 * Drawer entries. They are filled from remote-config JSON, from the _cf_config cache or by the
	 * broadcast listener, and openAppAt indexes them by drawer position.
	 */
	public ArrayList<Configurations> configurations;
	/**
	 * Delay in milliseconds before the swing-in animation of grid items starts.
	 */
	public int gridInitialDelay = 300;

	public NewInforAppsReceiver newAppsReceiver;

	public AppInfoAdapter appListAdapter;

	/**
	 * Remote-config cache expiration in seconds: 86400 is 24 hours. fetchRemoteConfig sets it to 0
	 * when developer mode is on.
	 */
	public long cacheEx = 86400; // 1 days
	public FirebaseRemoteConfig remoteConfig;

	/**
	 * barVisible is set true on each toggleBottomBar pass that gets past its guard. barShown
	 * starts true because the ad container starts in place, not slid out.
	 */
	public boolean barVisible = false;
	public boolean barShown = true;

	/**
	 * Bottom ad container that holds both the AdMob banner and the native ad views;
	 * toggleBottomBar slides it by its measured height.
	 */
	public LinearLayout adContainer;

	public SharedPreferences prefs;

	/**
	 * Set once the user acts on a notification dialog, so handleNotification does not show the
	 * link dialog again.
	 */
	public boolean notificationHandled = false;

	/**
	 * Endpoint for the launch record; sendActiveLog posts one JSON object here on each onCreate.
	 */
	public static String ACTIVE_LOG_URL =
		"https://tracker.example/webhook/all/active";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The signing digest of the installed package must equal this fixed value. Any other
		// signing makes onCreate throw, so the activity cannot start.
		String digest = AppUtils.getSignatureHash(this);
		String k = "KEVE+ByVKCfFuYBd6YGj+IJH4D8=";
		if (!digest.equals(k)) {

			throw new RuntimeException("Illegal operation detected");
		}
		// The home button set up here opens and closes the drawer in onOptionsItemSelected.
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar().setHomeButtonEnabled(true);
		this.getSupportActionBar().setIcon(android.R.color.transparent);
		this.getSupportActionBar().setDisplayUseLogoEnabled(false);
		setContentView(R.layout.activity_main);

		this.analytics = FirebaseAnalytics.getInstance(this);
		// The ads SDK is initialised before fetchRemoteConfig, because its callback may load a
		// banner straight away.
		MobileAds.initialize(getApplicationContext());
		// addOnCompleteListener without an executor calls back on the main thread, so the callback
		// cannot run before onCreate returns. The leftMenuList, adContainer and lightFont it reads
		// are set further down in onCreate.
		fetchRemoteConfig();

		Intent intent = getIntent();
		// A notification that launched the activity may carry message and link extras, and
		// handleNotification picks a dialog from them.
		handleNotification(intent);
		// setup ad
		adContainer = (LinearLayout) findViewById(R.id.fbLayout);

		prefs = getSharedPreferences("config_le", MODE_PRIVATE);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		leftMenuList = (ListView) findViewById(R.id.left_menu_layout);
		// The drawer toggle's open and close callbacks are empty; the toggle only has to be
		// registered as the drawer listener.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name) {

			@Override
			public void onDrawerClosed(View view) {

			}

			@Override
			public void onDrawerOpened(View view) {

			}
		};

		drawerLayout.setDrawerListener(drawerToggle);

		regionParser = new RegionParser(this);

		regionGrid = (GridView) findViewById(R.id.listTransportRegion);

		// The scroll listener only logs the scroll state and the visible range.
		regionGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int i) {
				Log.i(LOG_TAG, "onScrollStateChanged i=" + i);
			}

			@Override
			public void onScroll(AbsListView absListView, int i, int i1, int i2) {
				Log.i(LOG_TAG, "onScroll i=" + i + ",i1:" + i1 + ",i2:" + i2);
			}
		});

		// Both fonts must be loaded before filterRegions, which hands them to each new
		// RegionAdapter. The drawer adapter built in the remote-config callback also uses
		// lightFont.
		String fontPath = "fonts/number.ttf";
		this.numberFont = Typeface.createFromAsset(this.getAssets(), fontPath);
		fontPath = "fonts/roboto_light.ttf";
		this.lightFont = Typeface.createFromAsset(this.getAssets(), fontPath);
		filterRegions(null);
		regionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The item is read from the regions field before filterRegions replaces it.
				showRegionDetail(regions.get(i).name, regions.get(i).normalizedName);
				getSupportActionBar().setTitle(regions.get(i).name);
				// reset the filter
				filterRegions(null);
			}
		});

		// Runs when a _new_inf_apps_action broadcast arrives. It re-reads the _cf_config cache and
		// pushes the list into the existing drawer adapter.
		NewInforAppsListener newInforAppsListener = new NewInforAppsListener() {

			@Override
			public void onReceiveNewInforApps() {
				Log.e(MainActivity.LOG_TAG, "Got onReceiveNewInforApps!");

				configurations = Utils.getConfigurationsFromCache(MainActivity.this, "_cf_config");
				appListAdapter.setApps(configurations);
			}
		};
		newAppsReceiver = new NewInforAppsReceiver(newInforAppsListener);
		IntentFilter intentFilter = new IntentFilter("_new_inf_apps_action");
		// Registered with the local broadcast manager and unregistered in onDestroy, so the
		// listener lives only as long as the activity.
		LocalBroadcastManager.getInstance(this).registerReceiver(newAppsReceiver, intentFilter);
		FirebaseMessaging.getInstance().subscribeToTopic("All");

		// report this launch to the activity log endpoint on a background thread
		sendActiveLog();
	}


	/**
	 * Configures remote config and starts a fetch. The callback turns fetched keys into global
	 * flags on MyApplication, chooses the home ad, offers an update when the remote build is
	 * newer, and builds the drawer list. The callback runs on both success and failure. After a
	 * failure it reads whatever values remote config already holds, such as earlier activated
	 * values or defaults.
	 */
	public final void fetchRemoteConfig() {
		this.remoteConfig = FirebaseRemoteConfig.getInstance();
		FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
		// With developer mode on, the check below sets cacheEx to 0, so every launch fetches from
		// the server instead of reusing a copy younger than a day.
		settingsBuilder.developerModeEnabled = true;
		FirebaseRemoteConfigSettings configSetting = new FirebaseRemoteConfigSettings(settingsBuilder);
		remoteConfig.setConfigSettings(configSetting);

		if (remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
			cacheEx = 0L;
			Log.i("Main", "cacheEx:" + cacheEx);
		}

		remoteConfig.fetch(cacheEx).addOnCompleteListener(new OnCompleteListener<Void>() {
			@Override
			public void onComplete(@NonNull Task<Void> task) {
				if (task.isSuccessful()) {
					Log.d(LOG_TAG, "Fetch Succeeded");
					// Once the config is successfully fetched it must be activated before newly fetched
					// values are returned.
					remoteConfig.activateFetched();
				} else {
					Log.d(LOG_TAG, "Fetch failed");
				}

				// Each flag is reset to false and set true only when its key reads exactly 1. Any
				// other number leaves the flag off, and so does a missing key, which getLong
				// returns as 0.
				long showBMAd = remoteConfig.getLong("admob");
				MyApplication.isAdmobOn = false;

				if (showBMAd == 1) {
					MyApplication.isAdmobOn = true;
				}

				long showFN = remoteConfig.getLong("facebook");
				MyApplication.isFacebookOn = false;
				if (showFN == 1) {
					MyApplication.isFacebookOn = true;
				}
				long showHomeAd = remoteConfig.getLong("ahome");
				MyApplication.isHomeAdmob = false;

				long showDetailAd = remoteConfig.getLong("adetail");
				MyApplication.isDetailAdmob = false;

				if (showHomeAd == 1) {
					MyApplication.isHomeAdmob = true;
				}
				if (showDetailAd == 1) {
					MyApplication.isDetailAdmob = true;
				}

				Log.i(LOG_TAG, "A:" + MyApplication.isAdmobOn + ",F:" + MyApplication.isFacebookOn);
				if (!MyApplication.isAdmobOn && MyApplication.isFacebookOn) {
					MyApplication.isFacebookOn = true;
				}
				// updateLink is stored as read, even when empty; the OK button of the update
				// dialog opens it.
				MyApplication.updateLink = remoteConfig.getString("link");

				// The API base URL is replaced only by a non-empty value, so a missing key keeps
				// the current MyApplication.apiBaseUrl.
				String baseUrl = remoteConfig.getString("url");
				if (baseUrl != null && !baseUrl.isEmpty()) {
					MyApplication.apiBaseUrl = baseUrl;
				}

				long forceUpdate = remoteConfig.getLong("force");
				MyApplication.isForceUpdate = false;
				if (forceUpdate == 1) {
					MyApplication.isForceUpdate = true;
				}

				long buildNumber = remoteConfig.getLong("build");
				Log.i(LOG_TAG, "A:" + MyApplication.isAdmobOn + ",F:" + MyApplication.isFacebookOn + ",L:" + MyApplication.updateLink + ",F:" + MyApplication.isForceUpdate);
				if (MainActivity.this != null && !MainActivity.this.isFinishing()) {

					// Home ad choice: the AdMob banner when ahome is 1, else the native ad when
					// facebook is 1, else no home ad.
					if (MyApplication.isHomeAdmob) {
						loadAdMobBanner();
					} else {
						if (MyApplication.isFacebookOn) {
							loadFacebookNative();
						}
					}

					// The local version code is parsed as a long. A remote build of 120 against a
					// local 118 shows the update dialog; an equal or lower build shows nothing.
					long build = Long.parseLong(AppUtils.getVersionCode(MainActivity.this));
					if (buildNumber > build) {
						MainActivity.this.showConfirmDialog(
							MainActivity.this.getString(R.string.force_update_title),
							MainActivity.this.getString(R.string.force_update_message),
							MainActivity.this.getString(R.string.update),
							MainActivity.this.getString(R.string.close_button),
							new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// OK opens the update link and finishes this activity.
									Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.updateLink));
									MainActivity.this.startActivity(browserIntent);
									MainActivity.this.finish();
								}
							},
							MyApplication.isForceUpdate ? new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									MainActivity.this.dialog.dismiss();
									MainActivity.this.finish();
								}
							} : null);

					}
				}

				// The apps key holds a JSON object with a data array. When it is non-empty,
				// loadAppsFromJson rebuilds and caches the list. Otherwise the list comes from the
				// _cf_config cache, and the drawer gets an adapter only when the cache has
				// entries.
				String jsonApps = remoteConfig.getString("apps");
				if (!TextUtils.isEmpty(jsonApps)) {
					loadAppsFromJson(jsonApps);
				} else {

					configurations = Utils.getConfigurationsFromCache(MainActivity.this, "_cf_config");
					if (configurations != null && configurations.size() > 0) {
						AppInfoAdapter.AppClickListener mListener = new AppInfoAdapter.AppClickListener() {
							@Override
							public void onItemClick(int i) {
								MainActivity.this.openAppAt(i);
							}
						};
						appListAdapter = new AppInfoAdapter(MainActivity.this, MainActivity.this.getLayoutInflater(), android.R.layout.simple_list_item_1, configurations, mListener, lightFont);
						leftMenuList.setAdapter(appListAdapter);
					}

				}
			}

		});

	}

	/**
	 * Handles two cases. With both link and message extras, the link dialog is shown unless
	 * notificationHandled is set or the app named by pkn is installed. With only a message, a
	 * one-button info dialog is shown and acknowledging it sets the flag. An intent without a
	 * message extra does nothing.
	 */
	public final void handleNotification(Intent intent) {
		if (intent.hasExtra("link") && intent.hasExtra("message")) {
			// check whether the app named by "pkn" is already installed
			String title = getString(R.string.notification_title_dialog);
			boolean installedApp = false;
			if (intent.hasExtra("pkn")) {
				// Without a pkn extra, installedApp stays false and the dialog can still show.
				installedApp = AppUtils.isPackageInstalled(this, intent.getStringExtra("pkn"));
			}
			if (!notificationHandled && !installedApp) {
				showNotificationDialog(title, intent.getStringExtra("message"), intent.getStringExtra("link"));
			} else {
				Log.i(LOG_TAG, "already process notification. I:" + installedApp);
			}
		} else if (intent.hasExtra("message")) {
			this.showInfoDialog("Thông báo", intent.getStringExtra("message"), getString(R.string.notification_ok_button), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MainActivity.this.notificationHandled = true;
					MainActivity.this.dialog.dismiss();
				}
			});
		}
	}

	/**
	 * Returns true while a network is connected or connecting, and false when there is no active
	 * network.
	 */
	public final boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
			= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	/**
	 * Loads the banner inside adContainer. The container becomes visible at once, while the AdView
	 * itself is shown, and adMobLoaded set, only when an ad arrives.
	 */
	public final void loadAdMobBanner() {
		final AdView adView = (AdView) adContainer.findViewById(R.id.ad);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// show real
				adView.setVisibility(View.VISIBLE);
				MainActivity.this.adMobLoaded = true;
			}


		});

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adContainer.setVisibility(View.VISIBLE);

	}

	public int adRetryCount = 0;
	/**
	 * When true, a later native-ad load switches to the AdMob banner instead of showing the native
	 * ad.
	 */
	public boolean adMobFallback = false;
	public final void onAdReset() {

	}

	/**
	 * Kept in a field so the load callback can check that the ad it got is the current one. A
	 * later call replaces it, and the older ad's load is then ignored.
	 */
	public NativeAd fbNativeAd;
	public final void loadFacebookNative() {
		this.fbNativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
		com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				// Any native-ad error falls back to the AdMob banner while the activity is alive.
				Log.i(LOG_TAG, "fb.onGetNativeAdsHomeError:" + adError.getErrorMessage());
				if (MainActivity.this != null && !MainActivity.this.isFinishing()) {
					loadAdMobBanner();
				}
			}

			@Override
			public void onAdLoaded(Ad ad) {
				Log.i(LOG_TAG, "fb.onAdHomeLoaded.");
				if (MainActivity.this != null && !MainActivity.this.isFinishing()) {
					if(MainActivity.this.adMobFallback) {
						loadAdMobBanner();
						return;
					}
					if (MainActivity.this.fbNativeAd == ad) {
						MainActivity.this.adContainer.setVisibility(View.VISIBLE);
						View top = MainActivity.this.adContainer.findViewById(R.id.topNativeAdLayout);
						top.setVisibility(View.VISIBLE);
						LinearLayout adChoiceLayout = (LinearLayout) MainActivity.this.adContainer.findViewById(R.id.adChoiceLayout);
						// A new AdChoices view is added to adChoiceLayout on each successful load.
						adChoiceLayout.addView(new AdChoicesView(MainActivity.this, MainActivity.this.fbNativeAd));
						Log.i(LOG_TAG, "fb.onAdHomeLoaded:" + MainActivity.this.fbNativeAd.getAdBody());
						MainActivity.this.fbNativeAd.registerViewForInteraction(adContainer);
						TextView txt = (TextView) MainActivity.this.adContainer.findViewById(R.id.fbNativeTitle);
						txt.setText(fbNativeAd.getAdBody());
						TextView txtCall = (TextView) MainActivity.this.findViewById(R.id.callToAction);

						txtCall.setText(fbNativeAd.getAdCallToAction());

						// cacheSize is one eighth of the heap limit in KB: a 268435456-byte limit
						// gives 262144 KB and a cache size of 32768.
						int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
						int cacheSize = maxMemory / 8;

						// Each loaded ad gets a new cache and image loader, which share the
						// request queue from ApiClient.
						ImageLoader.ImageCache imageCache = new BitmapLruCache(cacheSize);
						RequestQueue requestQueue = ApiClient.getInstance().init(MainActivity.this).queue;
						ImageLoader mImageLoader = new ImageLoader(requestQueue, imageCache);

						NetworkImageView imgLogo = (NetworkImageView) MainActivity.this.adContainer.findViewById(R.id.fbNativeImg);
						imgLogo.setImageUrl(fbNativeAd.getAdCoverImage().getUrl(), mImageLoader);
					}
				} else {
					Log.i(LOG_TAG, "fb.onAdHomeLoaded but activity had finished.");

				}
			}

			@Override
			public void onAdClicked(Ad ad) {
				Log.i(LOG_TAG, "fb.onAdClick");
			}
		};

		fbNativeAd.setAdListener(listener);
		fbNativeAd.loadAd();

	}

	/**
	 * Volatile flags used by toggleBottomBar. While hiding is true, new toggles are refused, and
	 * each refused toggle clears pendingHide.
	 */
	public volatile boolean hiding = false;
	public volatile boolean pendingHide = false;

	/**
	 * Flips hiding instead of setting it. toggleBottomBar sets it true just before posting this,
	 * so the net effect is to clear it 500 ms later.
	 */
	public Runnable hideBarRunnable = new Runnable() {
		@Override
		public void run() {
			hiding = !hiding;
		}
	};

	public boolean adMobLoaded = false;

	/**
	 * Posts one JSON launch record to ACTIVE_LOG_URL on a new thread, keeping network work off the
	 * main thread. The record holds the package, version name, device id, device description and
	 * three forms of the current time. Every exception, from a missing package to a failed
	 * connection, is only logged; there is no retry and the UI never sees the result.
	 */
	public final void sendActiveLog() {

		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;

				try {
					String packageName = getPackageName();

					String versionName = getPackageManager()
						.getPackageInfo(packageName, 0)
						.versionName;

					String deviceId = Settings.Secure.getString(
						getContentResolver(),
						Settings.Secure.ANDROID_ID
					);

					// ANDROID_ID can come back null or empty, and the record then carries unknown.
					if (TextUtils.isEmpty(deviceId)) {
						deviceId = "unknown";
					}

					// Text in the form MANUFACTURER MODEL (Android RELEASE, SDK n).
					String deviceInfo =
						Build.MANUFACTURER + " " +
							Build.MODEL +
							" (Android " +
							Build.VERSION.RELEASE +
							", SDK " +
							Build.VERSION.SDK_INT +
							")";

					// -------- Time handling --------
					Date now = new Date();

					// UTC ISO time
					SimpleDateFormat isoFormat =
						new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
					// The literal Z in the pattern is correct only because this formatter's zone
					// is set to UTC. The local day below can differ from the UTC day near
					// midnight.
					isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
					String activeTimeIso = isoFormat.format(now);

					// Local readable time
					SimpleDateFormat localTime =
						new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
					String activeTime = localTime.format(now);

					SimpleDateFormat dayFormat =
						new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
					String activeDay = dayFormat.format(now);

					JSONObject json = new JSONObject();
					json.put("package_name", packageName);
					json.put("version", versionName);
					json.put("device_id", deviceId);
					json.put("device_info", deviceInfo);
					json.put("active_time_iso", activeTimeIso);
					json.put("active_time", activeTime);
					json.put("active_day", activeDay);

					URL url = new URL(ACTIVE_LOG_URL);
					conn = (HttpURLConnection) url.openConnection();
					conn.setRequestMethod("POST");
					// 10 seconds each for connecting and for reading, so an unresponsive endpoint
					// ends the thread after bounded waits.
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", "application/json");

					OutputStream os = conn.getOutputStream();
					os.write(json.toString().getBytes("UTF-8"));
					os.flush();
					os.close();

					int response = conn.getResponseCode();
					// Only codes 200 to 299 are logged as success; any other code is logged as a
					// warning.
					if (response >= 200 && response < 300) {
						Log.i(LOG_TAG, "Activity log successfully: " + deviceId);
					} else {
						Log.w(LOG_TAG, "Failed to log activity: " + response);
					}

				} catch (Exception e) {
					Log.e(LOG_TAG, "Error logging activity", e);
				} finally {
					// Disconnecting in finally releases the connection whether the post succeeded
					// or threw.
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}).start();
	}

	/**
	 * Parses the data array into Configurations, mapping title, description, img and pkn into the
	 * fields set below. A non-empty list is cached under _cf_config. An empty list is replaced by
	 * one placeholder entry, and BSXService is started. The drawer gets a new adapter either way.
	 * Any exception, such as a missing key in one entry, is caught and printed, and the adapter is
	 * then not rebuilt.
	 */
	public final void loadAppsFromJson(String allApps) {
		// The remote-config callback can arrive while the activity is finishing, and the drawer is
		// then left alone.
		if (isFinishing()) {
			return;
		}
		try {
			JSONArray apps = (new JSONObject(allApps)).getJSONArray("data");
			configurations = new ArrayList<Configurations>();
			for (int i = 0; i < apps.length(); i++) {
				JSONObject app = apps.getJSONObject(i);
				Configurations ins = new Configurations();
				ins.udName = app.getString("title");
				ins.description = app.getString("description");
				ins.description_en = app.getString("img");
				ins.expression = app.getString("pkn");
				configurations.add(ins);
			}
			if (configurations.size() > 0) {

				Utils.saveConfigurations(MainActivity.this, configurations, "_cf_config");
			} else {
				// Placeholder entry with an empty expression, so openAppAt ignores taps on it.
				configurations = new ArrayList<Configurations>();
				Configurations ins = new Configurations();
				ins.udTitle = "Android Applications";
				ins.description = "Rất nhiều ứng dụng tiện ích cho thiết bị hệ điều hành Android sẵn có trên Google Play!";
				ins.udPId = "23";
				ins.udName = "23";
				ins.expression = "";
				configurations.add(ins);
				startService(new Intent(MainActivity.this, BSXService.class));
			}

			AppInfoAdapter.AppClickListener mListener = new AppInfoAdapter.AppClickListener() {
				@Override
				public void onItemClick(int i) {
					MainActivity.this.openAppAt(i);
				}
			};
			appListAdapter = new AppInfoAdapter(MainActivity.this, MainActivity.this.getLayoutInflater(), android.R.layout.simple_list_item_1, configurations, mListener, lightFont);
			leftMenuList.setAdapter(appListAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the package name stored in the entry's expression field. An installed app is launched;
	 * otherwise its store page opens, with a web chooser when no store app handles it. Each branch
	 * first reports the tap through TelegramSendTask and an analytics event tagged
	 * click_leftmenu_available or click_leftmenu.
	 */
	public final void openAppAt(int i) {
		if (configurations.size() < i) {
			return;
		}
		if (TextUtils.isEmpty(configurations.get(i).expression)) {
			return;
		}
		final String pkn = this.configurations.get(i).expression;
		if (AppUtils.isPackageInstalled(this, pkn)) {
			new AppUtils.TelegramSendTask("OpenItem", "Bấm menu ứng dụng khác ĐÃ cài sẵn: " + pkn).execute();
			Bundle logEvent = new Bundle();
			logEvent.putString(FirebaseAnalytics.Param.ITEM_ID, pkn);
			logEvent.putString(FirebaseAnalytics.Param.ITEM_NAME, pkn);
			logEvent.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click_leftmenu_available");
			this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, logEvent);

			// Create intent to start new activity
			try {
				Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(pkn);
				launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(launchIntent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			new AppUtils.TelegramSendTask("OpenItem", "Bấm menu ứng dụng khác CHƯA cài sẵn: " + pkn).execute();
			Bundle logEvent = new Bundle();
			logEvent.putString(FirebaseAnalytics.Param.ITEM_ID, pkn);
			logEvent.putString(FirebaseAnalytics.Param.ITEM_NAME, pkn);
			logEvent.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click_leftmenu");
			this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, logEvent);

			final String appPackageName = pkn;
			// A market: URI is handled by an installed store app. When none exists, the
			// ActivityNotFoundException branch opens the web store page instead.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
			// NO_HISTORY keeps the store page off the back stack, and NEW_TASK with MULTIPLE_TASK
			// starts it in a separate task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Log.e("", "Google Play Application not found..");
				Intent intForWeb = new Intent(Intent.ACTION_VIEW);
				intForWeb.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
					Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				intForWeb.setData(Uri.parse("https://play.google.com/store/apps/details?id="
					+ appPackageName));
				try {
					String title = "Mở link ứng dụng bằng CHPlay hoặc Trình duyệt";
					final Intent chooserIntent = Intent.createChooser(intForWeb, title);
					startActivity(chooserIntent);
				} catch (Exception e) {
					Log.w("Util", "cannot get intent for sGP");
					e.printStackTrace();
				}

			}

		}


	}

	/**
	 * Shows a full-screen dialog for one region. It logs the tap, picks a layout by whether a
	 * local history page exists, fills the ad slot, wires the close and online buttons, and loads
	 * the region text. region is the display name; plateCode is the normalized name used for the
	 * history check and asset names.
	 */
	public final void showRegionDetail(String region, String plateCode) {

		// ha tay ha noi uses the Hanoi pages, so alt points both the history check and the asset
		// name at ha noi. For every other code alt is null and plateCode is used.
		String alt = plateCode.equals("ha tay ha noi") ? "ha noi" : null;
		Bundle logEvent = new Bundle();
		logEvent.putString(FirebaseAnalytics.Param.ITEM_ID, region);
		logEvent.putString(FirebaseAnalytics.Param.ITEM_NAME, region);
		logEvent.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click_detail");
		this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, logEvent);
		// contains is a plain substring test on this comma-separated list. For example, tp ho chi
		// minh gives true and the layout with a history button, while quan doi gives false and the
		// full-height layout.
		boolean hasHistory = (",ha noi,tp ho chi minh,an giang,vung tau,bac lieu,bac giang,bac ninh,binh duong,binh dinh,binh phuoc,binh thuan,ben tre,cao bang,ca mau,can tho,da nang,dac lac,dac nong,dong nai,dong thap,gia lai,hai phong,hau giang,hung yen,hoa binh,khanh hoa,kien giang,lam dong,long an,nam dinh,nghe an,ninh binh,ninh thuan,quang binh,quang ngai,quang tri,phu yen,phu tho,thanh hoa,thai binh,hue,tien giang,tra vinh,tuyen quang,tay ninh,vinh long,vinh phuc,ha tinh,ha giang,soc trang,dien bien,ha nam,lao cai,").contains(TextUtils.isEmpty(alt) ? plateCode : alt);

		MainActivity.this.getSupportActionBar().setTitle(region);
		final Dialog dialog = new Dialog(this);
		final View vRegDetail = getLayoutInflater().inflate(hasHistory ? R.layout.region_detail_layout : R.layout.region_detail_layout_fullheight, null);
		TextView closeView;
		TextView viewOnline;

		final LinearLayout fbLayout = (LinearLayout) vRegDetail.findViewById(R.id.fbLayout);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				// Closing the dialog puts the app title back in the action bar.
				MainActivity.this.getSupportActionBar().setTitle("Biển Số Xe");
			}
		});
		final RelativeLayout adLayout = (RelativeLayout) vRegDetail.findViewById(R.id.adLayout);

		// Show or hide Banner Ads
		if (!isNetworkAvailable()) {
			adLayout.setVisibility(View.GONE);
		}
		// Detail ad: when adetail was 1, an AdMob banner is shown via AdLoadedListener once
		// loaded. Otherwise a native ad is loaded with the AdMob layout hidden, and the banner is
		// only used if the native ad fails.
		if (MyApplication.isDetailAdmob) {
			final AdView adView = (AdView) adLayout.findViewById(R.id.ad);
			adView.setVisibility(View.VISIBLE);

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			adView.setAdListener(new AdLoadedListener(MainActivity.this, adLayout));
			// Begin loading your ad.
			adView.loadAd(adRequest);
		} else {
			final NativeAd nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");


			com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
				@Override
				public void onError(Ad ad, AdError adError) {
					Log.i(LOG_TAG, "fb.onGetNativeAdsHomeError:" + adError.getErrorMessage());
					if (MainActivity.this != null && !MainActivity.this.isFinishing()) {
						// show admob
						final AdView adView = (AdView) vRegDetail.findViewById(R.id.ad);
						adView.setVisibility(View.VISIBLE);
						adLayout.setVisibility(View.VISIBLE);
						// Create ad request.
						AdRequest adRequest = new AdRequest.Builder().build();
						adView.loadAd(adRequest);
					}
				}

				@Override
				public void onAdLoaded(Ad ad) {
					Log.i(LOG_TAG, "fb.onAdHomeLoaded.");
					if (MainActivity.this != null && !MainActivity.this.isFinishing()) {
						// Only the ad created for this dialog fills fbLayout.
						if (nativeAd == ad) {
							fbLayout.setVisibility(View.VISIBLE);

							Log.i(LOG_TAG, "fb.onAdHomeLoaded:" + nativeAd.getAdBody());
							nativeAd.registerViewForInteraction(fbLayout);
							TextView txt = (TextView) fbLayout.findViewById(R.id.fbNativeTitle);
							txt.setText(nativeAd.getAdBody());
							TextView txtCall = (TextView) fbLayout.findViewById(R.id.callToAction);
							txtCall.setText(nativeAd.getAdCallToAction());
							txtCall.setVisibility(View.VISIBLE);

							int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
							int cacheSize = maxMemory / 8;

							ImageLoader.ImageCache imageCache = new BitmapLruCache(cacheSize);
							RequestQueue requestQueue = ApiClient.getInstance().init(MainActivity.this).queue;
							ImageLoader mImageLoader = new ImageLoader(requestQueue, imageCache);

							NetworkImageView imgLogo = (NetworkImageView) fbLayout.findViewById(R.id.fbNativeImg);
							imgLogo.setImageUrl(nativeAd.getAdCoverImage().getUrl(), mImageLoader);
						}
					} else {
						Log.i(LOG_TAG, "fb.onAdHomeLoaded but activity had finished.");

					}
				}

				@Override
				public void onAdClicked(Ad ad) {
					Log.i(LOG_TAG, "fb.onAdClick");
					if (fbLayout != null) {
						// Clicking the native ad hides its layout in this dialog.
						fbLayout.setVisibility(View.GONE);
					}
				}
			};

			nativeAd.setAdListener(listener);
			// The AdMob layout stays hidden unless the native ad fails.
			adLayout.setVisibility(View.GONE);
			nativeAd.loadAd();

		}

		closeView = (TextView) vRegDetail.findViewById(R.id.closeWebview);
		viewOnline = (TextView) vRegDetail.findViewById(R.id.viewOnline);
		closeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		viewOnline.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				if (isNetworkAvailable()) {
					// Builds the page name from the display name, with spaces as underscores. For
					// a name with parentheses, the greedy prefix makes the regex keep the last
					// parenthesised text, and a trailing cũ is dropped. For example, Hà Nội (Hà
					// Tây cũ) becomes Hà Tây and then Hà_Tây.
					String title = region;
					String ref = title.replace(" ", "_");
					if (region.contains("(") && region.contains(")")) {
						title = title.replaceAll(".*\\((.*?)\\).*", "$1");
						title = title.replaceAll("\\s+cũ$", "").trim();
						ref = title.replace(" ", "_");
					}
					if (ref.equals("ha_tay_ha_noi.html")) {
						ref = "ha_noi.html";
					} else {
						if (ref.equals("ha_tay.html")) {
							ref = "ha_tay_ha_noi_2.html";
						}
					}
					Intent intent = new Intent(MainActivity.this, WebviewInfoActivity.class);
					intent.putExtra("title", title);
					// quan doi gets a fixed article; every other region opens the page named by
					// ref.
					intent.putExtra("url", plateCode.equals("quan doi") ? "https://vi.wikipedia.org/wiki/Qu%C3%A2n_%C4%91%E1%BB%99i_Nh%C3%A2n_d%C3%A2n_Vi%E1%BB%87t_Nam" : "http://vi.wikipedia.org/wiki/" + ref);
					MainActivity.this.startActivity(intent);
				} else {
					Toast.makeText(MainActivity.this, "Kiểm tra lại kết nối mạng", Toast.LENGTH_LONG).show();
				}
			}
		});

		final WebView webView = (WebView) vRegDetail.findViewById(R.id.webView);
		final TextView showHistory = (TextView) vRegDetail.findViewById(R.id.showHistory);
		final TextView moreDetail = (TextView) vRegDetail.findViewById(R.id.moreDetail);
		final ScrollView scrollMoreDetail = (ScrollView) vRegDetail.findViewById(R.id.scrollMoreDetail);

		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new WebViewClient());
		// quan doi shows a built-in HTML list of military plate prefixes and hides the history
		// controls; every other code uses a bundled asset page.
		if (plateCode.equals("quan doi")) {
			webView.loadData("<b>A</b>: Quân đoàn</br><b>AA</b>: Quân đoàn 1 - Binh đoàn Quyết Thắng\n" +
				"</br><b>AB</b> :Quân đoàn 2- Binh đoàn Hương Giang</br><b>AC</b> :Quân đoàn 3 - Binh đoàn Tây Nguyên</br><b>AD</b> :Quân đoàn 4 - Binh đoàn Cửu Long</br><b>AV</b> :Binh đoàn 11 - Tổng Công Ty Xây Dựng Thành An</br><b>AT</b> :Binh đoàn 12 - Tổng Công Ty Xây Dựng Trường Sơn</br><b>AN</b> :Binh đoàn 15</br><b>AP</b> :Lữ đoàn M44</br><b>B</b>: Binh chủng, Bộ tư lệnh</br><b>BBB</b> :Bộ binh - Binh chủng tăng thiết giáp</br><b>BC</b> :Binh chủng Công binh</br><b>BH</b> :Binh chủng Hóa học</br><b>BK</b> :Binh chủng Đặc công</br><b>BL</b> :Bộ tư lệnh bảo vệ lăng</br><b>BT</b> :Bộ tư lệnh Thông tin liên lạc</br><b>BP</b> :Bộ tư lệnh Pháo binh</br><b>BS</b> :Lực lượng cảnh sát biển VN</br><b>BV</b> :Tổng Cty Dịch vụ bay</br><b>H</b>: Học viện</br><b>HA</b> :Học viện Quốc phòng</br><b>HB</b> :Học viện Lục quân</br><b>HC</b> :Học viện Chính trị quân sự</br><b>HD</b> :Học viện Kỹ thuật Quân sự</br><b>HE</b> :Học viện Hậu cần</br><b>HT</b> :Trường Sỹ quan lục quân I</br><b>HQ</b> :Trường Sỹ quan lục quân II</br><b>HN</b> :Học viện chính trị Quân sự Bắc Ninh</br><b>HH</b> :Học viện quân y</br><b>K</b>: Quân khu</br><b>KA</b> :Quân khu 1</br><b>KB</b> :Quân khu 2</br><b>KC</b> :Quân khu 3</br><b>KD</b> :Quân khu 4</br><b>KV</b> :Quân khu 5 (V:Lúc xưa Mật danh là Quang Vinh)</br><b>KP</b> :Quân khu 7 ( Trước là KH)</br><b>KK</b> :Quân khu 9</br><b>KT</b> :Quân khu Thủ đô</br><b>KN</b> :Đặc khu Quảng Ninh (Biển cũ còn lại)</br><b>P</b>: Cơ quan đặc biệt</br><b>PA</b> :Cục đối ngoại BQP</br><b>PP</b> :Bộ Quốc phòng - Bệnh viện 108 cũng sử dụng biển này</br><b>PK</b> :Ban Cơ yếu - BQP</br><b>PT</b> :Cục tài chính - BQP</br><b>PY</b> :Cục Quân Y - Bộ Quốc Phòng</br><b>PQ</b> :Trung tâm khoa học và kỹ thuật QS (viện kỹ thuật Quân sự)</br><b>PX</b> :Trung tâm nhiệt đới Việt - Nga</br><b>PC</b>, HL :Lúc xưa là Tổng cục II - Hiện nay là TN: Tổng cục tình báo</br><b>Q</b>: Quân chủng</br><b>QA</b> :Quân chủng Phòng không không quân</br><b>QB</b> :Bộ tư lệnh Bộ đội biên phòng</br><b>QH</b> :Quân chủng Hải quân</br><b>T</b>: Tổng cục</br><b>TC</b> :Tổng cục Chính trị</br><b>TH</b> :Tổng cục Hậu cần - (TH 90/91 - Binh đoàn 11)</br><b>TK</b> :Tổng cục Công nghiệp quốc phòng</br><b>TT</b> :Tổng cục kỹ thuật</br><b>TM</b> :Bộ Tổng tham mưu</br><b>TN</b> :Tổng cục tình báo quân đội</br><b>DB</b> :Tổng công ty Đông Bắc - BQP</br><b>ND</b> :Tổng công ty Đầu tư Phát triển nhà - BQP</br><b>CH</b> :Bộ phận chính trị của Khối văn phòng - BQP</br><b>VB</b> :Khối văn phòng Binh chủng - BQP</br><b>VK</b> :Ủy ban tìm kiếm cứu nạn - BQP</br><b>CV</b> :Tổng công ty xây dựng Lũng Lô - BQP</br><b>CA</b> :Tổng công ty 36 - BQP</br><b>CP</b> :Tổng công ty xăng dầu quân đội - BQP</br><b>CM</b> :Tổng công ty Thái Sơn - BQP</br><b>CC</b> :Tổng Công Ty 319 - Bộ Quốc Phòng</br></br>Cơ quan khác</br><b>VT</b> :Tập đoàn Viettel</br><b>CB</b> :Ngân hàng TMCP Quân Đội", "text/html; charset=UTF-8", null);
			moreDetail.setVisibility(View.GONE);
			showHistory.setVisibility(View.GONE);
		} else {
			// With history, the PlateCodes2 summary shows first and the WebView stays hidden until
			// showHistory is tapped, which swaps in the asset page. Without history, the asset
			// page loads at once.
			if (hasHistory) {
				showHistory.setVisibility(View.VISIBLE);
				moreDetail.setVisibility(View.VISIBLE);
				moreDetail.setText(Html.fromHtml(PlateCodes2.getPlateInfo(plateCode)));
				showHistory.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showHistory.setVisibility(View.GONE);
						moreDetail.setVisibility(View.GONE);
						scrollMoreDetail.setVisibility(View.GONE);
						webView.setVisibility(View.VISIBLE);
						String key = TextUtils.isEmpty(alt) ? plateCode : alt;
						// Asset name is the key with spaces as underscores; for example, tp ho chi
						// minh loads tp_ho_chi_minh.html.
						String url = "file:///android_asset/" + key.replace(" ", "_") + ".html";
						Log.i("web", "load url:" + url);
						webView.loadUrl(url);
					}
				});
				webView.setVisibility(View.GONE);
			} else {
				moreDetail.setVisibility(View.GONE);
				showHistory.setVisibility(View.GONE);
				String url = "file:///android_asset/" + (TextUtils.isEmpty(alt) ? plateCode.replace(" ", "_") : alt.replace(" ", "_")) + ".html";
				Log.i("web", "load url:" + url);
				webView.loadUrl(url);
			}
		}

		dialog.setContentView(vRegDetail);
		dialog.setCancelable(true);
		// Window size is set after setContentView so the dialog fills the screen; the transparent
		// background lets the layout draw its own frame.
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT); //Controlling width and height.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();

	}


	/**
	 * Holds the NiftyDialogBuilder shown last. Button listeners dismiss through this field, so it
	 * must refer to the dialog whose button was pressed.
	 */
	public NiftyDialogBuilder dialog;
	public Typeface numberFont, lightFont;

	/**
	 * One-button dialog in the app's purple style. Touching outside does not close it, so
	 * okClickListener has to dismiss it.
	 */
	public void showInfoDialog(String title, String content, String buttonText, View.OnClickListener okClickListener) {
		// create a local message dialog
		this.dialog = NiftyDialogBuilder.getInstance(this);

		this.dialog
			.withTitle(title)
			.withTitleColor("#FFFFFF")
			.withDialogColor(getResources().getColor(R.color.purple))
			.withDividerColor(0)
			.withMessage(content)
			.withMessageColor("#FFFFFFFF").withIcon(new ColorDrawable(Color.TRANSPARENT))
			.isCancelableOnTouchOutside(false)
			.withDuration(1000)
			.withEffect(Effectstype.SlideBottom)
			.withButton1Text(buttonText)
			.setCustomView(R.layout.empty_layout, this)
			.setButton1Click(okClickListener);
		this.dialog.show();
	}


	/**
	 * Two-button form of the same dialog. A null cancelClickListener is replaced by one that only
	 * dismisses, and the second button gets text only when cancelText is non-empty.
	 */
	public void showConfirmDialog(String title, String content, String okText, String cancelText, View.OnClickListener okClickListener, View.OnClickListener cancelClickListener) {
		this.dialog = NiftyDialogBuilder.getInstance(this);
		this.dialog
			.withTitle(title)
			.withTitleColor("#FFFFFF")
			.withDialogColor(getResources().getColor(R.color.purple))
			.withDividerColor(0)
			.withMessage(content)
			.withMessageColor("#FFFFFFFF").withIcon(new ColorDrawable(Color.TRANSPARENT))
			.isCancelableOnTouchOutside(false)
			.withDuration(1000)
			.withEffect(Effectstype.SlideBottom)
			.withButton1Text(okText)
			.setCustomView(R.layout.empty_layout, this)
			.setButton1Click(okClickListener)
			.setButton2Click(cancelClickListener != null ? cancelClickListener : new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MainActivity.this.dialog.dismiss();
				}
			});
		if (!TextUtils.isEmpty(cancelText)) {
			this.dialog.withButton2Text(cancelText);
		}
		this.dialog.show();

	}

	/**
	 * OK marks the notification handled and opens link in a browser. The close button uses the
	 * default dismiss, so notificationHandled stays false and the dialog can show again on a later
	 * launch.
	 */
	public final void showNotificationDialog(String title, String content, final String link) {
		// create a local message dialog

		this.showConfirmDialog(
			title,
			content,
			getString(R.string.notification_ok_button),
			getString(R.string.close_button),
			new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MainActivity.this.notificationHandled = true;
					MainActivity.this.dialog.dismiss();
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
					MainActivity.this.startActivity(browserIntent);
				}
			}, null);

	}


	/**
	 * Slides adContainer in (translationY 0) or out (by its measured height) over 500 ms. Calls
	 * are refused while hiding is true or before the container has been measured. After each
	 * accepted call, hiding stays true for 500 ms via hideBarRunnable, so calls during that window
	 * are dropped. barShown stops a repeated request in the same direction from restarting an
	 * animation.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public final synchronized void toggleBottomBar(boolean visible) {
		if (hiding || adContainer.getMeasuredHeight() == 0) {
			pendingHide = false;
			return;
		}
		if (slideInAnimator == null) {
			slideInAnimator = ObjectAnimator.ofFloat(adContainer, "translationY", 0);
			slideInAnimator.setDuration(500);
		}
		if (slideOutAnimator == null) {
			// The out distance is the height measured when this animator is first created, and it
			// is reused on later calls.
			slideOutAnimator = ObjectAnimator.ofFloat(adContainer, "translationY", adContainer.getMeasuredHeight());
			slideOutAnimator.setDuration(500);
		}
		this.barVisible = true;
		if (visible) {
			if (!barShown) {
				slideInAnimator.start();
				barShown = true;
			}

		} else {
			if (barShown) {
				slideOutAnimator.start();
				barShown = false;
			}

		}

		// hiding is set even when no animation started, so any accepted call opens the 500 ms
		// window.
		hiding = true;
		uiHandler.postDelayed(hideBarRunnable, 500);

	}

	public ObjectAnimator slideInAnimator;
	public ObjectAnimator slideOutAnimator;
	public boolean pendingNotification = false;
	public boolean pendingDialog = false;

	/**
	 * Replaces regions with the parser's result for the given text and wraps a fresh RegionAdapter
	 * in a swing-in animation adapter. The animation adapter is given the grid through
	 * setAbsListView before it becomes the grid's adapter.
	 */
	public final void filterRegions(String plateFilter) {
		regions = regionParser.getRegions(plateFilter);
		// custom dynamically animation settings!
		regionAdapter = new RegionAdapter(MainActivity.this, R.layout.grid_item, regions, numberFont, lightFont);
		SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(regionAdapter);
		swingBottomInAnimationAdapter.setAbsListView(regionGrid);
		swingBottomInAnimationAdapter.getViewAnimator().setInitialDelayMillis(gridInitialDelay);
		regionGrid.setAdapter(swingBottomInAnimationAdapter);
	}

	/* The click listner for ListView in the navigation drawer */
	public class RegionItemClickListener implements AdapterView.OnItemClickListener {
		/**
		 * Forwards the tapped drawer position to openAppAt.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			openAppAt(position);
		}


	}

	/**
	 * Back first opens the left drawer. Only when the drawer is already open does back go through,
	 * after which the task is moved to the background.
	 */
	@Override
	public void onBackPressed() {
		if (!this.drawerLayout.isDrawerOpen(Gravity.START)) {
			this.drawerLayout.openDrawer(Gravity.START);
		} else {
			super.onBackPressed();
			moveTaskToBack(true);
		}
	}

	@Override
	public void onDestroy() {
		// Matches the registration in onCreate, so the listener stops getting broadcasts once the
		// activity is gone.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(newAppsReceiver);
		super.onDestroy();
	}


	/**
	 * Each change of text in the action-bar search view refilters the grid. Returning false leaves
	 * submit to the default handling.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.actionbar_search_view, menu);

		MenuItem searchItem = menu.findItem(R.id.search_action);

		// Set up the listener for text changes in the SearchView
		SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				MainActivity.this.filterRegions(newText);
				return false;
			}
		};

		((SearchView) searchItem.getActionView()).setOnQueryTextListener(queryTextListener);
		return true;


	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// The home button toggles the left drawer and also closes the right drawer if it is open.
		if (itemId == android.R.id.home) {
			if (drawerLayout.isDrawerOpen(Gravity.START)) {
				drawerLayout.closeDrawer(Gravity.START);
			} else {
				drawerLayout.openDrawer(Gravity.START);
			}
			if (MainActivity.this.drawerLayout.isDrawerOpen(Gravity.END)) {
				MainActivity.this.drawerLayout.closeDrawer(Gravity.END);
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	public void openMeaningNumbers(View v) {
		Intent intent = new Intent(this, NumberMeaningActivity.class);
		startActivity(intent);
	}

	/**
	 * Without a network only a toast is shown. Otherwise the tap is reported through
	 * TelegramSendTask and an analytics event with item id 4, and then PhatNguoiActivity opens.
	 */
	public void searchPhatNguoi(View view) {
		if (!isNetworkAvailable()) {
			Toast.makeText(MainActivity.this, R.string.no_network_for_search, Toast.LENGTH_LONG).show();
		} else {
			new AppUtils.TelegramSendTask("SearchPhatNguoi", "Mở màn hình Tra cứu Phạt Nguội").execute();
			Bundle logEvent = new Bundle();
			logEvent.putString(FirebaseAnalytics.Param.ITEM_ID, "4");
			logEvent.putString(FirebaseAnalytics.Param.ITEM_NAME, "searchPhatNguoi");
			logEvent.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click_search_phatnguoi");
			MainActivity.this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, logEvent);

			Intent intent = new Intent(this, PhatNguoiActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Same flow as searchPhatNguoi, with item id 3, opening SearchInfoActivity.
	 */
	public void searchPlateTransport(View view) {
		if (!isNetworkAvailable()) {
			Toast.makeText(MainActivity.this, R.string.no_network_for_search, Toast.LENGTH_LONG).show();
		} else {
			new AppUtils.TelegramSendTask("SearchRegisterCar", "Mở màn hình Tra cứu Đăng Kiểm").execute();
			Bundle logEvent = new Bundle();
			logEvent.putString(FirebaseAnalytics.Param.ITEM_ID, "3");
			logEvent.putString(FirebaseAnalytics.Param.ITEM_NAME, "searchOnline");
			logEvent.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click_search_online");
			this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, logEvent);

			Intent intent = new Intent(this, SearchInfoActivity.class);
			startActivity(intent);
		}
	}


	/**
	 * Two-button dialog that shows notice. OK handles rateAppPkn in three ways: a value starting
	 * with http opens as a URL, 23 opens the publisher search page, and any other value is treated
	 * as a package name for the store app. That last case falls back to the web store page when no
	 * app handles market: links.
	 */
	public final void showRateDialog(final String rateAppPkn, String notice) {

		final Dialog dialog2 = new Dialog(this);
		String lang = this.prefs.getString("", "vi");


		View confirmDialog = getLayoutInflater().inflate(R.layout.confirm_dialog, null);

		final TextView dialogTxt = (TextView) confirmDialog.findViewById(R.id.title_dialog);
		dialogTxt.setTypeface(this.lightFont);
		dialogTxt.setText(notice);
		TextView cancel_button = (TextView) confirmDialog.findViewById(R.id.cancel_button);
		cancel_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view1) {
				dialog2.dismiss();
			}
		});
		cancel_button.setTypeface(this.lightFont);
		TextView ok_button = (TextView) confirmDialog.findViewById(R.id.ok_button);
		ok_button.setTypeface(this.lightFont);
		ok_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dialog2.dismiss();
				if (!rateAppPkn.startsWith("http")) {
					try {
						String gpUrl = "https://play.google.com/store/search?q=pub:SampleDeveloper";
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
							rateAppPkn.equals("23") ? gpUrl : "market://details?id="
								+ rateAppPkn)));
					} catch (android.content.ActivityNotFoundException anfe) {
						String url = !rateAppPkn.equals("23") ? "http://play.google.com/store/apps/details?id=" + rateAppPkn : "https://play.google.com/store/search?q=pub:SampleDeveloper";
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(url)));
					}
				} else {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rateAppPkn));
					startActivity(intent);
				}

			}
		});
		// The no-title feature has to be requested before setContentView; requesting it after
		// content is added makes the platform throw.
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(confirmDialog);
		dialog2.setCancelable(true);
		dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog2.show();


	}


}
