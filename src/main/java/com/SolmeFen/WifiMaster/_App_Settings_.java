/*
 * Lets the user store the router login that the router setup screen uses. Tapping the save image
 * writes both fields into the private RouterSetupPref preferences under usernamekey and passkey.
 * _Router_Setup_ reads the same file and keys when it opens.
 */
package com.SolmeFen.WifiMaster;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.AdBannerLoader;

import androidx.appcompat.app.AppCompatActivity;

public class _App_Settings_ extends AppCompatActivity {
    public EditText usernameInput, passwordInput;
    public ImageView saveButton;
    public SharedPreferences prefs;
    public void onBackPressed() {
        BackPressHandler.handle(this);
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);

        RelativeLayout relativeLayout = findViewById(R.id.adMobView11);
        AdBannerLoader adLoader = new AdBannerLoader(this, relativeLayout);
        adLoader.load();

        setTitle("App Settings");
        usernameInput = findViewById(R.id.etUsername);
        passwordInput = findViewById(R.id.etPassword);
        saveButton = findViewById(R.id.btnChangePass);
        // Must match the file name used in _Router_Setup_, or the saved login is never read there.
        prefs = getSharedPreferences("RouterSetupPref", Context.MODE_PRIVATE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String username = usernameInput.getText().toString();
                String password = passwordInput.getText().toString();
                SharedPreferences.Editor editor = prefs.edit();
                // Empty fields are stored as empty strings. Those then replace the "admin"
                // defaults, which _Router_Setup_ uses only when a key is absent.
                editor.putString("usernamekey",username);
                editor.putString("passkey",password);
                // commit writes synchronously, so the values are stored before the toast appears.
                editor.commit();
                Toast.makeText(_App_Settings_.this, "Password " +
                        "Changed.Now You can Access Router Setup Page. :)", Toast.LENGTH_LONG).show();
            }
        });
    }
}
