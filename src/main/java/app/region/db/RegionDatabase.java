/*
 * Builds a fixed SQLite lookup table of regions and answers substring searches over it.
 * createAndSeed creates table tbl_tp with columns _id, region and region_plus and inserts each
 * seed row with an explicit _id; it has to run once on a database before searchRegions can query
 * that table. searchRegions runs three LIKE queries in turn, against _id, then region, then
 * region_plus, and appends each matching row as a Region, skipping any _id an earlier pass already
 * collected. Both methods work on the SQLiteDatabase the caller passes in, and searchRegions
 * closes it before returning, so every search needs an open handle of its own.
 */
package app.region.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import model.Region;

import java.util.ArrayList;

public class RegionDatabase {
    /**
     * Same table name that both methods spell out as a literal; editing this constant alone
     * neither renames the table nor changes what the queries read.
     */
    public static final String TABLE_NAME = "tbl_tp";

    /**
     * Names of the three columns created in createAndSeed; the SQL and ContentValues below use
     * matching literals, so a rename has to be made in those strings as well as here.
     */
    public class Columns {
        /**
         * _id is declared INTEGER PRIMARY KEY, so it is the row's unique key and the value
         * searchRegions uses to drop repeats across its passes.
         */
        public static final String columnId = "_id";
        public static final String columnRegion = "region";
        /**
         * Lowercase text without diacritics kept beside the display name, so a search typed
         * without accents can still match in the third query of searchRegions.
         */
        public static final String columnRegionPlus = "region_plus";
    }

