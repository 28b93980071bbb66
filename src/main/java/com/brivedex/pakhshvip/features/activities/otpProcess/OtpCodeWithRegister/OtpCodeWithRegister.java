/*
 * Collects a name, an optional code, a province, city, zone and user group for registration, and
 * submits them through OtpRegisterPresenter. The presenter answers through OtpRegisterView to
 * toggle progress, show messages or open the main screen. Choices come back from the selection
 * sheets over the App screen cache event stream, not as return values, and are kept as integer ids
 * where 0 means nothing is picked. Province, city and zone form a chain: a city can be picked only
 * after a province, a zone only after a city, and changing an earlier choice clears the later
 * ones. onCreate must inject, build the presenter, inflate and bind before subscribing to
 * selections, and onDestroy releases the keyboard listener, the event subscription and pending
 * requests.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess.OtpCodeWithRegister;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.CityBase;
import com.brivedex.pakhshvip.Models.BaseModel.ProvinceBase;
import com.brivedex.pakhshvip.Models.BaseModel.RegionBase;
import com.brivedex.pakhshvip.Models.BaseModel.UserGroupBase;
import com.brivedex.pakhshvip.Models.profile.Profile;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Sheets.cityStateSheet.CityStateListSheet;
import com.brivedex.pakhshvip.Sheets.provinceSheet.ProvinceListSheet;
import com.brivedex.pakhshvip.Sheets.region.RegionListSheet;
import com.brivedex.pakhshvip.Sheets.userGroup.UserGroupListSheet;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class OtpCodeWithRegister extends BaseActivity implements OtpRegisterView {


    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.nameFamilyText)
    AppCompatEditText nameFamilyText;
    @BindView(R.id.regentCodeText)
    AppCompatEditText regentCodeText;
    @BindView(R.id.submit)
    AppCompatButton submit;
    @BindView(R.id.progressBarSubmit)
    ProgressBar progressBarSubmit;
    @BindView(R.id.txtLoginState)
    TextView txtLoginState;
    @BindView(R.id.txtLoginCity)
    TextView txtLoginCity;
    @BindView(R.id.txtLoginZone)
    TextView txtLoginZone;
    @BindView(R.id.txtLoginUserGroup)
    TextView txtLoginUserGroup;
    @BindView(R.id.ZoneTitle)
    TextView ZoneTitle;
    @BindView(R.id.usergropTitle)
    TextView usergropTitle;
    @BindView(R.id.zoneLayout)
    LinearLayout zoneLayout;
    @BindView(R.id.usergropLayout)
    LinearLayout usergropLayout;
    @Inject
    Retrofit retrofit;

    @Inject
    SessionPreferences appComponent;

    @Inject
    ApiInterface apiInterface;


    @BindColor(R.color.textColorSplashText)
    int yellowColor;
    @BindColor(R.color.white)
    int whiteColor;
    @BindColor(R.color.rippleColorSplashButton)
    int hintColor;

    @BindString(R.string.onError)
    String onErrorText;
    @BindString(R.string.nameFamilyError)
    String nameFamilyError;
    @BindString(R.string.userGroupError)
    String userGroupError;
    @BindString(R.string.StateError)
    String StateError;
    @BindString(R.string.CityError)
    String CityError;


    /**
     * Selected ids, where 0 means not chosen; the sheet openers and submit() test for that value.
     */
    private int cityId;
    private int stateId;
    private int zoneId;
    private int userGroupId;

    /**
     * Reused on every submit, and holds exactly one entry, the selected group id as a string.
     */
    private List<String> userGroupIds = new ArrayList<>();

    private Unregistrar keyboardListener;
    private Disposable selectionsDisposable;
    private OtpRegisterPresenter presenter;

    /**
     * Makes the field focusable on touch. Returning false lets the normal touch handling continue,
     * so the same touch still places focus and the cursor.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void makeFocusable(AppCompatEditText appCompatEditText) {
        appCompatEditText.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            return false;
        });
    }

    private void enableSubmit() {
        submit.setEnabled(true);
        submit.setAlpha(1f);
    }

    private void disableSubmit() {
        submit.setEnabled(false);
        submit.setAlpha(0.5f);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void subscribeSelections() {

        makeFocusable(nameFamilyText);
        makeFocusable(regentCodeText);

        // Scrolls to the bottom whenever the soft keyboard opens, so the lower fields and the
        // submit button stay visible above it.
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(this, isOpen ->
        {
            if (isOpen)
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        });

        // Selection sheets report choices through the app-wide bus; results are delivered on the
        // main thread because they update views. This subscription is disposed in onDestroy.
        selectionsDisposable = App.getScreenCache().events().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof ProvinceBase) {
                        ProvinceBase provinceBase = (ProvinceBase) o;
                        // City and zone belong to the previous province, so a different province
                        // clears both. For example, stateId 5 followed by a pick of 7 resets
                        // cityId and zoneId to 0, while picking 5 again keeps them.
                        if (provinceBase.getId() != stateId) {
                            cityId = 0;
                            zoneId = 0;
                            txtLoginCity.setText("");
                            txtLoginZone.setText("");
                        }
                        stateId = provinceBase.getId();
                        txtLoginState.setText("" + provinceBase.getTitle());
                    }
                    // Choosing a city reveals the zone row; a zone from a different earlier city
                    // is cleared.
                    if (o instanceof CityBase) {
                        CityBase citySelection = (CityBase) o;
                        if (citySelection.getId() != cityId) {
                            zoneId = 0;
                            txtLoginZone.setText("");
                        }
                        cityId = citySelection.getId();
                        txtLoginCity.setText("" + citySelection.getTitle());

                        // The zone row stays hidden until a city is picked, because zone() needs a
                        // city id to open its sheet.
                        ZoneTitle.setVisibility(View.VISIBLE);
                        zoneLayout.setVisibility(View.VISIBLE);
                    }
                    if (o instanceof RegionBase) {
                        RegionBase regionBase = (RegionBase) o;
                        zoneId = regionBase.getId();
                        txtLoginZone.setText("" + regionBase.getTitle());

                    }
                    if (o instanceof UserGroupBase) {
                        UserGroupBase userGroupBase = (UserGroupBase) o;
                        userGroupId = userGroupBase.getId();
                        txtLoginUserGroup.setText("" + userGroupBase.getTitle());
                    }


                });
    }

    /**
     * Runs on every keystroke, so the submit button's enabled state follows whether the name field
     * is empty.
     */
    @OnTextChanged(
            value = {
                    R.id.nameFamilyText },
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void
    handleTextChange(CharSequence text) {
        if (isNameFilled())
            enableSubmit();
        else
            disableSubmit();
    }

    /**
     * Bound by the view binding to the editPhone view, so tapping it acts like the system back
     * key.
     */
    @OnClick
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Any character, spaces included, counts as filled; requireNonNull throws if the field returns
     * no Editable.
     */
    private boolean isNameFilled() {
        return Objects.requireNonNull(nameFamilyText.getText()).length() > 0;
    }

    /**
     * INVISIBLE keeps the button's space, so the layout does not jump while the progress bar shows
     * in its place.
     */
    private void showProgress2() {
        scrollView.setEnabled(false);
        submit.setVisibility(View.INVISIBLE);
        progressBarSubmit.setVisibility(View.VISIBLE);
    }

    private void showForm() {
        scrollView.setEnabled(true);
        progressBarSubmit.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        showProgress2();
    }

    @Override
    public void hideProgress() {
        showForm();
    }

    @Override
    public void onSignupSuccess(Profile profile) {
        Navigator.openMain(this);
    }

    @Override
    public void showNetworkError(String message) {
        // Shows the onError string from resources in a snackbar anchored to the scroll view.
        SnackbarHelper.showMessage(OtpCodeWithRegister.this, scrollView, onErrorText);
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showMessage(OtpCodeWithRegister.this, scrollView, message);
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        // apiInterface is filled by the injection on the line above, so the presenter has to be
        // created after it.
        presenter = new OtpRegisterPresenter(apiInterface,this);
        Bundle bundle = getIntent().getExtras();
        // Throws NullPointerException when the activity is started without extras.
        Objects.requireNonNull(bundle).getString("PhoneNumberTag");

        // Inflate the layout for this activity
        setContentView(R.layout.activity_otp_code_with_register);
        // Binding must follow setContentView, and subscribeSelections uses the bound views, so it
        // runs last.
        ButterKnife.bind(this);
        subscribeSelections();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (keyboardListener != null)
            keyboardListener.unregister();
        if (selectionsDisposable != null)
            selectionsDisposable.dispose();
        // Cancels a signup request that is still in flight, so its callbacks do not reach this
        // destroyed activity.
        presenter.dispose();
    }

    @OnClick
    void state() {
        // The current id is handed to the sheet, and the user's pick comes back through the event
        // stream handled in subscribeSelections.
        ProvinceListSheet provinceListSheet = ProvinceListSheet.newInstance(stateId);
        provinceListSheet.show(getSupportFragmentManager(), provinceListSheet.getTag());
    }

    @OnClick
    void city() {
        // Cities are listed per province, so the sheet opens only once a province id is set;
        // otherwise the tap does nothing.
        if (stateId != 0) {
            CityStateListSheet cityStateListSheet = CityStateListSheet.newInstance(cityId, stateId);
            cityStateListSheet.show(getSupportFragmentManager(), cityStateListSheet.getTag());
        }
    }

    @OnClick
    void zone() {
        // Regions are listed per city, so with no city picked the tap is ignored.
        if (cityId != 0) {
            RegionListSheet regionListSheet = RegionListSheet.newInstance(zoneId, cityId);
            regionListSheet.show(getSupportFragmentManager(), regionListSheet.getTag());
        }
    }

    @OnClick
    void userGroup() {
        UserGroupListSheet userGroupListSheet = UserGroupListSheet.newInstance(userGroupId, 13);
        userGroupListSheet.show(getSupportFragmentManager(), userGroupListSheet.getTag());
    }

    @OnClick
    void submit() {
        // Checks run in the order name, user group, province, city, and the first missing one
        // shows its message and stops. Zone is optional and is sent as 0 when not chosen.
        if (isNameFilled()) {
            if (userGroupId == 0) {
                SnackbarHelper.showMessage(OtpCodeWithRegister.this, scrollView, userGroupError);
                return;
            }
            if (stateId == 0) {
                SnackbarHelper.showMessage(OtpCodeWithRegister.this, scrollView, StateError);
                return;
            }
            if (cityId == 0) {
                SnackbarHelper.showMessage(OtpCodeWithRegister.this, scrollView, CityError);
                return;
            }


            // Clearing first keeps repeated submits from piling up ids in the shared list.
            userGroupIds.clear();
            userGroupIds.add(String.valueOf(userGroupId));
            presenter.signUp(Objects.requireNonNull(nameFamilyText.getText()).toString(), stateId, cityId, zoneId, Objects.requireNonNull(regentCodeText.getText()).toString(), userGroupIds);
        } else {
            SnackbarHelper.showMessage(OtpCodeWithRegister.this, scrollView, nameFamilyError);
        }
    }
}
