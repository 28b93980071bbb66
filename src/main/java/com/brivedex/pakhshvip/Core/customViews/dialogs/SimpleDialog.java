/*
 * Message dialog built on BaseDialog with a title, message, loading indicator and three buttons:
 * OK, cancel and sign out. Each button forwards its click to a SimpleDialogListener. show() lets
 * the base class inflate and display the layout, makes it cancelable, looks up the views in
 * contentView and attaches click handlers. The setters and visibility methods use those looked-up
 * views, so they work only after show(). Clicks never dismiss the dialog themselves, which leaves
 * that to the listener.
 */
package com.brivedex.pakhshvip.Core.customViews.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivedex.pakhshvip.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SimpleDialog extends BaseDialog implements View.OnClickListener {

    public interface SimpleDialogListener {
        void onOk();

        void onCancel();

        void onSignOut();
    }

    private final SimpleDialogListener listener;
    private TextView titleView;
    private TextView messageView;
    private TextView okButton;
    private TextView cancelButton;
    private TextView signOutButton;
    private RelativeLayout buttonLayout;
    private AVLoadingIndicatorView loadingView;

    public SimpleDialog(Context context, SimpleDialogListener listener) {
        super(context, R.layout.layout_dlg_simple);
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so it configures the dialog instance created or reused there
        // rather than making a second one.
        configureDialog(true);
        findViews();
        bindClickListeners();
    }

    private void bindClickListeners() {
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        signOutButton.setOnClickListener(this);
    }

    private void findViews() {
        okButton = contentView.findViewById(R.id.dialog_ok);
        cancelButton = contentView.findViewById(R.id.dialog_cancel);
        signOutButton = contentView.findViewById(R.id.dialog_sign_out);
        buttonLayout = contentView.findViewById(R.id.ln_btn);
        titleView = contentView.findViewById(R.id.dialog_title);
        messageView = contentView.findViewById(R.id.dialog_Msg);
        loadingView = contentView.findViewById(R.id.dialog_loading);
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * The text setters also make their view visible, so calling one alone reveals a hidden title
     * or button.
     */
    public void setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setCancelText(String title) {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(title);
    }

    public void setOkText(String title) {
        okButton.setVisibility(View.VISIBLE);
        okButton.setText(title);
    }

    public void showButtons() {
        buttonLayout.setVisibility(View.VISIBLE);
    }

    public void showMessage() {
        messageView.setVisibility(View.VISIBLE);
    }

    public void showOkButton() {
        okButton.setVisibility(View.VISIBLE);
    }

    public void showCancelButton() {
        cancelButton.setVisibility(View.VISIBLE);
    }

    public void hideSignOutButton() {
        signOutButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Any id other than the three buttons is ignored.
        switch (v.getId()) {
            case R.id.dialog_ok:
                listener.onOk();
                break;

            case R.id.dialog_cancel:
                listener.onCancel();
                break;

            case R.id.dialog_sign_out:
                listener.onSignOut();
                break;
        }
    }
}
