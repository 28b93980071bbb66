/*
 * Base activity that watches connectivity only while in the foreground: onResume registers a
 * NetworkChangeReceiver for the connectivity broadcast and onPause unregisters it, so the two
 * calls stay paired. attachBaseContext also wraps the context with ViewPump for every subclass.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivedex.pakhshvip.app.network.NetworkChangeReceiver;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BaseActivity extends AppCompatActivity {

    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume stores a new receiver instance, replacing the one unregistered on the last
        // pause.
        registerConnectivityReceiver();
    }



    @Override
    protected void onPause() {
        super.onPause();
        unregisterConnectivityReceiver();
    }

    private void registerConnectivityReceiver() {
        try {
            receiver = new NetworkChangeReceiver();
            // An IllegalArgumentException here is only logged, and the activity keeps running
            // without the receiver.
            registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void unregisterConnectivityReceiver() {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // Receiver was not registered: register it, then unregister again
            registerConnectivityReceiver();
            unregisterConnectivityReceiver();
            e.printStackTrace();
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so every view this activity inflates passes
        // through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
