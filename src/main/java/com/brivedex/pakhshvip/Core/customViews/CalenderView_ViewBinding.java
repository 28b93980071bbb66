/*
 * Does by hand the wiring that ButterKnife.bind performs for CalenderView. The constructor looks
 * up the required views in the inflated source, stores them in the fragment's fields, and loads
 * the primary color. It also routes clicks on the submit button to CalenderView.Submit. unbind
 * releases those references, and it may be called only once.
 */
package com.brivedex.pakhshvip.Core.customViews;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivedex.pakhshvip.R;

import ir.smartlab.persiandatepicker.PersianDatePicker;

public class CalenderView_ViewBinding implements Unbinder {
    private CalenderView target;

    private View submitView;

    public CalenderView_ViewBinding(CalenderView target, View source) {
        this.target = target;

        target.persianDatePicker = Utils.findRequiredViewAsType(source, R.id.persianDatePicker, "field 'persianDatePicker'", PersianDatePicker.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
        // A single lookup serves both the Submit field and the click handler; the description
        // string is what the error names if the view is absent.
        View view = Utils.findRequiredView(source, R.id.submit, "field 'Submit' and method 'Submit'");
        target.Submit = Utils.castView(view, R.id.submit, "field 'Submit'", Button.class);
        submitView = view;
        // DebouncingOnClickListener collapses rapid repeat clicks, so a quick double tap does not
        // emit the label twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Submit();
            }
        });

        target.ProgressKeepColor = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        CalenderView target = this.target;
        // A second unbind throws because target was already nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.persianDatePicker = null;
        target.dateText = null;
        target.Submit = null;

        // The anonymous listener captures the fragment, so detaching it stops the button from
        // keeping the fragment reachable.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
