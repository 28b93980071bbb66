/*
 * Binds SplashScreen's views and strings from the root view. It wires the phone field's text
 * changes to handleTextChange and the submit button's clicks to submit. unbind nulls the fields
 * and removes both listeners. The watcher and the two views are kept in fields so unbind can
 * detach the listeners from the same objects they were added to.
 */
package com.brivedex.pakhshvip.features.activities.splashScreen;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

public class SplashScreen_ViewBinding implements Unbinder {
    private SplashScreen target;

    private View phoneTextView;
    private TextWatcher phoneTextWatcher;
    private View submitView;

    public SplashScreen_ViewBinding(SplashScreen target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.splashLayout = Utils.findRequiredViewAsType(source, R.id.splashLayout, "field 'splashLayout'", ConstraintLayout.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'constraintLayout'", ConstraintLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        View view;
        // The failure message names both the field and the handler, so a missing view reports what
        // depended on it.
        view = Utils.findRequiredView(source, R.id.phoneText, "field 'phoneText' and method 'handleTextChange'");
        target.phoneText = Utils.castView(view, R.id.phoneText, "field 'phoneText'", AppCompatEditText.class);
        phoneTextView = view;
        // Only onTextChanged forwards. p0 is the whole current text, so handleTextChange validates
        // the complete number after each edit, including text set in code by onActivityResult.
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.handleTextChange(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };

        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        target.cbRolls = Utils.findRequiredViewAsType(source, R.id.cbRolls, "field 'cbRolls'", CheckBox.class);
        target.progressBarSubmit = Utils.findRequiredViewAsType(source, R.id.progressBarSubmit, "field 'progressBarSubmit'", ProgressBar.class);

        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
        submitView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
        // double tap calls submit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Both strings are resolved once at bind time and are not reset on unbind.
        target.checkRollsError = res.getString(R.string.checkRollsError);
        target.onErrorText = res.getString(R.string.onError);
    }

    @Override
    public void unbind() {
        SplashScreen target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.scrollView = null;
        target.splashLayout = null;
        target.constraintLayout = null;
        target.progressBar = null;
        target.phoneText = null;
        target.cbRolls = null;
        target.progressBarSubmit = null;
        target.submit = null;

        ((TextView) phoneTextView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneTextView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

}
