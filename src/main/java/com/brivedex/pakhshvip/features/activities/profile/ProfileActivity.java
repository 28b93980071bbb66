/*
 * Shows a user profile in read-only form and opens the edit, wallet or back screens. onCreate
 * injects dependencies through the application component, binds views with ButterKnife, builds a
 * ProfilePresenterImpl over ProfileApiDataSource, disables the name and address groups, and reads
 * the "id" extra. Each time the activity resumes, the presenter is asked to load the profile, and
 * it reports back through the ProfileView callbacks: showProfile, showMessage and showError. The
 * last accepted Profile is kept so the edit screen can be opened with it.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.User;
import com.brivedex.pakhshvip.Models.profile.Profile;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;
import com.brivedex.pakhshvip.features.activities.wallet.WalletActivity;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, ProfileView {

    /**
     * The same instance as this, used as the Context for resources, snackbars and navigation.
     */
    private ProfileActivity activity;
    private ProfilePresenter presenter;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_edit)
    TextView toolbar_edit;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtCredit)
    TextView txtCredit;
    @BindView(R.id.txtCharge)
    TextView txtCharge;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtProfileName)
    TextView txtProfileName;
    @BindView(R.id.txtProfileFamily)
    TextView txtProfileFamily;
    @BindView(R.id.txtProfileBirth)
    TextView txtProfileBirth;
    @BindView(R.id.txtProfileSugg)
    TextView txtProfileSugg;
    @BindView(R.id.txtProfileMobile)
    TextView txtProfileMobile;
    @BindView(R.id.txtProfilePhone)
    TextView txtProfilePhone;
    @BindView(R.id.txtProfileEmail)
    TextView txtProfileEmail;
    @BindView(R.id.txt_AddressManagment)
    TextView txt_AddressManagment;
    @BindView(R.id.txtProfileUserGroup)
    TextView txtProfileUserGroup;
    @BindView(R.id.txtGender)
    TextView txtGender;
    @BindView(R.id.txtProfileCity)
    TextView txtProfileCity;
    @BindView(R.id.txtProfileState)
    TextView txtProfileState;
    @BindView(R.id.txtProfileZone)
    TextView txtProfileZone;
    @BindView(R.id.txtProfileAddress)
    TextView txtProfileAddress;
    @BindView(R.id.layoutName)
    LinearLayout layoutName;
    @BindView(R.id.layoutAddress)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindString(R.string.suggestedCode)
    String suggestedCode;
    @BindString(R.string.credit)
    String credit;

    @Inject
    Retrofit retrofit;
    @Inject
    ApiInterface apiService;
    @Inject
    SessionPreferences helper;
    @Inject
    com.bumptech.glide.RequestManager imageLoader;

    /**
     * Holds the last Profile whose results were non-null. It stays null until showProfile accepts
     * one and is handed to the edit screen as is.
     */
    private Profile profile;
    private User user;
    /**
     * Read from the "id" extra and used only by onBackPressed. It stays 0 when the intent carries
     * no extras.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(ProfileActivity.this);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.toolbarOrder));
        }
        setContentView(R.layout.activity_profile);
        activity = this;

        // Binding must follow setContentView so the views it looks up already exist.
        ButterKnife.bind(this);

        presenter = new ProfilePresenterImpl(this, ProfileActivity.this,
                ProfileApiDataSource.getInstance(apiService));

        setupViews();
        setListeners();
    }

    private void setupViews() {
        toolbar_title.setText(activity.getResources().getString(R.string.userProfile));
        toolbar_edit.setText(activity.getResources().getString(R.string.editProfile));

        // The name and address groups are disabled with all their children, so their fields
        // display values but do not respond here.
        CommonUtils.setEnabledRecursive(false,layoutName);
        CommonUtils.setEnabledRecursive(false,layoutAddress);
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // getInt returns 0 when the key is absent, which sends back navigation to
            // MainActivity.
            userId=bundle.getInt("id");
        }
    }

    private void setListeners() {
        toolbar_edit.setOnClickListener(this);
        toolbar_back.setOnClickListener(this);
        txt_AddressManagment.setOnClickListener(this);
        txtCharge.setOnClickListener(this);
    }


    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(ProfilePresenter presenter) {
        // Replaces the presenter built in onCreate; every later lifecycle call goes to whichever
        // one is set last.
        this.presenter=presenter;
    }

    @Override
    public void showMessage(String error) {
        SnackbarHelper.showMessage(activity, toolbar_edit, error);
    }

    @Override
    public void showError() {
        SnackbarHelper.showMessage(activity, toolbar_edit, activity.getResources().getString(R.string.serverErorr));
    }

    /**
     * Nothing changes when results is null, and the user fields change only when the user is
     * non-null. Location titles fall back to " - " when missing or empty; most other fields fall
     * back to "". For example, a province titled "" shows " - ", while a null tel shows "".
     */
    @Override
    public void showProfile(Profile profile) {
        if (profile.getResults() != null) {
            this.profile=profile;
            if (profile.getResults().getUser() != null) {
                this.user=profile.getResults().getUser();
                txtName.setText(user.getFirst_name()+" "+user.getLast_name());
                txtProfileState.setText(user.getProvince()!=null&&!user.getProvince().getTitle().equals("")?user.getProvince().getTitle():" - ");
                txtProfileZone.setText(user.getRegion()!=null&&!user.getRegion().getTitle().equals("")?user.getRegion().getTitle():" - ");
                txtProfileCity.setText(user.getCity()!=null&&!user.getCity().getTitle().equals("")?user.getCity().getTitle():" - ");
                // Only the first entry of the first address is read. A null result or an empty
                // inner address list falls back to "".
                txtProfileAddress.setText(user.getAddresses()!=null&&user.getAddresses().size()>0&&user.getAddresses().get(0).getResults()!=null&&user.getAddresses().get(0).getResults().getAddress()!=null&&user.getAddresses().get(0).getResults().getAddress().size()>0&&!user.getAddresses().get(0).getResults().getAddress().get(0).getAddress().equals("")?user.getAddresses().get(0).getResults().getAddress().get(0).getAddress():"");
                txtProfileName.setText(user.getFirst_name()!=null?user.getFirst_name():"");
                txtProfileFamily.setText(user.getLast_name()!=null?user.getLast_name():"");
                txtProfileMobile.setText(user.getMobile());
                txtProfilePhone.setText(user.getTel()!=null? user.getTel()+ "":"");
                txtProfileBirth.setText(user.getBirth_date()!=null?user.getBirth_date()+"":"");
                txtProfileEmail.setText(user.getEmail()!=null? user.getEmail():"");
                // Only the first entry of user_groups_guild is shown, and an empty list shows " -
                // ".
                txtProfileUserGroup.setText(profile.getResults().getUser()!=null&&profile.getResults().getUser().getUser_groups_guild()!=null&&profile.getResults().getUser().getUser_groups_guild().size()>0?profile.getResults().getUser().getUser_groups_guild().get(0).getTitle():" - ");
                // The field is touched only when a reagent exists. It then shows suggestedCode
                // followed by the reagent's first and last name if my_reagent_code is non-null,
                // and "" otherwise. Without a reagent, the field keeps its earlier text.
                if (user.getReagent()!=null)
                    txtProfileSugg.setText(user.getMy_reagent_code()!=null? suggestedCode +" "+user.getReagent().getFirst_name() +" "+user.getReagent().getLast_name():"");


                // Any non-null avatar is handed to Glide. An avatar equal to "" additionally gets
                // the empty_avatar drawable set right after the load request.
                if (profile.getResults().getUser()!=null&&profile.getResults().getUser().getAvatar()!=null)
                    imageLoader.load(profile.getResults().getUser().getAvatar()).into(imgAvatar);
                if (profile.getResults().getUser()!=null&&"".equals(profile.getResults().getUser().getAvatar())) {
                    imgAvatar.setImageResource(R.drawable.empty_avatar);
                }

                // With a null gender, txtGender keeps whatever text it had before.
                if (user.getGender()!=null){
                    txtGender.setText(user.getGender().getTitle());
                }

            }

        }
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onRefresh is called on every pause; onResume is its counterpart.
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCancel runs before loadProfile, so the profile is requested again each time the
        // activity returns to the foreground, for example after coming back from the edit screen.
        presenter.onCancel();
        presenter.loadProfile();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu:
                onBackPressed();
                break;
            case R.id.toolbar_edit:

                // profile may still be null here if no response has been accepted yet.
                Navigator.navigateWithProfile(activity, ProfileEditActivity.class,false,profile);
                break;
            case R.id.txt_AddressManagment:
                // address management has no action
                break;
            case R.id.txtCharge:
                Navigator.navigate(activity, WalletActivity.class,false);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // A userId of exactly 1 closes with the slide animation. Any other value, including the
        // default 0, navigates to MainActivity with the flag set to true.
        if (userId != 1)
            Navigator.navigate(activity, MainActivity.class, true);
        else
            CommonUtils.closeWithSlideAnimation(activity);
    }
}
