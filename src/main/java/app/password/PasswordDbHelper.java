/*
 * Opens the SQLite database password_db at schema version 1 and creates one table, password_tb,
 * with an autoincrement id and note and header text columns. An upgrade drops the table with all
 * its rows and then recreates it.
 */
package app.password;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PasswordDbHelper extends SQLiteOpenHelper {

    public PasswordDbHelper(Context context) { 
        super(context, "password_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE password_tb(id INTEGER PRIMARY KEY AUTOINCREMENT,note TEXT,header TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS password_tb");
        onCreate(database);
    }
}
