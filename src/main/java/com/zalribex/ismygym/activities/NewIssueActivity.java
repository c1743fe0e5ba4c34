/*
 * Lets the user report an issue: it shows a satellite map centred on the selected center, finds
 * the device position, drops a draggable marker there, lets the user attach a cropped photo, and
 * posts it all to "incidencia/registrar". onCreate wires the views and asks for the map;
 * onMapReady configures it and requests fine-location permission, naming onUbicationPermissionsOk
 * as the method to run on success. That method either marks the center (GPS off) or builds and
 * starts fused location updates, whose callback places the marker. The marker, the first fix in
 * mLocation and the chosen image path are shared state that onSend reads when the form is sent.
 */
package com.zalribex.ismygym.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.ZSFragmentMap;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.partials.TextField;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.ismygym.utils.PreferenceUtils;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.ZSImageUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewIssueActivity extends MenuNotificationsParentActivity implements OnMapReadyCallback, LocationSource {

    /**
     * Update interval in milliseconds, so readings are asked for about ten times a second at
     * high-accuracy priority.
     */
    private final int LOCATION_REQUEST_INTERVAL = 100;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mCallback;
    /**
     * Holds only the first fix; it is set once and never replaced, so every later reading is
     * compared against this first one.
     */
    private Location mLocation = null;
    private GoogleMap mMap = null;
    /**
     * Set by the map through activate after setLocationSource(this); null before that and after
     * deactivate, in which case readings are not forwarded.
     */
    private OnLocationChangedListener mOnLocationChangedListener;
    /**
     * Set by onImageSelected; while null, no image entry is sent.
     */
    private String mImageTakenPath = null;
    /**
     * Null until setupMark runs; once set, onResume no longer restarts location updates, and its
     * current position is what onSend posts.
     */
    private Marker issueMarker;

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("notificar_incidencia");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_issue);

        ZSFragmentMap mapFragment = (ZSFragmentMap) getSupportFragmentManager().findFragmentById(R.id.mapIssue);
        // Without the map fragment there is no onMapReady, so no permission request, no location
        // updates and no marker.
        if (mapFragment != null) {
            final ScrollView scrollView = findViewById(R.id.scrollView);
            mapFragment.setListener(new ZSFragmentMap.OnTouchListener() {
                @Override
                public void onTouch() {
                    // Stops the enclosing ScrollView from taking the gesture, so dragging on the
                    // map pans the map instead of scrolling the page.
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
            });

            // onMapReady runs once the map is ready and starts the location flow.
            mapFragment.getMapAsync(this);
        }

        aq.id(R.id.imagePhoto).getView().setOnClickListener(v -> onPhotoClicked());
        aq.id(R.id.btnSend).text(AppUtils.getString("enviar")).getView().setOnClickListener(v -> onSend());

        ((AQuery) aq.id(R.id.textNewIssue)).text(AppUtils.getString("nueva_incidencia_descripcion"));
        ((AQuery) aq.id(R.id.textTitleUbication)).text(AppUtils.getString("selecciona_ubicacion"));
        ((AQuery) aq.id(R.id.textTitleImage)).text(AppUtils.getString("selecciona_imagen"));
        ((AQuery) aq.id(R.id.textTitleInsertData)).text(AppUtils.getString("informacion_adicional"));

        TextField fieldUbication = (TextField) aq.id(R.id.fieldUbication).getView();
        fieldUbication.setLabel(AppUtils.getString("ubicacion_incidencia"));
        fieldUbication.setHint(AppUtils.getString("ubicacion_incidencia_hint"));
        fieldUbication.setInput(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES);

        TextField fieldDescription = (TextField) aq.id(R.id.fieldDescription).getView();
        fieldDescription.setLabel(AppUtils.getString("descripcion_incidencia"));
        fieldDescription.setInput(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        EditText editDescription = fieldDescription.findViewById(R.id.editText);
        // Gives the multi-line description box a minimum height taken from the dimension resource.
        int height = getResources().getDimensionPixelOffset(R.dimen.dimen80);
        editDescription.setMinHeight(height);

        TextView labelTermsAccept = aq.id(R.id.label_accept_terms).getTextView();
        setCenterTerms(labelTermsAccept);
        labelTermsAccept.setLinkTextColor(AppColors.INSTANCE.getSecondary());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This does nothing until initLocationService has run after permission is granted. After
        // that, each resume registers the callback again until a marker has been placed.
        if (issueMarker == null) {
            startRequestingLocation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopRequestingLocation();
    }

    /**
     * Handle changes on the user location
     *
     * @param locationSource Listener to notify with new locations
     */
    @Override
    public void activate(OnLocationChangedListener locationSource) {
        mOnLocationChangedListener = locationSource;
    }

    /**
     * Handle changes on the user location
     */
    @Override
    public void deactivate() {
        mOnLocationChangedListener = null;
    }

    /**
     * Initialize the map fragment
     *
     * @param googleMap Map ready to be used
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        setupMap(mMap);
        setupInitialPosition(mMap);

        // On grant, the named method onUbicationPermissionsOk is invoked; the camera has already
        // been moved to the center by then.
        handlePermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, AppUtils.getString("justificacion_permiso_ubicacion"), "onUbicationPermissionsOk");
    }

    /**
     * Open the crop editor with the returned photo
     *
     * @param pictureFile Photo file
     */
    @Override
    protected void onPhotoReturned(File pictureFile) {
        String uriStr = Uri.fromFile(pictureFile).toString();
        // Only a non-empty URI string is passed to the crop screen, which is asked to crop to the
        // issue image size.
        if (!TextUtils.isEmpty(uriStr)) {
            Intent startIntent = new Intent(this, CropAvatarImageActivity.class);
            startIntent.putExtra("extraImageUriString", uriStr);
            startIntent.putExtra("extraCropSizeX", Constants.ISSUE_IMAGE_WIDTH);
            startIntent.putExtra("extraCropSizeY", Constants.ISSUE_IMAGE_HEIGHT);
            // Reuses the avatar request code for the crop result.
            startActivityForResult(startIntent, Constants.REQUEST_CODE_AVATAR_IMAGE);
        }
    }

    @Override
    protected void onImageSelected(String path) {
        super.onImageSelected(path);
        // Keeps the path so onSend can encode and upload the image later.
        mImageTakenPath = path;

        // Decodes the whole file at full size for the preview; decodeFile returns null if the file
        // cannot be decoded.
        Bitmap thumb = BitmapFactory.decodeFile(path);
        ((AQuery) aq.id(R.id.imagePhoto)).image(thumb);
    }

    /**
     * The user has given access permission for ubication usage
     */
    public void onUbicationPermissionsOk() {
        // The source must be set before enabling the my-location layer so the layer takes
        // positions from this activity rather than its own provider.
        mMap.setLocationSource(this);
        try {
            mMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            // If the permission is missing after all, loading is hidden and no location updates
            // are started.
            hideLoading();
            Log.d(TAG, Arrays.toString(e.getStackTrace()));
            return;
        }

        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // With GPS off no updates are requested and no loading is shown; the marker goes on the
        // selected center only when both coordinates exist, otherwise the map stays unmarked.
        if (!gpsEnabled) {
            CenterDto selectedCenter = getSelectedCenter();
            if (selectedCenter.getLatitude() != null && selectedCenter.getLongitude() != null) {
                setupMark(mMap, selectedCenter.getLatitude(), selectedCenter.getLongitude());
            }
            return;
        }

        // Loading stays visible until the first callback result or a report that location is
        // unavailable.
        showLoading();
        // Must run before startRequestingLocation, which does nothing while the client is null.
        initLocationService();
        startRequestingLocation();
    }

    /**
     * Init the location service system
     */
    private void initLocationService() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(LOCATION_REQUEST_INTERVAL);

        mCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Hides loading on every result, including null ones, so the spinner never
                // outlives the first callback.
                hideLoading();
                if (locationResult == null) {
                    return;
                }

                Location location = locationResult.getLastLocation();
                if (location == null) {
                    return;
                }

                // The first reading is only stored: it is neither forwarded nor marked, so placing
                // a marker needs at least two readings.
                if (mLocation == null) {
                    mLocation = location;
                    return;
                }

                if (mOnLocationChangedListener != null) {
                    // Feeds the map's my-location layer through the listener obtained in activate.
                    mOnLocationChangedListener.onLocationChanged(location);
                }

                // Stop updating once the change in degrees between readings is small enough
                double absLat = Math.abs(mLocation.getLatitude() - location.getLatitude());
                // Worked example against the first stored reading: latitude 40.000 to 40.010 gives
                // 0.01, and longitude −3.700 to −3.705 gives 0.005. The sum, 0.015, is below
                // 0.02, so updates stop.
                double absLng = Math.abs(mLocation.getLongitude() - location.getLongitude());
                double absError = absLat + absLng;

                // If readings keep differing from the first by 0.02 or more, updates continue
                // until onStop removes them.
                if (absError < .02) {
                    // The callback unregisters itself. The marker is then placed at the latest
                    // reading.
                    mFusedLocationClient.removeLocationUpdates(this);
                    setupMark(mMap, location.getLatitude(), location.getLongitude());
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);

                // Only the spinner is hidden; the updates stay registered and may still deliver
                // readings later.
                if (!locationAvailability.isLocationAvailable()) {
                    hideLoading();
                }
            }
        };
    }

    /**
     * Map display configuration
     *
     * @param mMap Map to configure
     */
    private void setupMap(GoogleMap mMap) {
        // Satellite view with zoom limited to levels 2 through 21.
        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setRotateGesturesEnabled(true);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        mMap.setMinZoomPreference(2);
        mMap.setMaxZoomPreference(21);
        mMap.setIndoorEnabled(true);

        // The drag callbacks do nothing; a dragged marker still changes the position that onSend
        // reads from issueMarker.
        mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
            }
        });
    }

    /**
     * Set first place to show on map
     *
     * @param mMap Map to move
     */
    private void setupInitialPosition(GoogleMap mMap) {
        // Only the camera moves here; no marker is placed until a location fix or the GPS-off
        // branch.
        CenterDto selectedCenter = PreferenceUtils.getSelectedCenter();
        Double latitud = selectedCenter.getLatitude();
        Double longitud = selectedCenter.getLongitude();

        if (latitud != null && longitud != null) {
            moveCamera(mMap, new LatLng(latitud, longitud));
        }
    }

    /**
     * Display marcker on provided location
     *
     * @param mMap      Map fragment reference
     * @param latitude  Latitude of the marker
     * @param longitude Longitude of the marker
     */
    private void setupMark(GoogleMap mMap, double latitude, double longitude) {
        // Removing the previous marker keeps at most one marker on the map.
        if (issueMarker != null) {
            issueMarker.remove();
        }

        LatLng latLng = new LatLng(latitude, longitude);
        issueMarker = mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(AppUtils.getString("ubicacion_incidencia"))
                .draggable(true));

        moveCamera(mMap, latLng);
    }

    /**
     * Display a specified position on the map
     *
     * @param mMap   Map fragment object
     * @param latLng Position to focus
     */
    private void moveCamera(GoogleMap mMap, LatLng latLng) {
        // The camera first jumps to the point at the current zoom, then animates to zoom 18 there.
        float zoom = 18f;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(cameraUpdate);
    }

    /**
     * Start location updates
     */
    private void startRequestingLocation() {
        // A null client means initLocationService never ran (no permission yet, or GPS was off),
        // so this is a no-op.
        if (mFusedLocationClient != null) {
            try {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mCallback, Looper.getMainLooper());
            } catch (SecurityException e) {
                // A revoked permission is logged and the spinner hidden instead of crashing.
                hideLoading();
                Log.d(TAG, Arrays.toString(e.getStackTrace()));
            }
        }
    }

    /**
     * End location updates
     */
    private void stopRequestingLocation() {
        // Called from onStop; onResume re-registers the same callback while no marker exists.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mCallback);
        }
    }

    /**
     * Handle when the photo image has been clicked
     */
    private void onPhotoClicked() {
        showDialogChooseImageSource();
    }

    /**
     * Handle when the send button has been clicked
     */
    private void onSend() {
        // Checks run in order: location text, accepted terms, then connectivity; each failure
        // shows a dialog and returns before loading is shown.
        String ubication = ((TextField) aq.id(R.id.fieldUbication).getView()).getText();
        if (TextUtils.isEmpty(ubication)) {
            showDialogMessage(AppUtils.getString("error_form_incompleto"));
            return;
        }

        if (!aq.id(R.id.check_accept_terms).getCheckBox().isChecked()) {
            showDialogMessage(AppUtils.getString("debe_aceptar_terminos"));
            return;
        }

        if (!AppUtils.testConnection(this)) {
            showDialogMessage(AppUtils.getString("sin_conexion_a_internet"), AppUtils.getString("conexion_a_internet_necesaria"));
            return;
        }

        showLoading();

        // Coordinates are sent only when a marker exists, and the image only when one was chosen;
        // the description is sent even when empty.
        Map<String, Object> map = new HashMap<>();
        if (issueMarker != null) {
            map.put("latitud", issueMarker.getPosition().latitude);
            map.put("longitud", issueMarker.getPosition().longitude);
        }

        if (mImageTakenPath != null) {
            Map<String, Object> imageMap = new HashMap<>();
            imageMap.put("name", "imagen_incidencia.png");
            // The image is read from the saved path at send time and sent Base64-encoded under a
            // fixed file name.
            imageMap.put("base64", ZSImageUtils.encodeToBase64(mImageTakenPath, 75));
            map.put("imagen", imageMap);
        }

        map.put("ubicacion", ubication);
        map.put("descripcion", ((TextField) aq.id(R.id.fieldDescription).getView()).getText());

        EmptyDto emptyDto = new EmptyDto();
        // The request body is the map built above; the success path ignores the returned data.
        emptyDto.post("incidencia/registrar", map, null, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                // On success the confirmation dialog closes the activity when its button is
                // pressed.
                hideLoading();
                showDialogMessage("", AppUtils.getString("incidencia_enviada_correctamente"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                // The loading indicator is cleared on errors too, and the form stays open for
                // another attempt.
                hideLoading();
                // The server's message is shown, not the endpoint.
                showDialogMessage(responseInfo);
            }
        });
    }
}
