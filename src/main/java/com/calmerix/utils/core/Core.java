/*
 * Core is a lazily created, shared entry point that wraps an ApiClient and turns its server
 * responses into Configurations and Notification lists. init must run before either fetch method,
 * because client is only assigned there. Each fetch sends a request through client and parses the
 * response's "data" array of message strings, whose fields are separated by "@" and whose paired
 * texts are split on ":". Some fields are decrypted with StringDecryptor. Results go to the
 * caller's callback, where null stands for an error, a missing response or, for notifications, no
 * usable entry.
 */
package com.calmerix.utils.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import api.ApiClient;

import com.calmerix.utils.core.callbacks.GotConfigurationsCallback;
import com.calmerix.utils.core.callbacks.GotNotificationsCallback;
import com.calmerix.utils.core.model.Configurations;
import com.calmerix.utils.core.model.Notification;
import com.calmerix.utils.core.utils.Utils;

import crypto.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import http.RequestCallbacks;
import http.RequestError;

public class Core {
	public static final String TAG = "FNCore";
	/**
	 * Holds the one Core handed out by getInstance; it is created on the first call.
	 */
	public static Core instance;
	/**
	 * Null until init runs, so getConfigurations and getNotifications throw NullPointerException
	 * if called before init.
	 */
	public ApiClient client;

	public Context context;

	public static Core getInstance() {

		// Locking on the class object keeps two threads from each creating an instance.
		synchronized (Core.class) {

			if (instance == null)
				instance = new Core();

			return instance;
		}
	}

	/**
	 * Messages are silently dropped while client is still null.
	 */
	public final void logMessage(String message) {
		if (client != null)
			client.log(message);
	}

	public final void logMessageAlt(String message) {
		if (client != null)
			client.log(message);
	}

