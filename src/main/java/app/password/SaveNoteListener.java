/*
 * Save-button handler for the dialog that names a password. It checks the header field, then
 * inserts that header into password_tb, with the activity's current result text as the note. It
 * reads the new row back by id and puts it at the top of the activity's list. Reading the row back
 * gives the record its database-assigned id. The notes list, the adapter and the empty view are
 * then updated in that order so they stay in step.
 */
package app.password;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._PasswordActivity_;

public class SaveNoteListener implements View.OnClickListener {

    public final _PasswordActivity_ activity;
    public final EditText headerInput;
    public final Dialog dialog;

    public SaveNoteListener(
            _PasswordActivity_ activity,
            EditText headerInput,
            Dialog dialog
    ) {
        this.activity = activity;
        this.headerInput = headerInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty header only shows a toast and leaves the dialog open; nothing is written.
        if (TextUtils.isEmpty(headerInput.getText().toString())) {
            Toast.makeText(activity, "Please enter text!", Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current visibility, so a keyboard that is
            // showing gets hidden and a hidden one gets shown.
            activity.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED, 0);

            String header = headerInput.getText().toString();
            String note = activity.resultText.getText().toString();

            SQLiteOpenHelper dbHelper = activity.dbHelper;

            // get the database in writable stage
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // create a new map of values, where column names are the keys
            ContentValues values = new ContentValues();
            values.put("header", header);
            values.put("note", note);

            // insert the row
            long newRowId = db.insert("password_tb", null, values);
            // insert returns the new row id, or -1 if no row was written. The writable handle is
            // closed before a separate readable one is opened for the lookup.
            db.close();

            // read the inserted record back
            SQLiteDatabase readDB = dbHelper.getReadableDatabase();
            // This lookup finds the new row only when id is the table's INTEGER PRIMARY KEY,
            // because then it equals the rowid that insert returned.
            Cursor NoteCursor = readDB.query(
                    "password_tb",
                    new String[]{
                            "id",
                            "note",
                            "header"},
                    "id=?",
                    new String[]{String.valueOf(newRowId)},
                    null,
                    null,
                    null,
                    null
            );

            if (NoteCursor != null) {
                // moveToFirst puts the cursor on the single matching row before the columns are
                // read.
                NoteCursor.moveToFirst();
            }

            NoteRecord note_new = new NoteRecord(
                    NoteCursor.getInt(NoteCursor.getColumnIndex("id")),
                    NoteCursor.getString(NoteCursor.getColumnIndex("note")),
                    NoteCursor.getString(NoteCursor.getColumnIndex("header")));
            NoteCursor.close();
            // Index 0 puts the newest entry at the top; notifyDataSetChanged then rebinds every
            // row, not just the inserted one.
            activity.notes.add(0, note_new);
            activity.adapter.notifyDataSetChanged();
            activity.updateEmptyView();
        }
    }
}
