/*
 * Shows the user's referral code and lets them share it. onCreate injects the API interface, binds
 * the views, and builds the presenter, which registers itself back here. It then prepares the
 * progress dialog and click listeners and asks the presenter to load the invite. The presenter
 * drives the screen through the ShareView methods. A successful response animates the code into
 * the typewriter view and builds the text the share button later sends.
 */
package com.brivedex.pakhshvip.features.activities.share;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Core.customViews.Typewriter;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.home.ReferralResponse;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.app.util.ShareUtils;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;

public class ShareActivity extends BaseActivity implements View.OnClickListener, ShareView {

    @BindView(R.id.edtCode)
    Typewriter edtCode;
    @BindView(R.id.txtShare)
    TextView txtShare;
    @BindView(R.id.txtPersonInvite)
    TextView txtPersonInvite;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;

    @BindString(R.string.personInvite)
    String strPersonInvite;

    private ShareActivity shareActivity;
    private InvitePresenter presenter;
    ApiInterface apiInterface;
    /**
     * Created in initViews; showProgress and hideProgress use it, so they only work after
     * initViews has run.
     */
    private ProgressDialog progressDialog;

    /**
     * Starts empty so sharing before the invite loads sends an empty body rather than null. Only
     * showInvite fills it.
     */
    private String shareText = "" ;

    @SuppressLint("SetTextI18n")
    private void initViews() {
        toolbar_title.setText(shareActivity.getResources().getString(R.string.suggest));

        progressDialog = new ProgressDialog(shareActivity);
        progressDialog.setMessage(shareActivity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);

    }

    private void setListeners() {
        toolbar_back.setOnClickListener(this);
        txtShare.setOnClickListener(this);
    }

    @Override
    public void hideProgress() {
        progressDialog.cancel();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInvite(ReferralResponse response) {
        edtCode.setCharacterDelay(150);
        // When the response has no results, nothing is animated and the share text keeps its
        // previous value.
        if(response.getResults() != null) {
           edtCode.animateText(""+response.getResults().getMyReagentCode());
           // The share text is the server's content, a newline, a fixed label, and the referral
           // code.
           shareText = response.getResults().getContent() +"\n \u06a9\u062f \u0645\u0639\u0631\u0641 : "+response.getResults().getMyReagentCode();
        }

    }

    @Override
    public void setPresenter(InvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String message) {
        SnackbarHelper.showMessage(shareActivity,edtCode, message);
    }

    @Override
    public void showServerError() {
        SnackbarHelper.showMessage(shareActivity, edtCode, shareActivity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen with the slide animation. Share passes the app name and the
        // current share text to ShareUtils.
        switch (view.getId()) {
            case R.id.toolbar_menu: {
                CommonUtils.closeWithSlideAnimation(shareActivity);
                break;
            }

            case R.id.txtShare: {
                ShareUtils.shareText(shareActivity, shareActivity.getResources().getString(R.string.app_name), ""+shareText);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) this.getApplication()).getAppComponent().inject(this);

        setContentView(R.layout.activity_share);
        // Binding must follow setContentView, because ButterKnife looks up the views in the layout
        // just set.
        ButterKnife.bind(this);

        shareActivity = this;
        // The presenter's constructor calls setPresenter on this activity, so the field receives
        // the same object twice.
        presenter = new InvitePresenterImpl(this, InviteRepositoryImpl.getInstance(apiInterface));


        // initViews must run before loadInvite, because the presenter's callbacks show and cancel
        // the progress dialog that initViews creates.
        initViews();
        setListeners();
        presenter.loadInvite();
    }

}
