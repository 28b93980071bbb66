/*
 * Screen for adding a new address or editing one handed over in the intent. The user types an
 * address and a phone number, picks a city from a bottom sheet, and pans a map so that its centre,
 * under a fixed marker, becomes the saved point. onCreate builds the presenter, unpacks any
 * address from the intent and binds the views; once a location permission is held, it sets up the
 * map and a location client. The map's ready and loaded callbacks connect the client, style the
 * map and move the camera to the last device fix, a fallback point or the stored address, and each
 * camera stop records the centre. City picks arrive as events on the app's screen cache, and
 * saving hands an AddressRequest to the presenter, whose replies return through the NewAddressView
 * callbacks.
 */
package com.brivedex.pakhshvip.features.activities.address;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.AddressBase;
import com.brivedex.pakhshvip.Models.BaseModel.CityBase;
import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.address.AddressRequest;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Sheets.citySheet.CityListSheet;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.app.util.GpsUtils;
import com.brivedex.pakhshvip.data.RefreshEvent;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewAddressActivity extends BaseActivity implements View.OnClickListener,
        NewAddressView,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {
    private final String tag = NewAddressActivity.class.getSimpleName();

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindView(R.id.img_mylocation)
    ImageView imgMyLocation;
    @BindView(R.id.center_marker)
    ImageView imgMarker;
    @BindView(R.id.NestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.layer_next)
    RelativeLayout layer_next;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.txtCity)
    TextView txtCity;

    @BindString(R.string.error_field_required)
    String error_field_required;
    @BindString(R.string.addressAdd)
    String addressAdd;
    /**
     * Stored coordinates and id of the address being edited; they stay 0 for a new address.
     */
    private double lat;
    private double lng;
    private int addressId;

    /**
     * Set to this in onCreate only after the presenter is built, and used as the Context by the
     * helpers below.
     */
    private NewAddressActivity activity;
    private ProgressDialog progressDialog;

    private GoogleApiClient googleApiClient;
    /**
     * Subscription to city pick events, disposed in onDestroy.
     */
    private io.reactivex.disposables.Disposable cityEvents;

    private boolean isFirstLocation;

    private GoogleMap googleMap;

    /**
     * Assigned in initMap; moveToLastLocation reads it only after the map has loaded, which
     * requires initMap to have run.
     */
    private LocationManager locationManager;

    private String cityName;
    private String addressText;
    private String phone;
    private int cityId;
    /**
     * Device fix or fallback point used for camera moves; it is not the point that gets saved.
     */
    private LatLng selectedLatLng;
    /**
     * Map centre at the last camera stop and the point sent on save. Until the camera first stops
     * it is null, and the request carries 0 for both coordinates.
     */
    private LatLng selectedLatLng2;
    /**
     * Both location permissions; requestLocationPermissions asks only for those not yet granted.
     */
    private String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    ApiInterface apiInterface;
    private NewAddressPresenter presenter;
    /**
     * Set by the map-loaded callback; before that, moveToLastLocation leaves the camera alone.
     */
    private boolean mapLoaded;
    /**
     * True until the first fallback, which is the only one that also asks the user to enable GPS.
     */
    private boolean showDefaultLocation = true;


    /**
     * Needs the bound views, so it runs after ButterKnife.bind; for a new address the three
     * sources are still null.
     */
    private void fillFields() {
        edtAddress.setText(addressText);
        edtPhone.setText(phone);
        txtCity.setText(cityName);
    }

    /**
     * Builds and connects the client at most once. Both initLocation and onMapReady call it, and
     * the null check stops the second call from making another client. Connection results arrive
     * in onConnected or onConnectionFailed.
     */
    private synchronized void connectGoogleApi() {
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(LocationServices.API);
            googleApiClient = builder.build();
            googleApiClient.connect();
        }
    }

    private void requestLocationPermissions() {
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            // Request code 1 is the one that onRequestPermissionsResult acts on.
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
        }
    }


    /**
     * Returns without moving when neither location permission is granted or the client isn't
     * connected yet, so an early tap on the my-location button does nothing.
     */
    private void moveToLastLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (googleApiClient == null || !googleApiClient.isConnected()) {
            return;
        }
        // getLastLocation can return null, for instance when no fix has been obtained yet.
        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (mapLoaded) {
            Log.d(tag, "getLastLocation: " + location);
            if (location != null && googleMap != null) {
                selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(selectedLatLng, 14.0f);
                // A 1 ms animation, so the camera in effect jumps to the fix at zoom 14.
                googleMap.animateCamera(cameraUpdate, 1, null);
            } else {
                // With GPS on but no fix yet, the camera is not moved; the fallback below is used
                // only when the GPS provider is off.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Without a fix and with GPS off, fall back to a default location.
                    if (showDefaultLocation) {
                        GpsUtils.requestEnableGps(activity);
                        showDefaultLocation = false;
                        selectedLatLng = new LatLng(36.2873745, 59.6147718);
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(selectedLatLng, 14.0f);
                        googleMap.animateCamera(cameraUpdate, 100, null);
                    } else if (location == null && !showDefaultLocation) {
                        selectedLatLng = new LatLng(36.2873745, 59.6147718);
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(selectedLatLng, 14.0f);
                        googleMap.animateCamera(cameraUpdate, 100, null);
                    }
                }
            }
        }
    }


    /**
     * Checks the address first and checks the phone only once the address passes, so at most one
     * field shows an error at a time. The passing field's old error is cleared. For example, with
     * both fields empty, only the address field is marked and the method returns false.
     */
    private boolean validateInputs() {
        String address = edtAddress.getText().toString();
        String phone = edtPhone.getText().toString();
        EditText viewToRequestFocus = null;
        if (CommonUtils.isEmptyOrPadded(address)) viewToRequestFocus = edtAddress;
        else {
            edtAddress.setError(null);
            if (CommonUtils.isEmptyOrPadded(phone)) viewToRequestFocus = edtPhone;
            else edtPhone.setError(null);
        }
        if (viewToRequestFocus != null) {
            viewToRequestFocus.setError(error_field_required);
            return false;
        } else
            return true;
    }


    /**
     * Prepares a progress dialog the user cannot dismiss, and subscribes to the screen cache bus
     * for city picks.
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void initData() {
        toolbar_title.setText(addressAdd);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        cityEvents = App.getScreenCache()
                .events()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Other event types on the shared bus are ignored; a CityBase updates both the
                    // label and the cityId that the save request sends.
                    if (event instanceof CityBase) {
                        txtCity.setText("" + ((CityBase) event).getTitle());
                        cityId = ((CityBase) event).getId();
                    }
                });

    }

    /**
     * Each listener is this activity, so every tap goes through onClick; the my-location button is
     * wired separately in initLocation.
     */
    private void setClickListeners() {
        layer_next.setOnClickListener(this);
        toolbar_back.setOnClickListener(this);
        txtCity.setOnClickListener(this);
        imgMarker.setOnClickListener(this);
    }

    /**
     * Sets up the map only while none exists and GpsUtils reports maps as available. The MapView
     * lifecycle is driven by hand here, with onCreate(null) and onResume before getMapAsync, which
     * later calls onMapReady.
     */
    private void initMap() {

        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        if (googleMap == null && GpsUtils.isMapAvailable(activity)) {


            if (mMapView != null) {
                mMapView.onCreate(null);
                mMapView.onResume();
                mMapView.getMapAsync(this);
            }

            // An overlay view takes every touch, since onTouch always returns true, and reroutes
            // it. A double tap zooms in one level, a single finger is passed to the MapView for
            // panning, and multi-finger gestures go through the scale detector.
            findViewById(R.id.helperView).setOnTouchListener(new View.OnTouchListener() {
                // Latest per-event scale from the pinch detector, read in onTouch.
                private float scaleFactor = 1.0f;
                private final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                    // Consume double taps; onTouch handles the zoom itself.
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        return true;
                    }
                });
                private final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        scaleFactor = detector.getScaleFactor();
                        return true;
                    }
                });

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (gestureDetector.onTouchEvent(event)) {
                        googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                    } else if (event.getPointerCount() == 1) {
                        mMapView.dispatchTouchEvent(event);
                    } else {
                        if (scaleGestureDetector.onTouchEvent(event)) {
                            // Applies one fifth of the zoom change a raw pinch would imply, to
                            // damp it. Example: zoom 15 and scaleFactor 1.1 give (16.5 - 15) / 5 =
                            // 0.3 levels in; a factor below 1 gives a negative step and zooms out.
                            googleMap.moveCamera(CameraUpdateFactory.zoomBy(
                                    ((googleMap.getCameraPosition().zoom * scaleFactor) -
                                            googleMap.getCameraPosition().zoom)
                                            / 5));
                        }
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Keeps the map and zooms in one step first. Without either location permission it stops
     * there, skipping the client connection, the styling and the camera listeners.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.animateCamera(CameraUpdateFactory.zoomIn());

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        connectGoogleApi();
        // 1 is GoogleMap.MAP_TYPE_NORMAL.
        map.setMapType(1);
        // A style that fails to parse is only logged; the map keeps its default look.
        boolean success = map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));

        if (!success) {
            Log.d(tag, "Style parsing failed.");
        }

        // Runs when the map has finished rendering; only from here on can moveToLastLocation move
        // the camera, since it checks mapLoaded.
        googleMap.setOnMapLoadedCallback(() -> {
            if (googleMap != null) {
                Log.d(tag, "onMapLoaded: ");
                mapLoaded = true;
                moveToLastLocation();
                // In edit mode this zooms to the stored address. Because it is issued after
                // moveToLastLocation, its 2-second animation replaces the move to the device fix.
                // A new address has no stored point (0,0) and keeps the device fix.
                if (getIntent().getExtras() != null) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15.0f);
                    googleMap.animateCamera(cameraUpdate, 2000, null);
                }
            }
        });

        if (googleMap != null) {

            googleMap.setOnCameraMoveStartedListener((int i) -> {
            });

            // Each time the camera comes to rest, the centre under the fixed marker becomes the
            // point that a save sends.
            googleMap.setOnCameraIdleListener(() -> {
                if (googleMap != null)
                    selectedLatLng2 = new LatLng(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);
            });
        }

    }

    /**
     * Re-reads the current map centre on a marker tap, but only once a first camera stop has set
     * selectedLatLng2.
     */
    private void updateSelectedLatLng() {
        if (selectedLatLng2 != null && googleMap != null) {
            selectedLatLng2 = new LatLng(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);
        }
    }

    /**
     * Called from onCreate when a permission is already held, or after the user grants one; only
     * then does the my-location button get a listener.
     */
    private void initLocation() {
        initMap();
        connectGoogleApi();
        imgMyLocation.setOnClickListener(this);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Updates the device position with each fix; the camera follows only while isFirstLocation is
     * set.
     */
    @Override
    public void onLocationChanged(Location location) {
        selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());

        Log.d(tag, "onLocationChanged: " + selectedLatLng);

        if (isFirstLocation) {
            isFirstLocation = false;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15.0f);
            googleMap.animateCamera(cameraUpdate, 2000, null);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Shows the server's message, closes the screen with a slide animation and emits a
     * RefreshEvent on the same bus that carries city picks.
     */
    @Override
    public void onAddressSaved(Address address) {
        Toast.makeText(activity, "" + address.getUser_message(), Toast.LENGTH_SHORT).show();
        CommonUtils.closeWithSlideAnimation(activity);
        App.getScreenCache().emit(new RefreshEvent(true));
    }

    @Override
    public void setPresenter(NewAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String message) {
        SnackbarHelper.showMessage(activity, mMapView, message);
    }

    /**
     * Dismisses the progress dialog before showing the generic server error text.
     */
    @Override
    public void onServerError() {
        progressDialog.dismiss();
        SnackbarHelper.showMessage(activity, mMapView, activity.getResources().getString(R.string.serverErorr));
    }


    /**
     * Requires the coarse permission, then asks for high-accuracy updates every 7 s and no more
     * often than every 5 s. They go to onLocationChanged until onPause removes them.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(7000L);
            locationRequest.setFastestInterval(5000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            builder.build();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onRequestFinished() {

    }

    /**
     * Dispatches taps from the views wired in setClickListeners and initLocation.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layer_next:

                if (validateInputs()) {
                    // Any intent extras, not only a handed-over address, select edit mode, so
                    // addressId may still be 0 here.
                    if (getIntent().getExtras() != null) {
                        // The edit request carries addressId. Both save paths send the centre at
                        // the last camera stop, or 0 and 0 if the camera never stopped.
                        presenter.editAddress(
                                AddressRequest.create(
                                        addressId,
                                        /*district*/"",
                                        /*address*/ edtAddress.getText().toString(),
                                        /*regionId*/0,
                                        /*cityId*/  cityId,
                                        /*mobile*/ edtPhone.getText().toString(),
                                        selectedLatLng2 != null ? selectedLatLng2.latitude : 0,
                                        selectedLatLng2 != null ? selectedLatLng2.longitude : 0
                                ));
                    } else {
                        presenter.addNewAddress(
                                AddressRequest.create(
                                        /*district*/"",
                                        /*address*/edtAddress.getText().toString(),
                                        /*regionId*/0,
                                        /*cityId*/  cityId,
                                        /*mobile*/ edtPhone.getText().toString(),
                                        selectedLatLng2 != null ? selectedLatLng2.latitude : 0,
                                        selectedLatLng2 != null ? selectedLatLng2.longitude : 0
                                ));
                    }
                } else {
                    // Anchored to the address field, with the same required-field text that was
                    // set on the failing field.
                    SnackbarHelper.showMessage(activity, edtAddress
                            , error_field_required);
                }

                break;
            case R.id.toolbar_menu:
                onBackPressed();
                break;
            case R.id.img_mylocation:
                moveToLastLocation();
                break;
            case R.id.center_marker:
                updateSelectedLatLng();
                break;
            case R.id.txtCity:
                // The sheet gets the current cityId; its pick comes back as a CityBase event
                // handled in initData.
                CityListSheet citySheet =
                        CityListSheet.newInstance(cityId);
                citySheet.show(getSupportFragmentManager(), citySheet.getTag());
                break;
        }

    }

    /**
     * Order matters here. Injection must run before the repository gets apiInterface, and
     * AddressRepositoryImpl keeps whichever ApiInterface it receives first. Views are bound before
     * initData and fillFields touch them. Either location permission is enough to start the
     * location setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        setContentView(R.layout.activity_new_address);
        presenter = new AddressPresenterImpl(
                this,
                this,
                AddressRepositoryImpl.getInstance(apiInterface));
        // Loads the address to edit whenever one is handed over: the address list sends whichPage
        // "0", the profile "1".
        if (getIntent().getExtras() != null) {
            if (getIntent().getParcelableExtra("address") != null) {
                Parcelable parcelable = getIntent().getParcelableExtra("address");
                AddressBase address = (AddressBase) org.parceler.Parcels.unwrap(parcelable);
                // Without a city, the label falls back to a single space and the id to 0.
                cityName = address.getCityBase() != null ? address.getCityBase().getTitle() : " ";
                cityId = address.getCityBase() != null ? address.getCityBase().getId() : 0;
                // Concatenation with "" turns a null field into the text "null".
                addressText = "" + address.getAddress();
                phone = "" + address.getContact_number();
                String provinceId = "" + address.getId();
                lat = address.getLat();
                lng = address.getLng();
                addressId = address.getId();
            }
        }
        activity = this;
        ButterKnife.bind(this);
        initData();
        setClickListeners();
        fillFields();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        } else {
            requestLocationPermissions();
        }
    }

    @Override
    protected void onPause() {
        presenter.onRefresh();
        // Stops the fix stream while paused; updates are requested only in onConnected.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Only the first result is checked. On denial, location setup is skipped.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onCancel();
    }

    @Override
    protected void onDestroy() {
        // Ends the city event subscription so that later picks no longer reach this activity's
        // views.
        if (cityEvents != null) {
            cityEvents.dispose();
        }
        super.onDestroy();
    }
}
