package com.brivedex.pakhshvip.features.activities.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.brivedex.pakhshvip.R;

public class ForceCloseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(h.b.a.a.g_2.a(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_close);

        Button finishButton = findViewById(R.id.force_close_back);

        e.a.a.h.a config = e.a.a.a.b(getIntent());
        // With no config in the launching intent there is nothing to act on, so the screen closes
        // at once.
        if (config == null) {
            finish();
            return;
        }
        // The choice between the two button actions is made once here, not on each click.
        if (config.l() && config.f() != null) {
            finishButton.setOnClickListener(v -> {
                e.a.a.a.b(this, config);
            });
        }
        else {
            finishButton.setOnClickListener(v -> {
                e.a.a.a.a(ForceCloseActivity.this, config);
            });
        }
    }
}
