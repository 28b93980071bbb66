/*
 * Wraps an android.app.Dialog that shows an inflated layout centered over a dimmed background,
 * sized from the screen's shorter side. Subclasses pass a layout resource, call show() and then
 * read their views from contentView. show() creates the dialog if needed, inflates the layout into
 * contentView and displays it. configureDialog() sets cancel behaviour on that same dialog
 * instance. dismiss() closes the dialog and drops the reference, so the next show() builds a fresh
 * Dialog.
 */
package com.brivedex.pakhshvip.Core.customViews.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brivedex.pakhshvip.R;

public class BaseDialog {

    private Context context;
    View contentView;
    public Dialog dialog = null;
    private int layoutRes;
    private int screenWidth;
    private int screenHeight;
    private final boolean fullScreen;

    public BaseDialog(Context context, int layoutId) {
        this.context = context;
        this.layoutRes = layoutId;
        this.fullScreen = false;
    }

    /**
     * Called at the start of every show(), so the width is computed from the screen size current
     * at that moment, for example after a rotation.
     */
    public void updateScreenSize() {
        Display display = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
    }

    /**
     * Any exception raised while dismissing is swallowed, and the reference is cleared in every
     * case.
     */
    public void dismiss() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
        } finally {
            dialog = null;
        }
    }

    /**
     * Creates the dialog if show() has not already done so. isCancelable controls the back button,
     * outside touches and the key-up dismissal below.
     */
    public void configureDialog(boolean isCancelable) {
        if (dialog == null)
            dialog = new Dialog(context, com.brivedex.pakhshvip.R.style.CustomDialogAnim);

        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);

        // Key-up events are always consumed; they dismiss the dialog only when it is cancelable
        dialog.setOnKeyListener((DialogInterface di, int keyCode, KeyEvent event) -> {

            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (isCancelable) {
                    if (BaseDialog.this.dialog != null && BaseDialog.this.dialog.isShowing()) {
                        BaseDialog.this.dialog.dismiss();
                    }
                }
                return true;
            } else {
                // Key events other than key-up are passed to the dialog's own onKeyDown, and its
                // result is returned. With no dialog they are reported as unhandled.
                return BaseDialog.this.dialog != null &&
                        BaseDialog.this.dialog.onKeyDown(keyCode, event);
            }
        });
    }

    public void show() {
        updateScreenSize();

        if (dialog == null) {
            dialog = new Dialog(context, com.brivedex.pakhshvip.R.style.CustomDialogAnim);
        }

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        contentView = ((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                .inflate(layoutRes, null);

        // The width is the shorter screen side minus one margin_big_lr, so portrait and landscape
        // get the same width. For example, a 1080x1920 screen with a 48px margin gives 1080 - 48 =
        // 1032px.
        int baseSize = Math.min(screenWidth, screenHeight);
        int dialogWidth = baseSize - (int) context.getResources()
                .getDimension(com.brivedex.pakhshvip.R.dimen.margin_big_lr);

        FrameLayout.LayoutParams contentParams = fullScreen
                ? new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
                : new FrameLayout.LayoutParams(dialogWidth,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        contentParams.gravity = Gravity.CENTER;
        contentParams.topMargin = (int) context.getResources().getDimension(com.brivedex.pakhshvip.R.dimen.margin_big_lr);
        contentParams.bottomMargin = (int) context.getResources().getDimension(com.brivedex.pakhshvip.R.dimen.margin_big_lr);


        dialog.setContentView(contentView, contentParams);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        if (window != null) {
            try {
                window.setAttributes(layoutParams);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } catch (Exception e) {
            }
        }
        // The context must be an Activity, or this cast throws. While that Activity is finishing,
        // the dialog is not shown, although the view has still been inflated and set.
        if (!((Activity) context).isFinishing())
            dialog.show();
    }
}
