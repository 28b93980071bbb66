/*
 * Shows a long-duration Snackbar on the given view with custom styling: the app's bg_SnkBar color,
 * zero padding and right-to-left layout.
 */
package com.brivedex.pakhshvip.snackbars;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.brivedex.pakhshvip.R;

public class SnackbarHelper {

    public static void showMessage(Context activity , View view, String message ){

        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        // Get the Snackbar's layout view
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Set the message text
        TextView textView = layout.findViewById(R.id.snackbar_text);
        // Concatenating with an empty string turns a null message into the text "null".
        textView.setText(""+message);
        layout.setBackgroundColor(activity.getResources().getColor(R.color.bg_SnkBar));
        layout.setPadding(0, 0, 0, 0);
        // Forces right-to-left layout so the text and any action sit mirrored regardless of the
        // device locale.
        layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbar.show();
    }
}