	public void getConfigurations(String tag,
			final GotConfigurationsCallback callback) {
		client.requestConfigurations(tag, new RequestCallbacks.SuccessListener() {

			// Only messages starting with "[cf]" are used, as in
			// "[cf]N@Title:Desc@TitleEn:DescEn". This gives an encrypted name N, a local title and
			// description, and an optional English pair.
			public final void parseConfigurations(JSONObject response) {
				if (callback != null) {
					Log.e("Response Success",
							response == null ? "Response NULL"
									: "Got Response.");
					if (response != null) {
						ArrayList<Configurations> arrayList = new ArrayList<Configurations>();
						try {
							// A JSONException here or in the loop is caught below, and the
							// callback still gets the entries gathered so far.
							JSONArray data = response.getJSONArray("data");
							StringDecryptor decryptor = new StringDecryptor(
									"YOUR_SECRET_KEY", "YOUR_SECRET_IV");
							for (int i = 0; i < data.length(); ++i) {
								JSONObject object = data.getJSONObject(i);
								Configurations configurations = new Configurations();

								String message = object.getString("message");
								if (message.startsWith("[cf]")) {
									message = message.substring(4);
									String udName = null;
									String udTitle_en = null;
									String currentVer = null;
									String udId = null;
									String udDesc = null;
									String expression = null;

									String[] splited = message.split("@");
									// A record with no "@" has only one field and is skipped.
									if (splited.length < 2) {
										continue;
									}
									udName = splited[0];
									udDesc = splited[1];

									if (splited.length >= 3) {
										udTitle_en = splited[2];
									}

									// Title and description
									splited = udDesc.split(":");
									if (splited.length < 2) {
										continue;
									}
									configurations.udTitle = splited[0];
									configurations.description = splited[1];

									// Each entry that reached this point is added even if
									// decryption throws or yields four or fewer ":" parts. Such an
									// entry keeps only its title and description.
									try {
										splited = (new String(
												decryptor.decrypt(udName)))
												.split(":");
										if (splited.length > 3) {
											udName = splited[0];
											currentVer = splited[1];
											udId = splited[2];
											expression = splited[3];

											configurations.udName = udName;
											configurations.currentVer = currentVer;
											configurations.udPId = udId;
											configurations.expression = expression;
										}

										// The English pair is set only when a third "@" field
										// exists and contains ":".
										if (!TextUtils.isEmpty(udTitle_en)) {
											splited = udTitle_en
													.split(":");
											if (splited.length > 1) {
												configurations.udTitle_en = splited[0];
												configurations.description_en = splited[1];
											}
										}

									} catch (Exception e) {
										e.printStackTrace();
									}

									arrayList.add(configurations);
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// With no "[cf]" messages, this is an empty list rather than null.
						callback.onGotConfigurations(arrayList);
						return;
					}
					callback.onGotConfigurations(null);
				}
			}

			@Override
			public void onSuccess(Object response, String tag) {
				// The cast assumes the client delivers a JSONObject; any other type throws
				// ClassCastException.
				parseConfigurations((JSONObject) response);
			}

		}, new RequestCallbacks.ErrorListener() {

			@Override
			public void onError(RequestError error, String tag) {
				callback.onGotConfigurations(null);
			}
		});
	}

	public void getNotifications(String requestTag, String campaign, String tag,
			final GotNotificationsCallback callback) {
		// The tag argument is not sent with the request; it only sets how many leading characters
		// of each message are skipped.
		client.requestNotifications(requestTag, campaign, new RequestCallbacks.SuccessListener() {

			private void parseNotifications(JSONObject response) {
				if (callback != null) {
					Log.e("Response Success",
							response == null ? "Response NULL"
									: "Response Noti success");
					if (response != null) {
						try {
							JSONArray data = response.getJSONArray("data");
							ArrayList<Notification> arrayList = new ArrayList<Notification>();
							StringDecryptor decryptor = new StringDecryptor(
									"YOUR_SECRET_KEY", "YOUR_SECRET_IV");
							// Messages are prefixed with the tag plus two separator characters
							int idx = 0;
							if (!TextUtils.isEmpty(tag)) {
								// For example, tag "news" gives idx 6, so the first six characters
								// of every message are dropped. Messages shorter than that are
								// skipped.
								idx = tag.length() + 2;
							}

							for (int i = 0; i < data.length(); ++i) {
								JSONObject object = data.getJSONObject(i);
								Notification notification = new Notification();

								String rawMessage = object.getString("message");
								if (rawMessage.length() < idx) {
									continue;
								}
								String message = rawMessage.substring(idx);
								// A usable record has at least six fields: id, title, content,
								// encrypted link, encrypted photo URL and numeric expiry.
								String[] splieted = message.split("@");

								if (!TextUtils.isEmpty(message)
										&& splieted.length >= 6) {
									String id = splieted[0];

									String title = splieted[1];
									String content = splieted[2];
									String link = splieted[3];
									String photoUrl = splieted[4];

									String expireDateStr = splieted[5];
									long expiredDate;
									try {
										// A non-numeric expiry drops the record.
										expiredDate = Long
												.parseLong(expireDateStr);
									} catch (NumberFormatException e) {
										e.printStackTrace();
										continue;
									}
									// Records for which Utils.isExpired returns true are dropped
									// before any field is stored.
									if (Utils.isExpired(expiredDate)) {
										Log.e("Notification",
												"Got one expired :"
														+ Utils.convertUnixtimeToDate(Utils
																.convertUnixtimeToDate(expiredDate)));
										continue;
									}

									notification.id = id;
									// A title without ":" leaves both title fields unset, but the
									// notification is still kept.
									splieted = title.split(":");
									if (splieted.length > 1) {
										notification.title = splieted[0];
										notification.title_en = splieted[1];
									}

									try {
										if (!TextUtils.isEmpty(link)) {
											// Link and photo share one try block, so a failed link
											// decryption also leaves photoUrl unset.
											notification.link = (new String(
													decryptor.decrypt(link))).replace(" ",
													"");
										}

										if (!TextUtils.isEmpty(photoUrl)) {
											notification.photoUrl = (new String(
													decryptor.decrypt(photoUrl)))
													.replace(" ", "");
										}
									} catch (Exception e) {
										e.printStackTrace();
									}

									splieted = content.split(":");
									if (splieted.length > 1) {
										notification.content = splieted[0];
										notification.content_en = splieted[1];
									}
									notification.expireDate = expireDateStr;
									arrayList.add(notification);
								}
							}
							// An empty result becomes null, so callers see the same value for
							// "nothing to show" as for a failure.
							if (arrayList.size() == 0) {
								arrayList = null;
							}
							callback.onGotNotification(arrayList);
							return;
						} catch (JSONException e) {
							// Unlike configurations, a JSON error here discards the entries
							// already parsed and reports null below.
							e.printStackTrace();
						}
					}
					callback.onGotNotification(null);
				}
			}

			@Override
			public void onSuccess(Object response, String requestTag) {
				parseNotifications((JSONObject) response);
			}

		}, new RequestCallbacks.ErrorListener() {

			// A failed request is reported as null, like a failed parse.
			@Override
			public void onError(RequestError error, String requestTag) {
				if (callback != null) {
					callback.onGotNotification(null);
				}
			}
		});
	}

	/**
	 * Returns this so callers can chain getInstance().init(context) before fetching.
	 */
	public Core init(Context context) {
		this.context = context;
		client = ApiClient.getInstance().init(context);
		return this;
	}
}
