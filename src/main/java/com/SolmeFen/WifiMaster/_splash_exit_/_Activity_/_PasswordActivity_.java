/*
 * Generates random 20-character passwords and keeps a list of saved passwords. onCreate wires the
 * views, loads a banner ad, reads every row of password_tb into notes, and shows that list through
 * NoteAdapter. A radio group picks the alphabet: index 0 uses letters and digits, and any other
 * index adds ASCII punctuation. The generated text sits in resultText, from which the copy button
 * and the save dialog read it. Saving is handed to SaveNoteListener together with the dialog and
 * its header field.
 */
package com.SolmeFen.WifiMaster._splash_exit_._Activity_;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdBannerLoader;
import app.password.CloseKeyboardListener;
import app.password.DividerItemDecoration;
import app.password.ItemCallback;
import app.password.NoteAdapter;
import app.password.NoteRecord;
import app.password.PasswordDbHelper;
import app.password.SaveNoteListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.SolmeFen.WifiMaster.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class _PasswordActivity_ extends AppCompatActivity implements View.OnClickListener, ItemCallback {
    public TextView resultText;
    public ImageView copyButton;
    public LinearLayout generatePassLayout;
    public RadioButton withoutTextRadio;
    public RadioButton withTextRadio;
    public RadioGroup radioGroup;
    /**
     * Index of the checked child in radioGroup; it stays 0 until the first change, so
     * letters-and-digits mode applies before any choice is made.
     */
    public int selectedOption;

    public PasswordDbHelper dbHelper;
    public TextView emptyNotesView;
    public RecyclerView recyclerView;
    public AlertDialog.Builder dialogBuilder;
    public NoteAdapter adapter;
    /**
     * Created here and filled in place by refreshRecyclerView, so NoteAdapter, which is given this
     * same list, sees the refreshed contents.
     */
    public List<NoteRecord> notes = new ArrayList<>();

    public ImageView savePasswordButton;
    /**
     * Keeps the last generated password; resultText holds the same text.
     */
    public String generatedPassword;

    public InputMethodManager inputMethodManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);


        RelativeLayout adMobView11 = (RelativeLayout) findViewById(R.id.adMobView11);
        AdBannerLoader adBannerLoader = new AdBannerLoader(this, adMobView11);
        // The banner is loaded into the adMobView11 container before the rest of the screen is
        // wired.
        adBannerLoader.load();



        copyButton = (ImageView) findViewById(R.id.copy);
        copyButton.setOnClickListener(this);
        this.resultText = (TextView) findViewById(R.id.resulttext);

        emptyNotesView = (TextView) findViewById(R.id.empty_notes_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        this.generatePassLayout = (LinearLayout) findViewById(R.id.generatepass_ll);
        this.generatePassLayout.setOnClickListener(this);
        savePasswordButton = (ImageView) findViewById(R.id.savepassword_ll);
        savePasswordButton.setOnClickListener(this);

        this.radioGroup = (RadioGroup) findViewById(R.id.rdgrp);

        this.withoutTextRadio = (RadioButton) findViewById(R.id.withouttxt);
        this.withTextRadio = (RadioButton) findViewById(R.id.withtxt);

        this.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                View radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                // indexOfChild gives the position inside the group, which onClick later compares
                // with 0.
                _PasswordActivity_.this.selectedOption = _PasswordActivity_.this.radioGroup.indexOfChild(radioButton);

                // The two radio labels swap text colours, one white and one colorPrimary,
                // according to the checked index.
                if (selectedOption == 0) {
                    withTextRadio.setTextColor(getResources().getColor(R.color.white));
                    withoutTextRadio.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    withTextRadio.setTextColor(getResources().getColor(R.color.colorPrimary));
                    withoutTextRadio.setTextColor(getResources().getColor(R.color.white));
                }
                Log.e("radio", "pos : " + selectedOption);

            }
        });


        dbHelper = new PasswordDbHelper(this);
        dialogBuilder = new AlertDialog.Builder(this);

        // Runs before the adapter exists, so the list is already full when the adapter is first
        // attached and no change notice is needed.
        refreshRecyclerView();

        // Initialize Adapter
        adapter = new NoteAdapter(this, notes, this);
        // A vertical, non-reversed list; the decoration adds dividers, with 16 passed as its size.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL, 16));
        recyclerView.setAdapter(adapter);

        // Visibility comes from a separate count of the table, not from the size of notes.
        updateEmptyView();
    }

    /**
     * Clears notes, then adds all rows in one step, so the list instance never changes. Rows are
     * ordered by header descending, which is text order for string values, so "b" comes before
     * "a". This method closes the database, unlike updateEmptyView.
     */
    private void refreshRecyclerView() {
        if (!notes.isEmpty()) {
            notes.clear();
        }
        List<NoteRecord> records = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM password_tb ORDER BY header DESC", null);
        // An empty table gives false here, which leaves notes empty.
        if (cursor.moveToFirst()) {
            do {
                NoteRecord record = new NoteRecord();
                // Column indexes are looked up by name for each row, so the query does not depend
                // on the table's column order.
                record.id = cursor.getInt(cursor.getColumnIndex("id"));
                record.note = cursor.getString(cursor.getColumnIndex("note"));
                record.header = cursor.getString(cursor.getColumnIndex("header"));
                records.add(record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        notes.addAll(records);
    }

    public final void updateEmptyView() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String countQuery = "SELECT  * FROM password_tb";
        Cursor cursor = db.rawQuery(countQuery, null);
        // Loads every row only to count them; zero rows make the empty-notes view visible and hide
        // it otherwise.
        int count = cursor.getCount();
        cursor.close();
        emptyNotesView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.copy) {
            if (resultText != null) {
                // Copies whatever text is shown, even an empty string if nothing has been
                // generated yet.
                resultText.setTextIsSelectable(true);
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(resultText.getText());
                Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.generatepass_ll) {
            String txt = "";
            // Option 0 draws from three alphabets and any other index from four, adding
            // punctuation.
            if (selectedOption == 0) {
                Log.e("radio", "checkselected true: " + "false");

                StringBuilder stringBuilder = new StringBuilder(20);
                SecureRandom random = new SecureRandom();
                ArrayList<String> charCategories = new ArrayList<>(4);
                charCategories.add("abcdefghijklmnopqrstuvwxyz");
                charCategories.add("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                charCategories.add("0123456789");
                for (int j = 0; j < 20; j++) {
                    // Each character first picks one alphabet with equal odds, then one character
                    // inside it. In the three-alphabet case a given digit has odds 1/3 × 1/10 =
                    // 1/30 and a given lowercase letter 1/3 × 1/26 = 1/78, so digits come out more
                    // often than single letters. Nothing forces every alphabet to appear in the 20
                    // characters.
                    String characters = charCategories.get(random.nextInt(charCategories.size()));
                    stringBuilder.append(characters.charAt(random.nextInt(characters.length())));
                }
                txt = new String(stringBuilder);

            } else {
                Log.e("radio", "checkselected false: " + "false");

                StringBuilder stringBuilder = new StringBuilder(20);
                SecureRandom random = new SecureRandom();
                ArrayList<String> charCategories = new ArrayList<>(4);
                charCategories.add("abcdefghijklmnopqrstuvwxyz");
                charCategories.add("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                charCategories.add("0123456789");
                // 32 punctuation characters; with four alphabets each one has odds 1/4 × 1/32 =
                // 1/128 per position.
                charCategories.add("!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~");
                for (int j = 0; j < 20; j++) {
                    String characters = charCategories.get(random.nextInt(charCategories.size()));
                    stringBuilder.append(characters.charAt(random.nextInt(characters.length())));
                }
                txt = new String(stringBuilder);

            }
            // Kept in the field and shown right away, which replaces the previous result.
            generatedPassword = txt;
            resultText.setText(generatedPassword);
        } else if (id == R.id.savepassword_ll) {
            showSaveDialog();
        }

    }

    /**
     * The dialog cannot be cancelled, so it closes through the close button's or the okay button's
     * listener. Its width is set to fill the screen after setContentView and before show.
     */
    public final void showSaveDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.note_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();

        EditText headerInput = (EditText) dialog.findViewById(R.id.note);
        TextView passwordText = (TextView) dialog.findViewById(R.id.passworddia);
        CardView okayButton = (CardView) dialog.findViewById(R.id.okbtn);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closebtn);
        closeButton.setOnClickListener(new CloseKeyboardListener(this, headerInput, dialog));


        // The dialog shows the current text of resultText, which can be empty if no password has
        // been generated yet.
        if (resultText.getText() != null) {
            passwordText.setText(resultText.getText());
        }

        // SaveNoteListener gets the header field and the dialog, so it reads the header text at
        // the moment the button is pressed.
        okayButton.setOnClickListener(new SaveNoteListener(this, headerInput, dialog));
    }


}
