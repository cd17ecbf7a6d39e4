/*
 * Dialog click listener that deletes the note at a fixed list position. Its row is removed from
 * password_tb by id, then from the activity's notes list, and the adapter and empty view are
 * refreshed.
 */
package app.password;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._PasswordActivity_;

public class PasswordDeleteListener implements DialogInterface.OnClickListener {

    public final int position;
    public final _PasswordActivity_ activity;

    public PasswordDeleteListener(_PasswordActivity_ activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.notes.get(position) != null) {
            // deleting the record from our database
            SQLiteOpenHelper dbHelper = activity.dbHelper;
            NoteRecord record = activity.notes.get(position);
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            sqLiteDatabase.delete("password_tb", "id = ?", new String[] { String.valueOf(record.id) });
            sqLiteDatabase.close();

            // The list entry is removed only after the database delete, while position still
            // indexes the same record; notifyItemRangeRemoved then drops that single row from the
            // view.
            activity.notes.remove(position);
            activity.adapter.notifyItemRangeRemoved(position, 1);

            activity.updateEmptyView();
        }
    }
}
