/*
 * Reacts to broadcasts by checking whether an active network is connected and, if not, calling
 * Navigator.openCheckInternetOnFirstRun. NetworkChecker does the check through
 * ConnectivityManager, and a new checker is built for each broadcast.
 */
package com.brivedex.pakhshvip.app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivedex.pakhshvip.app.navigation.Navigator;

public class NetworkChangeReceiver extends BroadcastReceiver {

    boolean isConnected(Context context) {
        NetworkChecker networkChecker = new NetworkChecker(context);
        return networkChecker.isNetworkAvailable();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (!isConnected(context)) {
            Navigator.openCheckInternetOnFirstRun(context);
        }
    }

    public static class NetworkChecker {

        Context appContext;

        public NetworkChecker(Context appContext) {
            this.appContext = appContext;
        }

        /**
         * Connected only when an active network exists and reports itself connected; no active
         * network counts as offline.
         */
        public boolean isNetworkAvailable() {
            ConnectivityManager cm =
                    (ConnectivityManager)appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null &&
                    activeNetwork.isConnected();
        }
    }
}
