/*
 * Checks MainActivity's region grid, its search, the region detail dialog and the drawer and back
 * behaviour, each on an activity built through Stubs.mainActivity. cell finds a region's position
 * by id in activity.regions and renders that cell, and text reads a TextView by id; the other test
 * classes reuse both. search sets the SearchView query and reads back the ids left in
 * activity.regions, checking the grid's adapter count matches so the list and the grid agree.
 */
package com.calmerix.transportregion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.core.PlateCodes2;
import model.Region;

@RunWith(RobolectricTestRunner.class)
public class RegionsTest {

    /**
     * Throws AssertionError instead of returning null, so a missing id fails with its name.
     */
    public static View cell(MainActivity activity, String id) {
        for (int i = 0; i < activity.regions.size(); i++) {
            if (activity.regions.get(i).id.equals(id)) {
                return activity.regionAdapter.getView(i, null, activity.regionGrid);
            }
        }
        throw new AssertionError("no region " + id);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void gridShowsEveryRegionWithNumberNameAndDetailMarker() {
        MainActivity activity = Stubs.mainActivity();
        // A null filter shows every region: 82 cells.
        activity.filterRegions(null);
        assertEquals(82, activity.regionGrid.getAdapter().getCount());

        View hanoi = cell(activity, "29");
        assertEquals("29", text(hanoi, R.id.regionNumber));
        assertEquals("Hà Nội", text(hanoi, R.id.regionName));
        // A region with a detail page shows its name in the colour checked here and the detail
        // marker; region "64" has the marker too.
        assertEquals(Color.parseColor("#1e7e23"), ((TextView) hanoi.findViewById(R.id.regionName)).getCurrentTextColor());
        assertEquals(View.VISIBLE, hanoi.findViewById(R.id.detailAvailable).getVisibility());
        assertEquals(View.VISIBLE, cell(activity, "64").findViewById(R.id.detailAvailable).getVisibility());

        // Id "0" is the army entry: no number, name in red and no detail marker.
        View army = cell(activity, "0");
        assertEquals("", text(army, R.id.regionNumber));
        assertEquals(Color.RED, ((TextView) army.findViewById(R.id.regionName)).getCurrentTextColor());
        assertEquals(View.GONE, army.findViewById(R.id.detailAvailable).getVisibility());
    }

    public static ArrayList<String> search(MainActivity activity, SearchView searchView, String query) {
        // submit is false, so the grid is filtered as the query text changes, not on submit.
        searchView.setQuery(query, false);
        ArrayList<String> ids = new ArrayList<String>();
        for (Region region : activity.regions) {
            ids.add(region.id);
        }
        // activity.regions holds the filtered list, and the adapter must show the same count.
        assertEquals(ids.size(), activity.regionGrid.getAdapter().getCount());
        return ids;
    }

    @Test
    public void searchViewFiltersByNumberNameAndUnaccentedName() {
        MainActivity activity = Stubs.mainActivity();
        MenuBuilder menu = new MenuBuilder(activity);
        // The SearchView only exists once onCreateOptionsMenu has inflated the menu into this
        // MenuBuilder.
        assertTrue(activity.onCreateOptionsMenu(menu));
        SearchView searchView = (SearchView) menu.findItem(R.id.search_action).getActionView();

        // By number, by accented name ("Đà Nẵng" matches 43 and 92), by unaccented name ("da nang"
        // matches only 43), and no match gives an empty grid.
        assertEquals("[29]", search(activity, searchView, "29").toString());
        assertEquals("[43, 92]", search(activity, searchView, "Đà Nẵng").toString());
        assertEquals("[43]", search(activity, searchView, "da nang").toString());
        assertTrue(search(activity, searchView, "khong co").isEmpty());
    }

    @Test
    public void detailShowsPlateListThenHistoryPageAndViewsOnline() throws Exception {
        MainActivity activity = Stubs.mainActivity();
        // A region with both a plate list and a history page: the dialog first shows the
        // PlateCodes2 HTML rendered as text.
        activity.showRegionDetail("Hưng Yên (Thái Bình cũ)", "thai binh");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Html.fromHtml(PlateCodes2.getPlateInfo("thai binh")).toString(),
                ((TextView) dialog.findViewById(R.id.moreDetail)).getText().toString());

        // showHistory loads the bundled page named from the key with spaces as underscores: "thai
        // binh" gives thai_binh.html.
        dialog.findViewById(R.id.showHistory).performClick();
        WebView webView = (WebView) dialog.findViewById(R.id.webView);
        assertEquals("file:///android_asset/thai_binh.html", shadowOf(webView).getLastLoadedUrl());
        // The shadow WebView only records the URL, so opening the asset is what shows the file
        // exists.
        activity.getAssets().open("thai_binh.html").close();

        // viewOnline closes the dialog and starts WebviewInfoActivity with an article URL naming
        // Thái Bình rather than the title's Hưng Yên.
        dialog.findViewById(R.id.viewOnline).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://vi.wikipedia.org/wiki/Thái_Bình", intent.getStringExtra("url"));
        WebviewInfoActivity online = Robolectric.buildActivity(WebviewInfoActivity.class, intent).setup().get();
        // The online screen takes the title "Thái Bình" and loads the same URL it was given.
        assertEquals("Thái Bình", online.getSupportActionBar().getTitle().toString());
        assertEquals("http://vi.wikipedia.org/wiki/Thái_Bình", shadowOf(online.webView).getLastLoadedUrl());
    }

    @Test
    public void detailWithoutHistoryLoadsThePageAndArmyShowsItsList() throws Exception {
        MainActivity activity = Stubs.mainActivity();
        // A region without a history page hides showHistory and loads its page at once.
        activity.showRegionDetail("Lạng Sơn", "lang son");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.showHistory).getVisibility());
        assertEquals("file:///android_asset/lang_son.html", shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
        activity.getAssets().open("lang_son.html").close();
        dialog.findViewById(R.id.closeWebview).performClick();
        assertFalse(dialog.isShowing());

        // Vĩnh Long has both a plate list and a history page, so it follows the same path as Thái
        // Bình.
        activity.showRegionDetail("Vĩnh Long", "vinh long");
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(Html.fromHtml(PlateCodes2.getPlateInfo("vinh long")).toString(),
                ((TextView) dialog.findViewById(R.id.moreDetail)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.showHistory).getVisibility());
        dialog.findViewById(R.id.showHistory).performClick();
        assertEquals("file:///android_asset/vinh_long.html", shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
        activity.getAssets().open("vinh_long.html").close();

        // The army entry loads HTML data instead of an asset URL, and its online link ends in a
        // percent-encoded article name.
        activity.showRegionDetail("Biển Quân Đội", "quan doi");
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadData().data.contains("Quân đoàn 1"));
        dialog.findViewById(R.id.viewOnline).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("Qu%C3%A2n_%C4%91%E1%BB%99i_Nh%C3%A2n_d%C3%A2n_Vi%E1%BB%87t_Nam"));
    }

    @Test
    public void backOpensTheDrawerThenFinishesAndHomeTogglesIt() {
        MainActivity activity = Stubs.mainActivity();
        // home toggles the drawer: open on the first press, closed on the second.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));

        // Back with the drawer closed opens it instead of leaving; back again, with it open,
        // finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
