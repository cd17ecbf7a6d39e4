/*
 * Tests the password generator screen, opened through home. JUnit makes a new instance per test,
 * so each test gets its own screen from the field initializer. The helpers click by view id and
 * read the screen's fields resultText, recyclerView, notes, emptyNotesView and dbHelper. Saved
 * passwords are checked both in the list and in the password_tb table, so the shown list and
 * storage must stay in step.
 */
package com.SolmeFen.WifiMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._PasswordActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The password generator and its saved notes, opened from home.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Built once per test method, because JUnit creates a new instance of the class for each test.
     */
    _PasswordActivity_ screen = HomeTest.openFromHome(R.id.btnPasswordGenerator, _PasswordActivity_.class);

    String generate() {
        screen.findViewById(R.id.generatepass_ll).performClick();
        // Returns the text the screen shows after generating, not a value held separately.
        return screen.resultText.getText().toString();
    }

    String clipboard() {
        return ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** Saves the shown password under name through the save dialog. */
    Dialog save(String name) {
        screen.findViewById(R.id.savepassword_ll).performClick();
        // The save dialog is the latest one shown; its note field takes the name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.note)).setText(name);
        dialog.findViewById(R.id.okbtn).performClick();
        return dialog;
    }

    View row(int position) {
        return LaunchTest.row(screen.recyclerView, position);
    }

    long storedRows() {
        // Counts rows in the table directly, independent of what the adapter shows.
        return DatabaseUtils.queryNumEntries(screen.dbHelper.getReadableDatabase(), "password_tb");
    }

    @Test
    public void generatesTwentyCharactersWithSymbolsOnlyWhenChosen() {
        for (int i = 0; i < 20; i++) {
            // Twenty draws with letters and digits only; the {20} quantifier also pins the length.
            assertTrue(generate().matches("[a-zA-Z0-9]{20}"));
        }
        // Turns symbols on. Any single password may still lack one, so the loop needs only one of
        // twenty draws to hold a non-alphanumeric character.
        screen.findViewById(R.id.withtxt).performClick();
        boolean symbols = false;
        for (int i = 0; i < 20; i++) {
            String password = generate();
            assertEquals(20, password.length());
            symbols |= !password.matches("[a-zA-Z0-9]*");
        }
        assertTrue(symbols);

        screen.findViewById(R.id.copy).performClick();
        // Copy puts exactly the shown password on the clipboard.
        assertEquals(screen.resultText.getText().toString(), clipboard());
    }

    @Test
    public void emptyNameSavesNothing() {
        generate();
        Dialog dialog = save("");
        // An empty name is refused with a toast, and the dialog stays open so the user can type
        // one.
        assertEquals("Please enter text!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, storedRows());
    }

    @Test
    public void savedPasswordsListNewestFirstAndCopyShareAndDelete() {
        assertEquals(View.VISIBLE, screen.emptyNotesView.getVisibility());
        String home = generate();
        save("Home");
        String office = generate();
        save("Office");
        assertEquals(View.GONE, screen.emptyNotesView.getVisibility());
        // Row 0 is the newest save. The name shows in the timestamp view and the password in the
        // note view, whatever the ids suggest.
        assertEquals("Office", ((TextView) row(0).findViewById(R.id.timestamp)).getText().toString());
        assertEquals(home, ((TextView) row(1).findViewById(R.id.note)).getText().toString());

        row(0).findViewById(R.id.copy).performClick();
        assertEquals(office, clipboard());
        row(0).findViewById(R.id.share).performClick();
        // Share starts a chooser, whose EXTRA_INTENT carries the send intent holding the text.
        Intent shared = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Name :  Office\n Password : " + office, shared.getStringExtra(Intent.EXTRA_TEXT));

        // Deletes row 0 twice and confirms each time. idle lets the posted deletion run, after
        // which the in-memory list and the table must both hold left entries: 1, then 0.
        for (int left = 1; left >= 0; left--) {
            row(0).findViewById(R.id.delete).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(left, screen.notes.size());
            assertEquals(left, storedRows());
        }
        assertEquals(View.VISIBLE, screen.emptyNotesView.getVisibility());
    }
}
