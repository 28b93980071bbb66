/*
 * Shows a no-connection screen whose retry button closes it only once the device reports an
 * active, connected network. onCreate inflates the layout and then ButterKnife.bind attaches the
 * retry click handler, so binding depends on the content view being set first. attachBaseContext
 * wraps the base context with ViewPump before any view is inflated. On destruction a boolean in
 * the private "prefs" file is written whether or not the screen closed through a successful retry.
 */
package com.brivedex.pakhshvip.features.activities.checkInternet;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivedex.pakhshvip.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CheckInternetActivity extends AppCompatActivity {

    /**
     * Treats a missing connectivity service and a missing active network alike as offline, so a
     * null from either lookup yields false instead of throwing.
     */
    public boolean isInternetConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick
    void btnRetry() {
        // While still offline the tap does nothing and the screen stays open, so the user can keep
        // retrying.
        if (isInternetConnected()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nointernet);
        // Must come after setContentView, because binding looks up the btnRetry view in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the "firstRun" flag that Navigator sets whenever this screen is destroyed, whether
        // or not a retry succeeded.
        SharedPreferences mSharedPreference = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreference.edit();
        editor.putBoolean("firstRun", false);
        editor.apply();
    }

}
