/*
 * Gives every bottom sheet the same theme, a ButterKnife-bound layout forced left to right, a
 * dialog that opens fully expanded, and a keyboard mode chosen by resizeForKeyboard. The fragment
 * lifecycle drives the subclass hooks. onCreate calls initData before any view exists, and
 * onCreateDialog then reads resizeForKeyboard. onCreateView inflates and binds getLayoutRes, and
 * onViewCreated calls setupViews. Because onDestroyView drops the bindings, bound views in
 * subclasses must not be used once the sheet's view is gone.
 */
package com.brivedex.pakhshvip.Sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brivedex.pakhshvip.R;

import java.util.Objects;

import androidx.core.view.ViewCompat;

/**
 * Base for bottom sheets. Subclasses supply the layout. setupViews runs once the view exists,
 * initData runs in onCreate(Bundle), and releaseResources runs before the views are unbound.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {


    private Unbinder unbinder;
    /**
     * Read only in onCreateDialog, which runs after onCreate, so a subclass must set it by then,
     * for example in initData.
     */
    protected boolean resizeForKeyboard = false;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }


    public abstract void setupViews();

    public abstract void initData();

    public abstract void releaseResources();

    public abstract int getLayoutRes();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Zero is the left-to-right direction. It is set on the inflated root, so the whole sheet
        // lays out left to right whatever the locale.
        ViewCompat.setLayoutDirection(view, 0);
        // Binding here, before onViewCreated, means the subclass fields are already set when
        // setupViews runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
        // A binding can be released only once. onCreateView binds again each time the view is
        // recreated, so each unbind has its own bind.
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Open the sheet fully expanded as soon as it is shown.
        Objects.requireNonNull(dialog).setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            Objects.requireNonNull(bottomSheet);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        // ADJUST_RESIZE shrinks the window while the keyboard is open so the content above it
        // stays visible. The state flag shows or hides the keyboard when the sheet appears.
        if (dialog.getWindow() != null) {
            if (resizeForKeyboard) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            } else {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        return dialog;
    }


}
