/*
 * Drives MainActivity's two online look-ups under Robolectric against a stub server that is
 * restarted before each test. The fine look-up test goes from the main screen's button into
 * PhatNguoiActivity, then checks input validation, the cleaned plate sent in the request, the JSON
 * result handed to PhatNguoiResult and the search history. The results test builds PhatNguoiResult
 * directly from intent extras and checks how each record is shown. The registration test checks
 * that SearchInfoActivity loads the stub page. Both launch tests end by cutting the network with
 * offline, which has to come last because the online steps before it would then be refused.
 */
package com.calmerix.transportregion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LookupsTest {
    /**
     * Set before each test; its received log holds one line per request, starting with the method
     * and path, which the assertions below match against.
     */
    public StubServer server;

    @Before
    public void startServer() throws Exception {
        // Stubs.startServer stops any earlier server and points the static URLs (fine API,
        // telegram, remote config, registration page) at the new one.
        server = Stubs.startServer();
    }

    /**
     * Setting the shadow's active network info to null makes the app's connectivity check see no
     * network; it stays that way for the rest of the calling test.
     */
    public static void offline(Context context) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void fineLookUpRefusesAnEmptyPlateAndOpensTheViolations() throws Exception {
        MainActivity main = Stubs.mainActivity();
        // Robolectric reports a connected network by default, so the click passes the connectivity
        // check and the started activity is only recorded, not run.
        main.findViewById(R.id.searchPhatNguoi).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PhatNguoiActivity.class.getName(), open.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so the views and listeners
        // used below exist.
        final PhatNguoiActivity activity = Robolectric.buildActivity(PhatNguoiActivity.class, open).setup().get();

        // With the input empty no request is sent; only the toast answers.
        activity.searchBtn.performClick();
        assertEquals("Vui lòng nhập biển số xe", ShadowToast.getTextOfLatestToast());

        // The plate is typed with a dash and a dot; the toast and the request both show it as
        // 99Z99999, stripped of them.
        activity.inputPhatNguoi.setText("99Z-999.99");
        activity.searchBtn.performClick();
        // The stub answers this plate in a way the activity only reports by a toast naming the
        // plate; waitFor runs the main looper until the response callback has posted it.
        Stubs.waitFor(() -> ShadowToast.getTextOfLatestToast().contains("99Z99999"));
        // The last entry in received is the request just made, whose query carries the cleaned
        // plate.
        assertTrue(server.received.get(server.received.size() - 1).startsWith("GET /phatnguoi?bienso=99Z99999"));

        // Lower case as well: "30a-123.45" becomes "30A12345", upper-cased and stripped.
        activity.inputPhatNguoi.setText("30a-123.45");
        activity.searchBtn.performClick();
        // Checked right after the click, before the looper has run the response, so the spinner is
        // still visible.
        assertEquals(View.VISIBLE, activity.loadingProgress.getVisibility());
        Stubs.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhatNguoiResult.class.getName(), result.getComponent().getClassName());
        assertEquals("30A12345", result.getStringExtra("bsx"));
        // The stub answers this plate with two records, passed on unparsed as the JSON string in
        // the data extra.
        assertEquals(2, new JSONArray(result.getStringExtra("data")).length());
        assertEquals(View.GONE, activity.loadingProgress.getVisibility());
        // Both cleaned plates are kept in the history; the empty search added nothing.
        assertEquals("[30A12345, 99Z99999]", activity.history().toString());

        // From here on every connectivity check in this test sees no network.
        offline(main);
        main.findViewById(R.id.searchPhatNguoi).performClick();
        assertEquals(main.getString(R.string.no_network_for_search), ShadowToast.getTextOfLatestToast());
        // No activity is started, so the refusal happens on the main screen before
        // PhatNguoiActivity opens.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void finesListShowsSettledInGreenAndUnsettledInPink() throws Exception {
        // Two records: the first has two keys, the second three, so the description format can be
        // checked on a record with an extra key.
        String data = "[{\"Hành vi vi phạm\": \"Vượt đèn đỏ\", \"Trạng thái\": \"Đã xử phạt\"},"
                + " {\"Hành vi vi phạm\": \"Quá tốc độ\", \"Trạng thái\": \"Chưa xử phạt\", \"Địa điểm\": \"Hà Nội\"}]";
        PhatNguoiResult activity = Robolectric.buildActivity(PhatNguoiResult.class,
                new Intent().putExtra("data", data).putExtra("bsx", "30A12345")).setup().get();
        // The title is the bsx extra followed by a fixed suffix.
        assertEquals("30A12345 - Kết quả tra phạt nguội", activity.getSupportActionBar().getTitle().toString());
        ListView list = (ListView) activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());

        // No convertView is passed, so each call inflates a fresh row.
        View settled = list.getAdapter().getView(0, null, list);
        // Rows are numbered from one: position 0 shows "Lần 1".
        assertEquals("Lần 1", RegionsTest.text(settled, R.id.errorIndexLbl));
        assertEquals("Đã xử phạt", RegionsTest.text(settled, R.id.errorStatus));
        // A settled record has its status text drawn in the settled colour.
        assertEquals(Color.parseColor("#2a9f30"), ((TextView) settled.findViewById(R.id.errorStatus)).getCurrentTextColor());

        View unsettled = list.getAdapter().getView(1, null, list);
        assertEquals("Lần 2", RegionsTest.text(unsettled, R.id.errorIndexLbl));
        assertEquals("Chưa xử phạt", RegionsTest.text(unsettled, R.id.errorStatus));
        // For the unsettled record the colour is checked on the description, not on the status
        // field.
        assertEquals(Color.parseColor("#e91e63"), ((TextView) unsettled.findViewById(R.id.errorDescription)).getCurrentTextColor());
        // Each key of the record appears in JSON order as "key : value" followed by a newline, and
        // one more newline closes the description.
        assertEquals("Hành vi vi phạm : Quá tốc độ\nTrạng thái : Chưa xử phạt\nĐịa điểm : Hà Nội\n\n",
                RegionsTest.text(unsettled, R.id.errorDescription));

        // A data extra that is not a JSON array leaves the list with no adapter and shows the
        // retry toast instead.
        PhatNguoiResult failed = Robolectric.buildActivity(PhatNguoiResult.class,
                new Intent().putExtra("data", "Lỗi máy chủ").putExtra("bsx", "30A12345")).setup().get();
        assertNull(((ListView) failed.findViewById(R.id.listView)).getAdapter());
        assertEquals("Không tra cứu được, vui lòng thử lại sau", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registrationLookUpLoadsThePageAndHidesTheLoadingOverlay() throws Exception {
        MainActivity main = Stubs.mainActivity();
        main.findViewById(R.id.searchOnline).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchInfoActivity.class.getName(), open.getComponent().getClassName());
        SearchInfoActivity activity = Robolectric.buildActivity(SearchInfoActivity.class, open).setup().get();
        // The page loaded is MyApplication.apiBaseUrl, which Stubs.startServer set to the stub's
        // /dangkiem path.
        assertEquals(server.base() + "/dangkiem", shadowOf(activity.webView).getLastLoadedUrl());
        // After setup the loading overlay is already gone and adLoading is false.
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        assertFalse(activity.adLoading);
        // Opening the page also sends a report to the telegram endpoint off the main thread; the
        // looper runs until the stub has logged it.
        Stubs.waitFor(() -> server.received.toString().contains("POST /telegram"));

        offline(main);
        // Same refusal path as the fine look-up, through the main screen's other button.
        main.findViewById(R.id.searchOnline).performClick();
        assertEquals(main.getString(R.string.no_network_for_search), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
