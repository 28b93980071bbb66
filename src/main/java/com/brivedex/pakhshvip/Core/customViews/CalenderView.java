/*
 * A bottom sheet that shows a Persian date picker above a text line echoing the picked date as
 * year/month/day. When submit is pressed, that text is wrapped in a ProfileLabel, passed to
 * App.getScreenCache().emit, and the sheet closes. onCreateDialog inflates the layout, binds the
 * views and keeps the sheet's BottomSheetBehavior. onStart then expands the sheet, so it depends
 * on onCreateDialog having run first.
 */
package com.brivedex.pakhshvip.Core.customViews;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Models.profile.ProfileLabel;
import com.brivedex.pakhshvip.R;

import ir.smartlab.persiandatepicker.PersianDatePicker;

public class CalenderView extends BottomSheetDialogFragment {
    @BindView(R.id.persianDatePicker)
    PersianDatePicker persianDatePicker;
    @BindView(R.id.date)
    TextView dateText;
    @BindView(R.id.submit)
    Button Submit;
    @BindColor(R.color.colorPrimary)
    int ProgressKeepColor;
    private Unbinder unbinder;
    private BottomSheetBehavior bottomSheetBehavior;

    @OnClick(R.id.submit)
    public void Submit() {
        // The label is whatever dateText currently shows, which is either the initial display date
        // or the last date the picker reported.
        App.getScreenCache().emit(new ProfileLabel(dateText.getText().toString()));
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateDialog; unbinding nulls the bound view fields and
        // removes the submit click listener.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // bottomSheetBehavior is only set at the end of onCreateDialog, so this call relies on
        // that having happened; expanding opens the sheet fully rather than at its peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog c = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View v = View.inflate(getContext(), R.layout.layout_calender, null);
        // Binding has to come before the next lines, because persianDatePicker and dateText stay
        // null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, v);
        // The parts are plain ints joined with "/", so single-digit months and days are not
        // zero-padded.
        dateText.setText(persianDatePicker.getDisplayPersianDate().getPersianYear() + "/" + persianDatePicker.getDisplayPersianDate().getPersianMonth() + "/" + persianDatePicker.getDisplayPersianDate().getPersianDay());
        persianDatePicker.setOnDateChangedListener((year, month, day) -> {
            dateText.setText(year + "/" + month + "/" + day);
        });

        c.setContentView(v);
        // The content view only has a parent once setContentView has run, which is why this lookup
        // follows it.
        bottomSheetBehavior = BottomSheetBehavior.from((View) v.getParent());
        return c;
    }
}
