package data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.region.db.RegionDatabase;
import model.Region;

/**
 * Opens the regions database, seeding it through RegionDatabase on first creation.
 */
public class RegionParser extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "regions.db";
    /**
     * Raising this calls onUpgrade, which does nothing, so seeded rows stay as they are.
     */
    public static final int DATABASE_VERSION = 1;

    public RegionParser(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when regions.db does not exist yet.
        RegionDatabase.createAndSeed(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * searchRegions closes the handle it is given, so each call opens a fresh one.
     */
    public ArrayList<Region> getRegions(String filter) {
        // The filter is passed to searchRegions as it stands.
        return RegionDatabase.searchRegions(getReadableDatabase(), filter);
    }
}