    /**
     * Seeds the data searchRegions reads: one row per ContentValues block, each with a chosen _id,
     * a display name in region and its plain search text in region_plus.
     */
    public static void createAndSeed(SQLiteDatabase db) {
        // The statement has no IF NOT EXISTS, so on a database that already holds tbl_tp, execSQL
        // throws SQLException and none of the inserts below run; this method is meant for a
        // database that lacks the table.
        db.execSQL("CREATE TABLE tbl_tp(_id INTEGER PRIMARY KEY ,region TEXT,region_plus TEXT)");

        // A fresh ContentValues is made for each row, so no key from the previous row can carry
        // over into the next insert.
        ContentValues initialValues = new ContentValues();
        // Ids are set explicitly rather than left to SQLite, and they are not contiguous: 0, then
        // 11 upward with gaps such as 13 and 42 never inserted. Because _id is the primary key,
        // reusing an id would make insert return -1 and leave that row out, as insert reports a
        // conflict instead of throwing.
        initialValues.put("_id", 0);
        initialValues.put("region", "Biển Quân Đội");
        initialValues.put("region_plus", "quan doi");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 11);
        initialValues.put("region", "Cao Bằng");
        initialValues.put("region_plus", "cao bang");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 12);
        initialValues.put("region", "Lạng Sơn");
        initialValues.put("region_plus", "lang son");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 14);
        initialValues.put("region", "Quảng Ninh");
        initialValues.put("region_plus", "quang ninh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 15);
        initialValues.put("region", "Hải Phòng");
        initialValues.put("region_plus", "hai phong");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        // Several ids share one name, as 15 and 16 do here; only _id is unique, so a search for
        // the name returns each of those rows separately.
        initialValues.put("_id", 16);
        initialValues.put("region", "Hải Phòng");
        initialValues.put("region_plus", "hai phong");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 17);
        initialValues.put("region", "Hưng Yên (Thái Bình cũ)");
        initialValues.put("region_plus", "thai binh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 18);
        initialValues.put("region", "Ninh Bình (Nam Định cũ)");
        initialValues.put("region_plus", "nam dinh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 19);
        initialValues.put("region", "Phú Thọ");
        initialValues.put("region_plus", "phu tho");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 20);
        initialValues.put("region", "Thái Nguyên");
        initialValues.put("region_plus", "thai nguyen");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 21);
        initialValues.put("region", "Lào Cai (Yên Bái cũ)");
        initialValues.put("region_plus", "yen bai");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 22);
        initialValues.put("region", "Tuyên Quang");
        initialValues.put("region_plus", "tuyen quang");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 23);
        initialValues.put("region", "Tuyên Quang (Hà Giang cũ)");
        initialValues.put("region_plus", "ha giang");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 24);
        initialValues.put("region", "Lào Cai");
        initialValues.put("region_plus", "lao cai");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 25);
        initialValues.put("region", "Lai Châu");
        initialValues.put("region_plus", "lai chau");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 26);
        initialValues.put("region", "Sơn La");
        initialValues.put("region_plus", "son la");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 27);
        initialValues.put("region", "Điện Biên");
        initialValues.put("region_plus", "dien bien");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 28);
        initialValues.put("region", "Phú Thọ (Hòa Bình cũ)");
        initialValues.put("region_plus", "hoa binh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 29);
        initialValues.put("region", "Hà Nội");
        initialValues.put("region_plus", "ha noi");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        // Ids 29 to 32 and 40 all hold the same region and region_plus, so a search on that name
        // yields all five as separate Region objects in id order.
        initialValues.put("_id", 30);
        initialValues.put("region", "Hà Nội");
        initialValues.put("region_plus", "ha noi");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 31);
        initialValues.put("region", "Hà Nội");
        initialValues.put("region_plus", "ha noi");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 32);
        initialValues.put("region", "Hà Nội");
        initialValues.put("region_plus", "ha noi");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        // region_plus here carries more words than the other rows of this name, so the pattern %ha
        // noi% matches this row too, while %ha tay% matches only this row.
        initialValues.put("_id", 33);
        initialValues.put("region", "Hà Nội (Hà Tây cũ)");
        initialValues.put("region_plus", "ha tay ha noi 2");//Ha Tay-Ha Noi 2
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        // Inserted after 33 and before 34; insertion order has no effect on search results,
        // because every query in searchRegions sorts by _id ascending.
        initialValues.put("_id", 40);
        initialValues.put("region", "Hà Nội");
        initialValues.put("region_plus", "ha noi");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 34);
        initialValues.put("region", "Hải Phòng (Hải Dương cũ)");
        initialValues.put("region_plus", "hai duong");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 35);
        initialValues.put("region", "Ninh Bình");
        initialValues.put("region_plus", "ninh binh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 36);
        initialValues.put("region", "Thanh Hóa");
        initialValues.put("region_plus", "thanh hoa");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 37);
        initialValues.put("region", "Nghệ An");
        initialValues.put("region_plus", "nghe an");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 38);
        initialValues.put("region", "Hà Tĩnh");
        initialValues.put("region_plus", "ha tinh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 39);
        initialValues.put("region", "Đồng Nai");
        initialValues.put("region_plus", "dong nai");
        db.insert("tbl_tp", null, initialValues);

        initialValues = new ContentValues();
        initialValues.put("_id", 41);
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 43);
        initialValues.put("region", "Đà Nẵng");
        initialValues.put("region_plus", "da nang");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 47);
        initialValues.put("region", "Đắc Lắc");
        initialValues.put("region_plus", "dac lac");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 48);
        initialValues.put("region", "Lâm Đồng (Đắc Nông cũ)");
        initialValues.put("region_plus", "dac nong");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 49);
        initialValues.put("region", "Lâm Đồng");
        initialValues.put("region_plus", "lam dong");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 50);
        // Ids 41 and 50 to 59 repeat this name; a region search for "Hồ Chí" returns thirteen
        // rows, these eleven plus 61 and 72, whose longer names also contain that text.
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 51);
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 52);
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 53);
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 54);
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 55);
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 56);
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 57);
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 58);
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 59);
        initialValues.put("region", "TP Hồ Chí Minh");
        initialValues.put("region_plus", "tp ho chi minh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 60);
        initialValues.put("region", "Đồng Nai");
        initialValues.put("region_plus", "dong nai");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 61);
        // The display name adds a parenthesised second name, while region_plus holds only that
        // second name in plain letters, so "binh duong" finds this row only through the
        // region_plus pass, since the accented Bình does not match binh.
        initialValues.put("region", "TP Hồ Chí Minh (Bình Dương cũ)");
        initialValues.put("region_plus", "binh duong");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 62);
        initialValues.put("region", "Tây Ninh (Long An cũ)");
        initialValues.put("region_plus", "long an");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 63);
        initialValues.put("region", "Đồng Tháp (Tiền Giang cũ)");
        initialValues.put("region_plus", "tien giang");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 64);
        initialValues.put("region", "Vĩnh Long");
        initialValues.put("region_plus", "vinh long");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 65);
        initialValues.put("region", "Cần Thơ");
        initialValues.put("region_plus", "can tho");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 66);
        initialValues.put("region", "Đồng Tháp");
        initialValues.put("region_plus", "dong thap");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 67);
        initialValues.put("region", "An Giang");
        initialValues.put("region_plus", "an giang");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 68);
        initialValues.put("region", "An Giang (Kiên Giang cũ)");
        initialValues.put("region_plus", "kien giang");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 69);
        initialValues.put("region", "Cà Mau");
        initialValues.put("region_plus", "ca mau");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 70);
        initialValues.put("region", "Tây Ninh");
        initialValues.put("region_plus", "tay ninh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 71);
        initialValues.put("region", "Vĩnh Long (Bến Tre cũ)");
        initialValues.put("region_plus", "ben tre");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 72);
        initialValues.put("region", "TP Hồ Chí Minh (Vũng Tàu cũ)");
        initialValues.put("region_plus", "vung tau");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 73);
        initialValues.put("region", "Quảng Trị (Quảng Bình cũ)");
        initialValues.put("region_plus", "quang binh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 74);
        initialValues.put("region", "Quảng Trị");
        initialValues.put("region_plus", "quang tri");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 75);
        initialValues.put("region", "Huế");
        initialValues.put("region_plus", "hue");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 76);
        initialValues.put("region", "Quảng Ngãi");
        initialValues.put("region_plus", "quang ngai");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 77);
        initialValues.put("region", "Gia Lai (Bình Định cũ)");
        initialValues.put("region_plus", "binh dinh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 78);
        initialValues.put("region", "Đắc Lắc (Phú Yên cũ)");
        initialValues.put("region_plus", "phu yen");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 79);
        initialValues.put("region", "Khánh Hòa");
        initialValues.put("region_plus", "khanh hoa");
        db.insert("tbl_tp", null, initialValues);

        initialValues = new ContentValues();
        initialValues.put("_id", 80);
        initialValues.put("region", "Bộ Công An");
        initialValues.put("region_plus", "bo cong an");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 81);
        initialValues.put("region", "Gia Lai");
        initialValues.put("region_plus", "gia lai");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 82);
        initialValues.put("region", "Quảng Ngãi (Kon Tum cũ)");
        initialValues.put("region_plus", "kon tum");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 83);
        initialValues.put("region", "Cần Thơ (Sóc Trăng cũ)");
        initialValues.put("region_plus", "soc trang");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 84);
        initialValues.put("region", "Vĩnh Long (Trà Vinh cũ)");
        initialValues.put("region_plus", "tra vinh");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 85);
        initialValues.put("region", "Khánh Hòa (Ninh Thuận cũ)");
        initialValues.put("region_plus", "ninh thuan");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 86);
        initialValues.put("region", "Lâm Đồng (Bình Thuận cũ)");
        initialValues.put("region_plus", "binh thuan");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        // Ids 87, 91 and 96 are never inserted, so a search for "87" finds nothing in any of the
        // three passes and returns an empty list.
        initialValues.put("_id", 88);
        initialValues.put("region", "Phú Thọ (Vĩnh Phúc cũ)");
        initialValues.put("region_plus", "vinh phuc");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 89);
        initialValues.put("region", "Hưng Yên");
        initialValues.put("region_plus", "hung yen");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 90);
        initialValues.put("region", "Ninh Bình (Hà Nam cũ)");
        initialValues.put("region_plus", "ha nam");
        db.insert("tbl_tp", null, initialValues);

        initialValues = new ContentValues();
        initialValues.put("_id", 92);
        initialValues.put("region", "Đà Nẵng (Quảng Nam cũ)");
        initialValues.put("region_plus", "quang nam");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 93);
        initialValues.put("region", "Đồng Nai (Bình Phước cũ)");
        initialValues.put("region_plus", "binh phuoc");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 94);
        initialValues.put("region", "Bạc Liêu");
        initialValues.put("region_plus", "bac lieu");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 95);
        initialValues.put("region", "Cần Thơ (Hậu Giang cũ)");
        initialValues.put("region_plus", "hau giang");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 97);
        initialValues.put("region", "Thái Nguyên (Bắc Cạn cũ)");
        initialValues.put("region_plus", "bac can");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 98);
        initialValues.put("region", "Bắc Ninh (Bắc Giang cũ)");
        initialValues.put("region_plus", "bac giang");
        db.insert("tbl_tp", null, initialValues);
        initialValues = new ContentValues();
        initialValues.put("_id", 99);
        initialValues.put("region", "Bắc Ninh");
        initialValues.put("region_plus", "bac ninh");
        db.insert("tbl_tp", null, initialValues);
        // Written once every insert call has returned, whatever each of them returned.
        Log.e("tbl", "Data done");
    }

    // Collects rows whose _id, region or region_plus contains the search string, skipping ids already found.
    public static ArrayList<Region> searchRegions(SQLiteDatabase db, String searchString) {
        // Holds the merged result: rows from the _id pass first, then new rows from the region
        // pass, then new rows from the region_plus pass; each pass is sorted by _id, so the whole
        // list is ordered only within each pass.
        ArrayList<Region> regions = new ArrayList<Region>();
        // With a null or empty searchString both the selection and its argument are null, so the
        // query returns every row, and the two later passes then find each id already present and
        // add nothing. Otherwise the pattern is %searchString%; nothing escapes it, so a % or _ in
        // the input acts as a LIKE wildcard. _id is an integer but LIKE compares its text, so "5"
        // matches 15, 25, 35, 50 to 59, 65, 75, 85 and 95.
        Cursor c = db.query("tbl_tp", new String[]{"_id", "region", "region_plus"},
                TextUtils.isEmpty(searchString) ? null : "_id LIKE ?",
                TextUtils.isEmpty(searchString) ? null : new String[]{"%" + searchString + "%"},
                null, null, " _id asc ", null);

        // The do-while reads a row before it tests moveToNext, so the count check keeps it off an
        // empty cursor.
        if (c.getCount() > 0) {
            Log.e("DB", "FOUND match ID column!");
            c.moveToFirst();
            Region region;
            do {
                // getString on the integer column yields its decimal text, such as "29"; the later
                // passes compare their ids against this string through the id field of each
                // collected Region.
                String id = c.getString(c.getColumnIndex("_id"));
                String regionName = c.getString(c.getColumnIndex("region"));
                String regionPlus = c.getString(c.getColumnIndex("region_plus"));
                // No repeat check in this pass: _id is the primary key, so one cursor never yields
                // the same id twice, and the list starts empty.
                region = new Region(id, regionName, regionPlus);
                regions.add(region);
            }
            while (c.moveToNext());
        } else {
            // An empty first pass does not end the search; the region and region_plus passes still
            // run on the same input.
            Log.e("DB", "no match ID column!");
        }
        // Each cursor is closed before the variable is reused for the next query, leaving at most
        // one open at a time.
        c.close();

        // Second pass, over the display name. SQLite's LIKE folds case only for ASCII letters, so
        // "hà nội" matches "Hà Nội" but "ha noi" does not, because à and a are different
        // characters.
        c = db.query("tbl_tp", new String[]{"_id", "region", "region_plus"},
                TextUtils.isEmpty(searchString) ? null : "region LIKE ?",
                TextUtils.isEmpty(searchString) ? null : new String[]{"%" + searchString + "%"},
                null, null, " _id asc ", null);

        if (c.getCount() > 0) {
            Log.e("DB", "FOUND match REGION column!");
            c.moveToFirst();
            do {
                boolean duplicated = false;
                String id = c.getString(c.getColumnIndex("_id"));
                // Linear scan of every row collected so far; ids are digit strings, so
                // equalsIgnoreCase here behaves like a plain equality test.
                for (Region dupRegion : regions) {
                    if (dupRegion.id.equalsIgnoreCase(id)) {
                        duplicated = true;
                        break;
                    }
                }
                // Only rows whose id an earlier pass did not add are appended, so a row matching
                // both the id and the name appears once, at its first-pass position.
                if (!duplicated) {
                    String regionName = c.getString(c.getColumnIndex("region"));
                    String regionPlus = c.getString(c.getColumnIndex("region_plus"));
                    Region region = new Region(id, regionName, regionPlus);
                    regions.add(region);
                }
            }
            while (c.moveToNext());
        } else {
            Log.e("DB", "no match REGION column!");
        }
        c.close();

        // Third pass, over the plain text. Tracing "ha noi": the _id pass finds nothing, the
        // region pass finds nothing because the names carry diacritics, and this pass matches 29,
        // 30, 31, 32, 33 and 40, so those six rows are returned in that order.
        c = db.query("tbl_tp", new String[]{"_id", "region", "region_plus"},
                TextUtils.isEmpty(searchString) ? null : "region_plus LIKE ?",
                TextUtils.isEmpty(searchString) ? null : new String[]{"%" + searchString + "%"},
                null, null, " _id asc ", null);

        if (c.getCount() > 0) {
            Log.e("DB", "FOUND match REGION PLUS column!");
            c.moveToFirst();
            do {
                // Same repeat check as in the region pass, now against rows from both earlier
                // passes.
                boolean duplicated = false;
                String id = c.getString(c.getColumnIndex("_id"));
                for (Region dupRegion : regions) {
                    if (dupRegion.id.equalsIgnoreCase(id)) {
                        duplicated = true;
                        break;
                    }
                }
                if (!duplicated) {
                    String regionName = c.getString(c.getColumnIndex("region"));
                    String regionPlus = c.getString(c.getColumnIndex("region_plus"));
                    Region region = new Region(id, regionName, regionPlus);
                    regions.add(region);
                }
            }
            while (c.moveToNext());
        } else {
            Log.e("DB", "no match REGION PLUS column!");
        }
        c.close();

        // Closes the database handle the caller passed in, so that SQLiteDatabase object should
        // not be used after this call; a caller running another search needs to obtain an open
        // database again.
        db.close();
        // Logs the merged count at error level, the same level used for every message in this
        // class.
        Log.e("DB", "result:" + regions.size());
        // The list is never null; with no match in any pass it is empty.
        return regions;
    }
}
