/*
 * Removes every notification this app has posted, through the system NotificationManager taken
 * from the given context.
 */
package com.brivedex.pakhshvip.utils;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtil {

    public static void cancelAllNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
