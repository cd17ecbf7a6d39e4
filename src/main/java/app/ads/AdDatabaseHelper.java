/*
 * Keeps a SQLite database named addata with one table, adview, of fifty TEXT columns named after
 * ad settings. onCreate and onUpgrade both build that table from the same column list. insertAdRow
 * writes one row whose fifty arguments fill those columns by position. insertAdRow opens the
 * writable database, so onCreate or onUpgrade runs first when needed.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdDatabaseHelper extends SQLiteOpenHelper {

    public AdDatabaseHelper(Context context) {

        // Version 2 is compared with the version stored on the device; a lower stored version
        // makes the framework call onUpgrade, which discards the table. The null factory selects
        // the default cursor.
        super(context, "addata", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {


        // This column order is the contract for insertAdRow, which names no columns. Reordering or
        // adding a column here without changing both the onUpgrade copy and the argument list
        // shifts every later value into the wrong column.
        String query =
                "create table adview (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT," +
                        "admob_inter1 TEXT,admob_intervid TEXT,admob_native TEXT," +
                        "admob_reward TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT," +
                        "fb_inter1 TEXT,fb_reward TEXT,fb_native TEXT,fb_nativebanner TEXT," +
                        "web_link TEXT,startapp TEXT,isupdate TEXT," +
                        "console TEXT,loadersec TEXT,admob_inter2 TEXT,admob_inter3 TEXT," +
                        "admob_inter4 TEXT,admob_banner2 TEXT,admob_banner3 TEXT," +
                        "admob_banner4 TEXT,admob_native1 TEXT,admob_native2 TEXT," +
                        "admob_native3 TEXT,admob_native4 TEXT,fb_inter2 TEXT,fb_inter3 TEXT," +
                        "fb_inter4 TEXT,fb_banner2 TEXT,fb_banner3 TEXT," +
                        "fb_banner4 TEXT,fb_native1 TEXT,fb_native2 TEXT," +
                        "fb_native3 TEXT,fb_native4 TEXT,admob_count TEXT," +
                        "fb_count TEXT,show_ads TEXT,admob_open TEXT," +
                        "admob_intervid1 TEXT,admob_reward1 TEXT, fb_intervid1 TEXT,fb_nativebanner1 TEXT," +
                        "fb_reward1 TEXT,link TEXT,link1 TEXT) ";

        sqLiteDatabase.execSQL(query);


    }

    /**
     * The fifty arguments map by position onto the fifty columns: s1 to s18 fill admob_banner
     * through console, so the 19th argument, es, lands in loadersec, the 20th, eint, in
     * admob_inter2, and the last, link1, in link1. Each call appends a new row; nothing here
     * replaces or removes earlier rows.
     */
    public void insertAdRow(String s1, String s2, String s3,
                            String s4, String s5, String s6,
                            String s7, String s8, String s9,
                            String s10, String s11, String s12,
                            String s13, String s14, String s15,
                            String s16, String s17, String s18,
                            String es, String eint, String eint2,
                            String eint3, String eb, String eb1,
                            String eb2, String en, String en1,
                            String en2, String en3, String fint,
                            String fint1, String fint2, String fb,
                            String fb1, String fb2, String fn,
                            String fn1, String fn2, String fn3,
                            String esd, String fsd, String showads,
                            String admobopen, String intervideo, String rewards, String fbinterv, String fnb, String fr,String link,String link1) {

        // q is only used for the debug log; it wraps each value in single quotes, and a null
        // argument shows there as the text null.
        StringBuilder q = new StringBuilder("insert into adview values('");
        q.append(s1).append("','").append(s2).append("','");
        q.append(s3).append("','").append(s4).append("','");
        q.append(s5).append("','").append(s6).append("','");
        q.append(s7).append("','").append(s8).append("','");
        q.append(s9).append("','").append(s10).append("','");
        q.append(s11).append("','").append(s12).append("','");
        q.append(s13).append("','").append(s14).append("','");
        q.append(s15).append("','").append(s16).append("','");
        q.append(s17).append("','").append(s18).append("','");
        q.append(es).append("','").append(eint).append("','");
        q.append(eint2).append("','").append(eint3).append("','");
        q.append(eb).append("','").append(eb1).append("','");
        q.append(eb2).append("','").append(en).append("','");
        q.append(en1).append("','").append(en2).append("','");
        q.append(en3).append("','").append(fint).append("','");
        q.append(fint1).append("','").append(fint2).append("','");
        q.append(fb).append("','").append(fb1).append("','");
        q.append(fb2).append("','").append(fn).append("','");
        q.append(fn1).append("','").append(fn2).append("','");
        q.append(fn3).append("','").append(esd).append("','");
        q.append(fsd).append("','").append(showads).append("','");
        q.append(admobopen).append("','").append(intervideo).append("','");
        q.append(rewards).append("','").append(fbinterv).append("','");
        q.append(fnb).append("','").append(fr).append("','");

        String query = q.append(link).append("','").append(link1).append("')").toString();
        Log.d("Quryy", query);
        // Opening the writable database creates or upgrades it on first use, before the insert
        // runs.
        SQLiteDatabase database = this.getWritableDatabase();
        // values are bound as arguments so quotes in them cannot alter the statement
        database.execSQL("insert into adview values("
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?)",
                new Object[] {
                        s1, s2, s3, s4, s5, s6, s7, s8, s9, s10,
                        s11, s12, s13, s14, s15, s16, s17, s18, es, eint,
                        eint2, eint3, eb, eb1, eb2, en, en1, en2, en3, fint,
                        fint1, fint2, fb, fb1, fb2, fn, fn1, fn2, fn3, esd,
                        fsd, showads, admobopen, intervideo, rewards, fbinterv, fnb, fr, link, link1
                });

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        // The framework calls onUpgrade only when the stored version is lower, so this test holds
        // whenever it runs, for example stored version 1 opened as 2.
        if (oldVersion < newVersion) {
            // Dropping the table loses every stored row, so the caller must insert again after an
            // upgrade.
            sqLiteDatabase.execSQL("drop table adview");

            // Must stay identical to the onCreate statement, or upgraded and fresh installs get
            // different column layouts.
            String query =
                    "create table adview (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT," +
                            "admob_inter1 TEXT,admob_intervid TEXT,admob_native TEXT," +
                            "admob_reward TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT," +
                            "fb_inter1 TEXT,fb_reward TEXT,fb_native TEXT,fb_nativebanner TEXT," +
                            "web_link TEXT,startapp TEXT,isupdate TEXT," +
                            "console TEXT,loadersec TEXT,admob_inter2 TEXT,admob_inter3 TEXT," +
                            "admob_inter4 TEXT,admob_banner2 TEXT,admob_banner3 TEXT," +
                            "admob_banner4 TEXT,admob_native1 TEXT,admob_native2 TEXT," +
                            "admob_native3 TEXT,admob_native4 TEXT,fb_inter2 TEXT,fb_inter3 TEXT," +
                            "fb_inter4 TEXT,fb_banner2 TEXT,fb_banner3 TEXT," +
                            "fb_banner4 TEXT,fb_native1 TEXT,fb_native2 TEXT," +
                            "fb_native3 TEXT,fb_native4 TEXT,admob_count TEXT," +
                            "fb_count TEXT,show_ads TEXT,admob_open TEXT," +
                            "admob_intervid1 TEXT,admob_reward1 TEXT, fb_intervid1 TEXT,fb_nativebanner1 TEXT," +
                            "fb_reward1 TEXT,link TEXT,link1 TEXT)";

            sqLiteDatabase.execSQL(query);
        }

    }
}
