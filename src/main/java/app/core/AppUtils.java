/*
 * Static helpers that read package details from PackageManager: a digest of the signing
 * certificate, the version code, and whether another package is installed. Each helper turns a
 * lookup failure into a fallback value instead of throwing. There is also a background task that
 * posts a form-encoded message to the Telegram bot API. It runs its blocking HTTP call on
 * AsyncTask's worker thread and returns the HTTP status, or 0 when the post fails, as its result.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class AppUtils {
    /**
     * The Telegram bot API's sendMessage address and the chat it posts to; a run points them at
     * the stub server.
     */
    public static String TELEGRAM_URL = "https://api.telegram.org/botYOUR_TELEGRAM_BOT_TOKEN/sendMessage";
    public static String TELEGRAM_CHAT_ID = "YOUR_TELEGRAM_CHAT_ID";

    /**
     * Base64 of the SHA-1 of the first signing certificate, or "" when there is none.
     */
    public static String getSignatureHash(Context context) {
        try {
            // GET_SIGNATURES fills info.signatures, and index 0 is read directly, so an empty
            // array also lands in the catch and returns "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // NO_WRAP keeps the Base64 on one line; the 20-byte SHA-1 becomes 28 characters.
            return Base64.encodeToString(digest.digest(info.signatures[0].toByteArray()), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionCode(Context context) {
        try {
            // versionCode is an int, so for example 23 becomes "23". "0" is returned when the
            // package cannot be found.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Only whether this lookup throws matters; flags 0 requests no extra details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Posts "[tag] message" to the Telegram chat; failures are only logged.
     */
    public static class TelegramSendTask extends AsyncTask<Void, Void, Integer> {
        public final String tag;
        public final String message;

        public TelegramSendTask(String tag, String message) {
            this.tag = tag;
            this.message = message;
        }

        @Override
        public Integer doInBackground(Void... voids) {
            HttpURLConnection conn = null;
            try {
                // Both values are percent-encoded for the form body. For example, tag "x" and
                // message "a b" send text=%5Bx%5D%20a%20b.
                String body = "chat_id=" + Uri.encode(TELEGRAM_CHAT_ID) + "&text=" + Uri.encode("[" + tag + "] " + message);
                conn = (HttpURLConnection) new URL(TELEGRAM_URL).openConnection();
                conn.setRequestMethod("POST");
                // Ten-second limits on connecting and on reading stop the worker thread from
                // hanging on a dead network.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream os = conn.getOutputStream();
                os.write(body.getBytes("UTF-8"));
                os.close();
                // Reading the status code sends the request and waits for the reply; the reply
                // body is never read.
                return conn.getResponseCode();
            } catch (Exception e) {
                Log.w("Telegram", "cannot send message: " + e);
                // 0 is never a real HTTP status, so it marks a post that did not complete.
                return 0;
            } finally {
                if (conn != null) {
                    // Runs on both the success path and the failure path, so the connection is
                    // released either way.
                    conn.disconnect();
                }
            }
        }
    }
}
