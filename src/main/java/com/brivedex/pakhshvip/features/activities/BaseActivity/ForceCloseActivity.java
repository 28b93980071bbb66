/*
 * Crash screen for CustomActivityOnCrash: it reads the library's config from the launching intent
 * and wires its one button either to restart or to close the app. If the intent carries no config,
 * the activity finishes at once.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.brivedex.pakhshvip.R;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ForceCloseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_close);

        Button finishButton = findViewById(R.id.force_close_back);

        // Null when the intent carries no crash config; the early return leaves the button without
        // a listener as the activity finishes.
        CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        if (config == null) {
            finish();
            return;
        }
        // Restart needs both the restart option and a target activity class; if either is missing,
        // the button closes the application instead.
        if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            finishButton.setOnClickListener(v -> {
                CustomActivityOnCrash.restartApplication(this, config);
            });
        }
        else {
            finishButton.setOnClickListener(v -> {
                CustomActivityOnCrash.closeApplication(ForceCloseActivity.this, config);
            });
        }
    }
}
