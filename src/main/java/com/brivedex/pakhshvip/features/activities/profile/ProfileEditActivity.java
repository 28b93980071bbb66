/*
 * Edits the signed-in user's profile. The form is filled from a Profile passed in the launching
 * intent, and the edits go to the presenter as multipart parts together with any newly picked
 * avatar or header image. Province, city, region and group picks come back from bottom sheets as
 * events on the app's screen cache stream, and the date pick is expected on that same stream.
 * Those events update the stored ids and labels and clear any choice that depended on the old one.
 * A MapView receives the activity's lifecycle calls. Once the map is ready and a location
 * permission is held, a GoogleApiClient connects, location updates start, and the camera centers
 * on the last known or a default position. Camera and gallery pickers return through
 * onActivityResult into onImagesChosen, and the editingHeader flag decides which image receives
 * the result.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Core.customViews.CalenderView;
import com.brivedex.pakhshvip.Core.customViews.dialogs.AttachDialog;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.CityBase;
import com.brivedex.pakhshvip.Models.BaseModel.ProvinceBase;
import com.brivedex.pakhshvip.Models.BaseModel.RegionBase;
import com.brivedex.pakhshvip.Models.BaseModel.User;
import com.brivedex.pakhshvip.Models.BaseModel.UserGroupBase;
import com.brivedex.pakhshvip.Models.profile.Gender;
import com.brivedex.pakhshvip.Models.profile.Profile;
import com.brivedex.pakhshvip.Models.profile.ProfileLabel;
import com.brivedex.pakhshvip.Sheets.cityStateSheet.CityStateListSheet;
import com.brivedex.pakhshvip.Sheets.provinceSheet.ProvinceListSheet;
import com.brivedex.pakhshvip.Sheets.region.RegionListSheet;
import com.brivedex.pakhshvip.Sheets.userGroup.UserGroupListSheet;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.app.util.GpsUtils;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.brivedex.pakhshvip.features.activities.address.NewAddressActivity;
import com.wang.avi.AVLoadingIndicatorView;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import retrofit2.Retrofit;

public class ProfileEditActivity extends BaseActivity implements View.OnClickListener,
        AttachDialog.OnAttachSelectedListener, ImagePickerCallback, EditProfileView,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_edit)
    TextView toolbar_edit;
    @BindView(R.id.toolbar_image)
    ImageView imgHeader;
    @BindView(R.id.txtEditHeader)
    TextView txtEditHeader;
    @BindView(R.id.txtEditAvatar)
    TextView txtEditAvatar;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtDeletAvatar)
    TextView txtDeletAvatar;
    @BindView(R.id.edtProfileName)
    EditText edtName;
    @BindView(R.id.edtProfileFamily)
    EditText edtFamily;
    @BindView(R.id.txtProfileSug)
    TextView txtProfileSugg;
    @BindView(R.id.edtProfileMobile)
    EditText edtPhone;
    @BindView(R.id.txtProfileCellNumber)
    TextView txtMobile;
    @BindView(R.id.txtProfileBirth)
    TextView txtProfileBirth;
    @BindView(R.id.edtProfileEmail)
    EditText edtEmail;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.spProfileGender)
    AppCompatSpinner spProfileGender;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.txtCity)
    TextView txtCity;
    @BindView(R.id.txtGroup)
    TextView txtGroup;
    @BindView(R.id.txtZone)
    TextView txtZone;
    @BindView(R.id.txt_AddressManagment)
    TextView txt_AddressManagment;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.center_marker)
    ImageView imgMarker;
    @BindView(R.id.img_mylocation)
    ImageView imgMyLocation;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.avi)
    AVLoadingIndicatorView Loading;
    @Inject
    ApiInterface apiService;
    @Inject
    Retrofit retrofit;
    @Inject
    RequestManager imageLoader;
    @BindString(R.string.suggestedCode)
    String suggestedCode;
    @BindString(R.string.avatarDelet)
    String avatarDelet;
    @BindString(R.string.field_required)
    String error_field_required;
    @BindString(R.string.Email_check)
    String error_Email_check;
    private final String tag = ProfileEditActivity.class.getSimpleName();
    /**
     * Set to this in onCreate before initViews runs, because initViews and the listeners pass it
     * as the Context.
     */
    private ProfileEditActivity activity;
    /**
     * Profile unwrapped from the "model" intent extra, which can be null. The address click
     * handler reads it again to find the first saved address.
     */
    private Profile profile;
    private User user;
    /**
     * Holds the same list that backs the gender spinner's adapter, so a spinner position indexes
     * straight into it.
     */
    private List<Gender> genderOptions;
    private AttachDialog imageSourceDialog;
    private CameraImagePicker cameraPicker;
    private ImagePicker galleryPicker;
    /**
     * Path returned by the camera picker when a capture starts. onActivityResult uses it to
     * reinitialise a recreated camera picker.
     */
    private String cameraPath;
    /**
     * An empty string means no new avatar was picked. saveProfile then sends no avatar part, and
     * onBackPressed counts the avatar as unchanged.
     */
    private String avatarPath = "";
    private String headerPath = "";
    /**
     * Set to true only after the delete dialog is confirmed. It is sent as "1" or "0" and makes
     * onBackPressed ask before leaving.
     */
    private boolean avatarDeleted = false;

    private List<Integer> zoneId = new ArrayList<>();
    /**
     * Ids for the chosen gender, province, city (regionId), region (zoneRegionId) and group. Zero
     * stands for nothing chosen, and city() and zone() check for that value before opening their
     * sheets.
     */
    private int genderId, provinceId, regionId, zoneRegionId, userGroupId;
    private EditProfilePresenter presenter;
    /**
     * When true, the next picked image goes to the header; when false, it goes to the avatar.
     */
    private boolean editingHeader = false;
    private String[] permissions;
    /**
     * Becomes true only in the map-loaded callback, which runs after buildApiClient. Until then,
     * centerOnLastLocation returns early.
     */
    private boolean mapReady;
    /**
     * True until the GPS prompt has been shown once. Later calls use the default position without
     * asking again.
     */
    private boolean fallbackPending = true;
    private boolean needsInitialZoom;
    private GoogleMap googleMap;
    private LatLng currentLatLng;
    private LatLng centerLatLng;
    private GoogleApiClient apiClient;
    private LocationManager locationManager;
    /**
     * Holds both screen cache subscriptions so onDestroy can stop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Builds the client only on the first call and starts an asynchronous connect. onConnected
     * runs once the connection is up, and the connection-failed listener is also registered.
     */
    private synchronized void buildApiClient() {
        if (apiClient == null) {
            GoogleApiClient.Builder apiBuilder = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API);
            apiClient = apiBuilder.build();
            apiClient.connect();
        }

    }

    /**
     * Asks only for the entries of permissions that are not granted yet, all in one request.
     * Request code 1 is the value onRequestPermissionsResult checks for.
     */
    private void requestPermissions() {
        List<String> permissionRequests = new ArrayList<>();
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionRequests.add(permission);
            }
        }
        if (!permissionRequests.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionRequests.toArray(new String[permissionRequests.size()]), 1);
        }
    }

    /**
     * Moves the camera to the last fused location at zoom 14 when one is available. For example,
     * if there is no last location and GPS is off, the first call prompts to enable GPS and
     * animates to the default position over 100 ms. Later calls in the same state go to that
     * position without prompting. If GPS is on and no location is known, the camera stays where it
     * is.
     */
    private void centerOnLastLocation() {
        // At least one of the fine or coarse location permissions must be granted. Otherwise the
        // method does nothing.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The last location is read after the mapReady check, so the client already exists.
        // buildApiClient runs in onMapReady before mapReady can turn true; it may still be
        // connecting.
        if (!mapReady || !apiClient.isConnected()) return;
        Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        Log.d(tag, "getLastLocation: " + mLastLocation);
        if (mLastLocation != null && googleMap != null) {
            currentLatLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 14f), 1, null);
        } else {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // GPS is off: ask once to enable it and fall back to a fixed default position
                if (fallbackPending) {
                    GpsUtils.enableGps(activity);
                    fallbackPending = false;
                    currentLatLng = new LatLng(36.2873745, 59.6147718);
                } else if (mLastLocation == null && !fallbackPending) {
                    currentLatLng = new LatLng(36.2873745, 59.6147718);
                } else {
                    return;
                }
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 14f), 100, null);
            }
        }
    }

    /**
     * Sets up permissions, the toolbar, the image source dialog and both pickers. It also
     * subscribes to ProfileLabel events, whose title replaces the birth date text. It must run
     * after ButterKnife.bind because it uses the bound views.
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void initViews() {
        // The storage permission is listed here, but requestPermissions is called only when
        // neither location permission is granted.
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissions();
        }
        toolbar_back.setVisibility(View.VISIBLE);
        toolbar_title.setText(activity.getResources().getString(R.string.editProfile));
        toolbar_edit.setText(activity.getResources().getString(R.string.editProfileDone));
        toolbar_edit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_black_24dp, 0);


        imageSourceDialog = new AttachDialog(activity,
                this, imageLoader);
        imageSourceDialog.setCanceledOnTouchOutside(true);
        galleryPicker = new ImagePicker(activity);
        cameraPicker = new CameraImagePicker(this);
        disposables.add(App.getScreenCache().events()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof ProfileLabel) {
                        txtProfileBirth.setText(((ProfileLabel) o).getTitle());
                    }
                }));
    }

    /**
     * Routes every listed view to onClick. The spinner gets its own listener, which is the only
     * place the genderId field is changed.
     */
    private void bindListeners() {
        toolbar_edit.setOnClickListener(this);
        toolbar_back.setOnClickListener(this);
        txtEditHeader.setOnClickListener(this);
        txtEditAvatar.setOnClickListener(this);
        txtDeletAvatar.setOnClickListener(this);
        txtProfileBirth.setOnClickListener(this);
        imgMarker.setOnClickListener(this);
        imgMyLocation.setOnClickListener(this);
        txtAddress.setOnClickListener(this);

        spProfileGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the selected position to an id through genderOptions. This relies on
                // genderOptions being the list given to the adapter in bindProfile.
                genderId = genderOptions.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * The chosen images arrive in onImagesChosen once onActivityResult submits the gallery result.
     */
    private void openGallery() {
        galleryPicker.setImagePickerCallback(this);
        galleryPicker.allowMultiple();
        galleryPicker.pickImage();
        galleryPicker.setCacheLocation(400);
        galleryPicker.shouldGenerateThumbnails(true);
    }

    /**
     * Copies the camera target into centerLatLng only if the camera-idle listener has already set
     * it once.
     */
    private void updateCenterLocation() {
        if (centerLatLng == null || googleMap == null) return;
        centerLatLng = new LatLng(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);
    }

    private void openCamera() {
        cameraPicker.setDebugglable(true);
        cameraPicker.setCacheLocation(400);
        cameraPicker.setImagePickerCallback(this);
        cameraPicker.shouldGenerateMetadata(true);
        cameraPicker.shouldGenerateThumbnails(true);
        // The returned path is stored so the captured file can be found again if the picker has to
        // be recreated.
        cameraPath = cameraPicker.pickImage();
    }

    /**
     * Sends the form only when validateInputs passes. If it fails, the field-required message
     * appears as a snackbar, next to any error already set on a field.
     */
    private void saveProfile() {
        if (validateInputs()) {
            // The avatar goes as "avatar" and the header as "avatar_thumb". Each part is dropped
            // below when its path is still empty, so the File objects are only used for picked
            // images.
            MultipartBody.Part imgAvatar = MultipartBody.Part.createFormData(
                    "avatar",
                    new File(this.avatarPath).getName(),
                    RequestBody.create(
                            MediaType.parse("image/*"),
                            new File(this.avatarPath)));

            MultipartBody.Part imgHeader =
                    !headerPath.equals("") ? MultipartBody.Part.createFormData(
                            "avatar_thumb",
                            new File(this.headerPath).getName(),
                            RequestBody.create(
                                    MediaType.parse("image/*"),
                                    new File(this.headerPath))) : null;

            // The group id goes in a one-element list, and String.valueOf turns it into the text
            // "[7]" for id 7. Other ids are sent as plain numbers, where 0 means none.
            List<Integer> regionIds = new ArrayList<>();
            regionIds.add(userGroupId);
            // The parts are sent as text in this order: name, family, email, phone, birth date,
            // the delete flag, gender, region, city and province ids, then group list, avatar and
            // header. The presenter receives them in that order.
            presenter.updateProfile(
                    CommonUtils.toRequestBody(edtName.getText().toString()),
                    CommonUtils.toRequestBody(edtFamily.getText().toString()),
                    CommonUtils.toRequestBody(edtEmail.getText().toString()),
                    CommonUtils.toRequestBody(edtPhone.getText().toString()),
                    CommonUtils.toRequestBody(txtProfileBirth.getText().toString()),
                    CommonUtils.toRequestBody(avatarDeleted ? "1" : "0"),
                    CommonUtils.toRequestBody(String.valueOf(genderId)),
                    CommonUtils.toRequestBody(String.valueOf(zoneRegionId)),
                    CommonUtils.toRequestBody(String.valueOf(regionId)),
                    CommonUtils.toRequestBody(String.valueOf(provinceId)),
                    CommonUtils.toRequestBody(String.valueOf(regionIds)),
                    avatarPath.equals("") ? null : imgAvatar,
                    headerPath.equals("") ? null : imgHeader);
        } else {
            SnackbarHelper.showMessage(activity, toolbar_edit, error_field_required);
        }

    }

    /**
     * Copies the user's saved values into the fields and labels. Values that are null, or the
     * literal text "null", show as empty. Any exception is only logged, so a malformed profile can
     * leave the form partly filled.
     */
    private void bindProfile(Profile profile) {
        try {
            if (profile.getResults() != null && profile.getResults().getUser() != null) {
                this.user = profile.getResults().getUser();
                // This local variable shadows the field, so the field genderId is set only by the
                // spinner listener.
                int genderId = user.getGender() != null ? user.getGender().getId() : 0;
                this.provinceId = user.getProvince() != null ? user.getProvince().getId() : 0;
                this.regionId = user.getCity() != null ? user.getCity().getId() : 0;
                this.zoneRegionId = user.getRegion() != null ? user.getRegion().getId() : 0;
                // The saved group goes back unchanged unless another is picked.
                if (user.getUser_groups_guild() != null && user.getUser_groups_guild().size() > 0) {
                    this.userGroupId = user.getUser_groups_guild().get(0).getId();
                    txtGroup.setText(user.getUser_groups_guild().get(0).getTitle());
                }
                txtZone.setText(user.getRegion() != null ? user.getRegion().getTitle() : "");
                txtState.setText(user.getProvince() != null ? user.getProvince().getTitle() : "");
                txtCity.setText(user.getCity() != null ? user.getCity().getTitle() : "");
                edtName.setText(user.getFirst_name() != null ? user.getFirst_name() : "");
                edtFamily.setText(user.getLast_name() != null ? user.getLast_name() : "");
                txtProfileSugg.setText(user.getReagent() != null ? suggestedCode + " " +
                        user.getReagent().getFirst_name() + " " + user.getReagent().getLast_name() : "");
                txtMobile.setText(user.getMobile());
                edtPhone.setText(user.getTel() != null && !user.getTel().equals("null") ? user.getTel() + "" : "");
                txtProfileBirth.setText(user.getBirth_date() != null && !user.getBirth_date()
                        .equals("null") ? user.getBirth_date() + "" : "");
                edtEmail.setText(user.getEmail() != null && !user.getEmail().equals("null") ? user.getEmail() : "");
                // Shows the address text from the first entry of the first saved address, if that
                // text is non-empty.
                txtAddress.setText(user.getAddresses() != null && user.getAddresses().size() > 0
                        && !user.getAddresses().get(0).getResults().getAddress().get(0).getAddress().equals("") ?
                        user.getAddresses().get(0).getResults().getAddress().get(0).getAddress() : "");
                if (user.getAvatar() != null) {
                    imageLoader.load(user.getAvatar()).into(imgAvatar);
                }
                // The spinner is filled only when gender options come with the profile. The saved
                // gender is then selected by matching its title.
                if (profile.getResults().getComplete_options() != null) {
                    ArrayAdapter<Gender> adapter = new ArrayAdapter<>(
                            activity,
                            R.layout.item_spiner,
                            profile.getResults().getComplete_options().getGender());
                    genderOptions = profile.getResults().getComplete_options().getGender();
                    adapter.setDropDownViewResource(R.layout.item_spiner);
                    spProfileGender.setAdapter(adapter);
                    if (user.getGender() != null) {
                        CommonUtils.selectSpinnerItem(spProfileGender, user.getGender().getTitle());
                    }
                }
            }
        } catch (Exception e) {
            Log.d(tag, "getProfile: " + e);
        }
    }

    /**
     * Checks name, then family, then email, and stops at the first failure so only that field
     * shows an error. Email is optional and is checked for format only when it is not empty.
     */
    private boolean validateInputs() {
        String name = edtName.getText().toString();
        String family = edtFamily.getText().toString();
        String email = edtEmail.getText().toString();
        String phone = edtPhone.getText().toString();
        if (CommonUtils.isEmptyOrPadded(name)) {
            edtName.setError(error_field_required);
            return false;
        } else {
            edtName.setError(null);
        }
        if (CommonUtils.isEmptyOrPadded(family)) {
            edtFamily.setError(error_field_required);
            return false;
        } else {
            edtFamily.setError(null);
        }

        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            edtEmail.setError(error_Email_check);
            return false;
        } else {
            edtEmail.setError(null);
        }

        return true;
    }

    /**
     * Opens the province sheet with the current province id. The pick returns as a ProvinceBase
     * event handled in onCreate.
     */
    @OnClick(R.id.provinceListSheet)
    void state() {
        ProvinceListSheet provinceListSheet = ProvinceListSheet.newInstance(this.provinceId);
        provinceListSheet.show(getSupportFragmentManager(), provinceListSheet.getTag());
    }

    /**
     * A city can be chosen only after a province, because the city sheet needs provinceId to list
     * its cities.
     */
    @OnClick(R.id.cityListSheet)
    void city() {
        if (this.provinceId != 0) {
            CityStateListSheet cityStateListSheet = CityStateListSheet.newInstance(
                    this.regionId, this.provinceId);
            cityStateListSheet.show(getSupportFragmentManager(), cityStateListSheet.getTag());
        }
    }

    /**
     * Passes the current group id. The pick returns as a UserGroupBase event.
     */
    @OnClick(R.id.userListSheet)
    void userGroup() {
        int id = userGroupId;
        UserGroupListSheet userGroupListSheet = UserGroupListSheet.newInstance(
                id, 13);
        userGroupListSheet.show(getSupportFragmentManager(), userGroupListSheet.getTag());
    }

    /**
     * A region can be chosen only once a city is set, since the region sheet is opened for
     * regionId.
     */
    @OnClick(R.id.txtZone)
    void zone() {
        if (this.regionId != 0) {
            RegionListSheet regionListSheet = RegionListSheet.newInstance(
                    this.zoneRegionId, regionId);
            regionListSheet.show(getSupportFragmentManager(), regionListSheet.getTag());
        }

    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Always stores the newest fix. The camera animates to it at zoom 15 only when
     * needsInitialZoom is true, and the flag is cleared so that happens once.
     */
    @Override
    public void onLocationChanged(Location location) {
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        Log.d(tag, "onLocationChanged: " + currentLatLng);
        if (needsInitialZoom) {
            needsInitialZoom = false;
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f), 2000, null);
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Runs when getMapAsync finishes. Without a location permission it returns before the client,
     * style and listeners are set up, so mapReady stays false and the location buttons do nothing.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // A small zoom step is applied before the permission check, so it happens even when the
        // method returns early.
        googleMap.moveCamera(CameraUpdateFactory.zoomIn());
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        buildApiClient();
        map.setMapType(1);
        // The map style comes from a raw resource. A parse failure is only logged, and the default
        // style stays.
        boolean success = map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
        if (!success) {
            Log.d(tag, "Style parsing failed.");
        }
        // Centering waits until the map has loaded. mapReady is set just before the call so
        // centerOnLastLocation can pass its check.
        googleMap.setOnMapLoadedCallback(() -> {
            if (googleMap == null) return;

            Log.d(tag, "onMapLoaded: ");
            mapReady = true;
            centerOnLastLocation();
        });
        if (googleMap != null)
            googleMap.setOnCameraIdleListener(() -> {
                if (googleMap == null) return;
                centerLatLng = new LatLng(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);
            });

    }

    @Override
    public void setPresenter(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String error) {
        CommonUtils.closeWithSlideAnimation(activity);
        SnackbarHelper.showMessage(activity, toolbar_edit, error);
    }

    @Override
    public void showError() {
        SnackbarHelper.showMessage(activity, toolbar_edit, activity.getResources().getString(R.string.serverErorr));
    }

    /**
     * Starts high-accuracy updates every 7 s, at most every 5 s, delivered to onLocationChanged.
     * This needs the coarse location permission. The settings request built here is not sent
     * anywhere.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(7000L);
            mLocationRequest.setFastestInterval(5000L);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder LocationSettingsBuilder = new LocationSettingsRequest.Builder();
            LocationSettingsBuilder.addLocationRequest(mLocationRequest);
            LocationSettingsBuilder.build();
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, mLocationRequest, this);
        }
    }


    @Override
    public void onError(String error) {

    }

    /**
     * The loop runs once per chosen image, but each pass stores the first image's original path.
     * That path goes to the header or avatar field, depending on editingHeader, and is previewed
     * with the image loader.
     */
    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Log.d(tag, "onImagesChosen: " + list.get(i).getDisplayName());
                if (editingHeader) {
                    headerPath = list.get(0).getOriginalPath();
                    imageLoader.load(headerPath).into(imgHeader);
                } else {
                    avatarPath = list.get(0).getOriginalPath();
                    imageLoader.load(avatarPath).into(imgAvatar);
                }
            }

        }
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    /**
     * Index 0 of the image source dialog opens the camera and index 1 opens the gallery. Any other
     * index does nothing.
     */
    @Override
    public void onAttachSelected(int i) {
        switch (i) {
            case 0:
                openCamera();
                break;
            case 1:
                openGallery();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed picks are ignored, so the stored image paths stay unchanged.
        if (resultCode == RESULT_OK) {
            // 3111: image picked from the gallery, 4222: image taken with the camera
            if (requestCode == 3111) {
                if (galleryPicker == null) {
                    galleryPicker = new ImagePicker(this);
                    galleryPicker.setImagePickerCallback(this);
                }
                galleryPicker.submit(data);
            } else if (requestCode == 4222) {
                // A recreated camera picker must be reinitialised with cameraPath before submit so
                // it can find the captured file.
                if (cameraPicker == null) {
                    cameraPicker = new CameraImagePicker(this);
                    cameraPicker.setImagePickerCallback(this);
                    cameraPicker.reinitialize(cameraPath);
                }
                cameraPicker.submit(data);
            }
        }

    }

    /**
     * Leaves at once when the avatar was neither deleted nor replaced. Text, location and header
     * edits alone do not trigger the save prompt. Choosing "yes" saves, and the screen stays open
     * until the presenter replies.
     */
    @Override
    public void onBackPressed() {
        if (imageSourceDialog != null && imageSourceDialog.isShowing()) {
            imageSourceDialog.dismiss();
        }
        if (!avatarDeleted && avatarPath.equals("")) {
            CommonUtils.closeWithSlideAnimation(activity);
        } else new AlertDialog.Builder(activity, 5)
                .setMessage(activity.getResources().getString(R.string.isProfileEdit))
                .setPositiveButton(activity.getResources().getString(R.string.yes), (dialog, which) -> {
                    saveProfile();
                    dialog.dismiss();
                })
                .setNegativeButton(activity.getResources().getString(R.string.no), (dialog, which) -> {
                    onBackPressed();
                    CommonUtils.closeWithSlideAnimation(activity);
                    dialog.dismiss();
                }).show();
    }

    /**
     * Dispatches clicks by view id for the toolbar, the image actions, the birth date, the address
     * and the two map buttons. The address-management id has no action.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.toolbar_menu) {
            onBackPressed();
        } else if (id == R.id.toolbar_edit) {
            saveProfile();
        } else if (id == R.id.txtAddress) {
            // An address that is already shown opens the address screen with the first saved
            // address and "1". An empty address opens that screen with no address passed.
            if (!txtAddress.getText().toString().equals("")) {
                if ((this.profile.getResults().getUser().getAddresses() != null) && (this.profile.
                        getResults().getUser().getAddresses().size() > 0))
                    Navigator.navigateToAddress(this.activity, NewAddressActivity.class, true,
                            this.profile.getResults().getUser().getAddresses().get(0).getResults().getAddress().get(0), "1");
            } else Navigator.navigate(activity, NewAddressActivity.class, true);
        } else if (id == R.id.txtEditAvatar) {
            editingHeader = false;
            imageSourceDialog.show();
        } else if (id == R.id.txtEditHeader) {
            editingHeader = true;
            imageSourceDialog.show();
        } else if (id == R.id.txtDeletAvatar) {
            // Deleting only sets the flag and shows the empty avatar. Nothing is sent until the
            // profile is saved.
            new AlertDialog.Builder(activity, 5)
                    .setMessage(avatarDelet)
                    .setPositiveButton(activity.getResources().getString(R.string.yes), (dialog, which) -> {
                        avatarDeleted = true;
                        imgAvatar.setImageResource(R.drawable.empty_avatar);
                        dialog.dismiss();

                    })
                    .setNegativeButton(activity.getResources().getString(R.string.no), (dialog, which) -> dialog.dismiss()).show();
        } else if (id == R.id.txtProfileBirth) {
            // The date is not read here. A ProfileLabel event on the screen cache stream, handled
            // in initViews, updates the birth date text.
            CalenderView calenderView = new CalenderView();
            calenderView.show(getSupportFragmentManager(), calenderView.getTag());
        } else if (id == R.id.txt_AddressManagment) {

        } else if (id == R.id.img_mylocation) {
            centerOnLastLocation();
        } else if (id == R.id.center_marker)
            updateCenterLocation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusBar));
        }

        // Unwrapped before the views exist. It is bound only after ButterKnife.bind and initViews
        // have run.
        this.profile = Parcels.unwrap(getIntent().getParcelableExtra("model"));
        setContentView(R.layout.activity_profile_edit);
        this.activity = this;
        ButterKnife.bind(this);
        // MapView needs onCreate forwarded before getMapAsync. The other lifecycle methods below
        // forward the matching calls.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
        presenter = new EditProfilePresenterImpl(this,
                this, EditProfileApiDataSource.getInstance(apiService));
        initViews();
        bindListeners();
        if (this.profile != null) bindProfile(this.profile);
        // Picks from the province, city, region and group sheets arrive as events. Each type
        // updates its own id and label; another province also clears the city and zone, and
        // another city the zone.
        disposables.add(App.getScreenCache().events()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // A different province clears the city and region ids and labels. Choosing the
                    // same province again keeps them.
                    if (o instanceof ProvinceBase) {
                        ProvinceBase base = (ProvinceBase) o;
                        if (base.getId() != provinceId) {
                            regionId = 0;
                            zoneRegionId = 0;
                            txtCity.setText("");
                            txtZone.setText("");
                        }
                        provinceId = base.getId();
                        txtState.setText(base.getTitle() + "");
                    }
                    if (o instanceof CityBase) {
                        CityBase base = (CityBase) o;
                        // A different city clears only the region, which belongs to the city.
                        if (base.getId() != regionId) {
                            zoneRegionId = 0;
                            txtZone.setText("");
                        }
                        regionId = base.getId();
                        txtCity.setText(base.getTitle() + "");
                    }
                    if (o instanceof RegionBase) {
                        RegionBase base = (RegionBase) o;
                        zoneRegionId = base.getId();
                        txtZone.setText(base.getTitle() + "");
                    }
                    if (o instanceof UserGroupBase) {
                        UserGroupBase base = (UserGroupBase) o;
                        userGroupId = base.getId();
                        txtGroup.setText(base.getTitle() + "");
                    }
                }));
    }

    /**
     * Location updates are removed only while the client is connected. If it never connected,
     * updates were never requested.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (apiClient != null && apiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        mMapView.onPause();
        presenter.onRefresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions,
                                           @androidx.annotation.NonNull int[] grantResults) {
        // Request code 1 matches the request sent by requestPermissions.
        if (requestCode == 1) {
            // Only the first result is checked. If it was denied and may still be asked for,
            // every missing permission is asked for again.
            if ((grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    && permissions.length > 0
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                requestPermissions();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // The presenter gets onCancel on resume and onRefresh on pause. What those calls do
        // depends on its implementation.
        presenter.onCancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();

        // Dismissing the dialog on stop keeps it from staying on screen while the activity is not
        // visible.
        if (imageSourceDialog != null) {
            if (imageSourceDialog.isShowing()) imageSourceDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    public void onDestroy() {
        // Clearing the disposables stops both screen cache subscriptions, so no event can reach
        // the views after they are gone.
        disposables.clear();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
