/*
 * An EditText that reveals a given text one character at a time by reposting a Runnable on a
 * Handler every delayMillis (500 ms unless changed). animateText resets the index, cancels any
 * pending step so that two animations don't interleave, and schedules the first step.
 */
package com.brivedex.pakhshvip.Core.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class Typewriter extends EditText {

    private CharSequence text;
    private long delayMillis = 500;
    private int index;

    private Handler handler = new Handler();
    private Runnable typingRunnable = new Runnable() {
        public void run() {
            // The post-increment makes the first step show nothing, so "abc" takes four steps: "",
            // "a", "ab", "abc".
            setText(text.subSequence(0, index++));
            if (index <= text.length()) {
                handler.postDelayed(typingRunnable, delayMillis);
            }
        }
    };

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        this.text = text;
        index = 0;
        setText("");
        // Cancels any step still pending from an earlier call before the new animation starts.
        handler.removeCallbacks(typingRunnable);
        handler.postDelayed(typingRunnable, delayMillis);
    }

    /**
     * Each repost reads delayMillis, so a change applies from the next scheduled step.
     */
    public void setCharacterDelay(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
