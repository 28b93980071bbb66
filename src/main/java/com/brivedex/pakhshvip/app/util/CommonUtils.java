/*
 * Static helpers for activities and views: leaving the app, a sign-out dialog, a clickable terms
 * link on a checkbox, height animations, enabling views recursively, formatting numbers, hiding
 * the keyboard and string checks. Sign-out ties several of them together: the dialog's OK button
 * clears the stored session, then deletes the cache directory, and after a short delay dismisses
 * the dialog and navigates to SplashScreen. The dialog is held in one static field, so only the
 * dialog shown most recently is reachable from the listeners.
 */
package com.brivedex.pakhshvip.app.util;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.brivedex.pakhshvip.Core.customViews.dialogs.SimpleDialog;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.features.activities.BaseActivity.WebActivity;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonUtils {

    /**
     * Shared by all showSignOutDialog calls; its listeners read this field when a button is
     * pressed, not when the dialog is created.
     */
    private static SimpleDialog dialog;
    /**
     * Opens the home screen first so the user lands on the launcher, then finishes every activity
     * in this task's affinity and ends the process with System.exit.
     */
    public static void exitApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAffinity();
        } else {
            ActivityCompat.finishAffinity(activity);

        }
        System.exit(0);
    }

    public static void showSignOutDialog(Activity activity, SessionPreferences preferences) {
        SimpleDialog.SimpleDialogListener listener = new SimpleDialog.SimpleDialogListener() {
            @Override
            public void onSignOut() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onOk() {
                clearSessionAndCache(activity, preferences);
                // The 50 ms delay runs the dismiss and the navigation after the session and cache
                // have been cleared.
                new Handler().postDelayed(() -> {
                    dialog.dismiss();
                    Navigator.navigate(activity, SplashScreen.class, true);
                }, 50);
            }
        };
        dialog = new SimpleDialog(activity, listener);
        dialog.show();
        dialog.showButtons();
        dialog.showMessage();
        dialog.updateScreenSize();
        dialog.hideTitle();
        dialog.setTitle(activity.getResources().getString(R.string.signout));
        dialog.setMessage(activity.getResources().getString(R.string.exit_app_signOut));
    }

    /**
     * The context must be an AppCompatActivity or the cast throws; the transition set right after
     * finish applies to this closing activity.
     */
    public static void closeWithSlideAnimation(Context context) {
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public static void setupLinkCheckBox(Context context, CheckBox terms) {
        String links = context.getResources().getString(R.string.this_link);

        String fullText = context.getResources().getString(R.string.rollsCheck, links);

        SpannableString spannableString = new SpannableString(fullText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                Navigator.navigateWithTitleUrl(context, WebActivity.class, false,
                        context.getResources().getString(R.string.rolls),
                        context.getResources().getString(R.string.rollsUrl));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.textColorSplashText));
                ds.setUnderlineText(true);
            }
        };
        // Characters at indices 3 to 16 become the link, so the formatted text must be at least 17
        // characters long or setSpan throws.
        spannableString.setSpan(clickableSpan, 3, 17,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the span react to taps, and a transparent highlight
        // hides the tap colour.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
        terms.setHighlightColor(Color.TRANSPARENT);
        terms.setText(spannableString);
    }

    public static void openUrl(Context context, String url) {
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        context.startActivity(openUrlIntent);
    }

    /**
     * Shrinks the view from its measured height to zero, then hides it. For example, a 300 px view
     * at interpolatedTime 0.5 is 150 px tall; at 1 it becomes GONE instead of being set to zero.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration is one millisecond per density-independent pixel: 300 px at density 2 lasts 150
        // ms.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Selects the first entry whose toString equals item; with no match the current selection is
     * left unchanged.
     */
    public static void selectSpinnerItem(Spinner spinner, String item) {
        for (int i = 0, count = spinner.getCount(); i < count; ++i) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Changes every descendant at any depth, but not group itself.
     */
    public static void setEnabledRecursive(boolean enable, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                setEnabledRecursive(enable, (ViewGroup) child);
            }
        }
    }

    /**
     * Deletes the children before the directory, because a directory must be empty to be deleted,
     * and stops at the first child that fails. The directory passed in is deleted as well.
     */
    private static boolean deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory())
            for (String child : fileOrDirectory.list())
                if (!deleteRecursively(new File(fileOrDirectory, child)))
                    return false;

        return fileOrDirectory.delete();
    }

    /**
     * Whitespace-only text counts as blank, so "  " gives false.
     */
    public static boolean isNotBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MultipartBody.FORM, value);
    }

    private static void clearSessionAndCache(Context context, SessionPreferences userPreferences) {
        userPreferences.clearSession();
        clearCache(context);
    }

    /**
     * Measures the view at the parent's exact width with unlimited height to find its natural
     * height, then animates the layout height from the current height up to that value. The parent
     * must already be laid out, or the measured width is zero.
     */
    public static void expand(final View view) {
        int matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(matchParentMeasureSpec, wrapContentMeasureSpec);

        final int targetHeight = view.getMeasuredHeight();

        // Setting the height to 1 before making the view visible keeps it from drawing at full
        // size before the first animation frame.
        view.getLayoutParams().height = 1;
        int previousHeight = view.getHeight();
        view.setVisibility(View.VISIBLE);

        ValueAnimator animator = ValueAnimator.ofInt(previousHeight, targetHeight);

        // Update Height
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
                view.requestLayout();
            }
        });

        animator.setInterpolator(new DecelerateInterpolator());

        // Set Duration
        animator.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        // Start Animation
        animator.start();
    }

    /**
     * Null gives false; an Activity gives false on API 17 and above once it is finishing or
     * destroyed; any other context, and an Activity below API 17, gives true.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return !activity.isDestroyed() && !activity.isFinishing();
            }
        }
        return true;
    }

    /**
     * Groups thousands and keeps at most one decimal, in the default locale, so "1234567.89" gives
     * "1,234,567.9" with comma separators. Text that is not a number gives null, while a null
     * argument throws NullPointerException, which is not caught.
     */
    @SuppressLint("DefaultLocale")
    public static String formatNumber(String number) {
        try {
            double val = Double.parseDouble(number);
            return new DecimalFormat("#,###.#").format(val);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Any error while deleting is ignored, so sign-out goes on even when the cache cannot be
     * removed.
     */
    private static void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteRecursively(dir);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns quietly for a null view, when no input method is available or active, and on any
     * exception.
     */
    public static void hideKeyboard(final View view) {
        if (view == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null || !imm.isActive()) {
                return;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * True for null or empty text, or text that both starts and ends with a space: " a " and " "
     * give true, "a " gives false.
     */
    public static boolean isEmptyOrPadded(String str) {
        return TextUtils.isEmpty(str) ||
                (str.length() > 0 && str.startsWith(" ") &&
                        str.endsWith(" ") && str.contains(" "));
    }
}
