/*
 * Shows the start layout; tapping its start button opens _Main_Activity_ through IntentNavigator.
 */
package com.SolmeFen.WifiMaster._splash_exit_._Activity_;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.IntentNavigator;

import com.SolmeFen.WifiMaster.R;
import com.SolmeFen.WifiMaster._Main_Activity_;

/**
 * The start screen that the splash opens. Its button opens the home screen.
 */
public class _Start_Activity_ extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No intent flags are set and this screen is not finished, so it stays below the
                // home screen in the task.
                new IntentNavigator(_Start_Activity_.this).navigate(new Intent(_Start_Activity_.this, _Main_Activity_.class));
            }
        });
    }
}
