/*
 * Shows a screen for adding a timestamp: a live clock, a map of the device location, a remarks
 * field, a file attachment and a switch for including the location. The activity gathers input and
 * passes it to AddTimestampPresenter, which drives the clock through updateTime and sets the
 * switch through initLocationSwitch. Location comes from the fused location client, first the last
 * known fix and then continuous updates. Each fix is stored in mLocation, redraws the map and is
 * sent to the presenter while the switch is on. Clock updates run between onResume and onPause,
 * and location updates are removed in onDestroy.
 */
package com.lansario.lansario.ui.addtimestamp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.databinding.ActivityAddTimestampBinding;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.ui.parent.ParentRealmActivity;
import com.lansario.lansario.ui.settings.SettingsRealm;
import com.lansario.lansario.ui.timestamps.TimestampFormatParams;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.LoadImageUtils;
import com.lansario.lansario.utils.PopupUtils;

public class AddTimestampActivity extends ParentRealmActivity implements AddTimestampContract.View {

    private ActivityAddTimestampBinding binding;

    private AddTimestampPresenter mPresenter;

    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Latest fix, or null before one arrives or when the last known location is null. It is read
     * by the map, the switch listener and getLastKnownLocation.
     */
    private Location mLocation;

    /**
     * These four formatting values are loaded once in initTimeParams, before any clock update can
     * call setTimeText.
     */
    Typeface secondsFont;

    Typeface timestampFont;

    int timestampColor;

    String suffixSecondsString;

    /**
     * Forwards only a non-null latest location from each batch of results.
     */
    private LocationCallback locationUpdateListener = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                Location location = locationResult.getLastLocation();
                if (location != null) {
                    Functions.logD(TAG, "Location update: " + location.toString());
                    newLocationDetected(location);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddTimestampBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        // Permission is requested and location retrieval begins before the presenter exists.
        // initViews runs last, so initMap first draws whatever mLocation holds at that point.
        initTimeParams();
        requestLocationPermission();
        retrieveLocation();
        initPresenter();
        initToolbar();
        initViews();
    }

    private void initTimeParams() {
        secondsFont = Typeface.createFromAsset(getAssets(), "fonts/AvenirNextLTPro-Cn.otf");
        timestampFont = Typeface.createFromAsset(getAssets(), "fonts/AvenirNextLTPro-DemiCn.otf");
        timestampColor = ContextCompat.getColor(this, R.color.provider_title_text_dark_grey);
        suffixSecondsString = App.getInstance().getString(R.string.timestamps_second_suffix);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clock ticks only while the screen is in the foreground; onPause stops it.
        mPresenter.startTimeUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.stopTimeUpdates();
    }

    private void initToolbar() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        tvTitle.setAllCaps(true);
        tvTitle.setText(R.string.timestamps_add_timestamp);

        ImageButton btnBack = (ImageButton) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> mPresenter.onBackClicked());

        CustomButton btnSend = findViewById(R.id.btnSave);
        // The send action reaches the presenter only when Functions.isOnline reports a connection.
        btnSend.setOnClickListener(v -> {
            if (Functions.isOnline(AddTimestampActivity.this, true)) {
                mPresenter.onSendClicked();
            }
        });
    }

    private void initViews() {
        binding.etAddTimestampRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remarks are trimmed and pushed after every edit, so "  late " is stored as
                // "late".
                String remarks = s.toString().trim();
                mPresenter.setTimestampRemarks(remarks);
            }
        });

        binding.fvFileView.setOnAttachButtonClickListener(v -> mPresenter.attachFileClicked(getSupportFragmentManager()));
        binding.fvFileView.setOnFileRemovedListener(() -> mPresenter.removeTimestampAttachment());

        initMap();
    }

    /**
     * Splits the timestamp into a month-day line, a four-digit year line and a styled time text
     * built from the fonts, colour and seconds suffix.
     */
    private void setTimeText(long timestamp) {
        binding.tvAddTimestampMonthDay.setText(Functions.getTimestampAsString(timestamp, 131080));
        binding.tvAddTimestampYear.setText(Functions.getTimestampAsString(timestamp, "yyyy"));
        String timeText = Functions.getTimeText(timestamp);
        Spannable formattedTime = Functions.formatTimestampTime(new TimestampFormatParams(timeText,
                suffixSecondsString,
                timestampFont,
                secondsFont,
                timestampColor));
        binding.tvAddTimestampTime.setText(formattedTime);
    }

    private void initMap() {
        // Without a location, a placeholder image is shown and the pin is hidden instead of a map
        // tile.
        if (mLocation != null) {
            // Showing the map image tile with the location pin
            LoadImageUtils.loadGoogleStaticMap(this,
                    binding.ivAddTimestampMapImage,
                    String.valueOf(mLocation.getLatitude()),
                    String.valueOf(mLocation.getLongitude()));
            binding.ivAddTimestampMapPin.setVisibility(View.VISIBLE);
        } else {
            binding.ivAddTimestampMapImage.setImageResource(R.drawable.no_location_placeholder);
            binding.ivAddTimestampMapPin.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Location getLastKnownLocation() {
        return mLocation;
    }

    private void initPresenter() {
        baseRealm = new SettingsRealm();
        // The realm is kept in the parent's baseRealm field and also given to the presenter, which
        // reads the launch extras straight away.
        mPresenter = new AddTimestampPresenter(this, (SettingsRealm) baseRealm);
        mPresenter.handleIntent(getIntent().getExtras());
    }

    private void requestLocationPermission() {
        // The system prompt is shown directly unless a rationale is due for both permissions. Only
        // in that case is the explanation popup shown first, and its action then requests them.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // No need to explain
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    Constants.PERMISSION_REQ_LOCATION);
            return;
        }

        // Explain to the user why we need to check the location, and then request it
        PopupUtils.showPopup(this, R.string.add_timestamp_location_permission_title,
                R.string.add_timestamp_location_permission_message, (dialog, action) -> {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            Constants.PERMISSION_REQ_LOCATION);
                });
    }

    @Override
    public void updateTime(long timestamp) {
        // Presenter clock ticks may arrive off the main thread, so the text is set through
        // runOnUiThread.
        runOnUiThread(() -> setTimeText(timestamp));
    }

    @Override
    public void showSelectedFile(SUploadFileResult file) {
        binding.fvFileView.showFile(file);
    }

    @Override
    public void initLocationSwitch(boolean isSwitchChecked) {
        binding.swAddTimestampLocation.setChecked(isSwitchChecked);
        // Turning the switch on passes the current mLocation, and turning it off passes null, so
        // the presenter holds a location only while the switch is on.
        binding.swAddTimestampLocation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPresenter.setTimestampLocation(mLocation);
            } else {
                mPresenter.setTimestampLocation(null);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PERMISSION_REQ_LOCATION is the request code used in requestLocationPermission; only the
        // first result, for fine location, is checked.
        if (requestCode == Constants.PERMISSION_REQ_LOCATION) {
            if (grantResults.length > 0) {
                // If request is cancelled, the result arrays are empty.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted
                    retrieveLocation();
                    // Redraws with the current mLocation; fixes that arrive later from the newly
                    // started retrieval redraw it again.
                    initMap();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Presenter requests are cancelled before the activity is torn down.
        mPresenter.cancelRequests();
        super.onDestroy();

        // Stop location updates when Activity is no longer active
        if (mFusedLocationClient != null && locationUpdateListener != null) {
            mFusedLocationClient.removeLocationUpdates(locationUpdateListener);
            locationUpdateListener = null;
            mFusedLocationClient = null;
        }
    }

    private void retrieveLocation() {
        // Returns only when both permissions are denied; either one is enough to continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The client is created once and reused when retrieval runs again after a permission
        // grant.
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        }

        // retrieve last saved location
        retrieveLastKnownLocation(mFusedLocationClient);

        // register for location updates
        initLocationUpdateListener(mFusedLocationClient);
    }

    private void retrieveLastKnownLocation(FusedLocationProviderClient fusedLocationClient) {
        // retrieve last saved location
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        newLocationDetected(location);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Functions.logD(TAG, "Error trying to get last GPS location");
                e.printStackTrace();
            }
        });
    }

    private void initLocationUpdateListener(FusedLocationProviderClient fusedLocationClient) {
        // Setting parameters for location updates
        LocationRequest locationRequest = new LocationRequest();
        // Zero interval, fastest interval and displacement ask for high-accuracy updates as often
        // as the provider can deliver them, with no minimum movement.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(0); // Set the desired interval for active location updates, in milliseconds
        locationRequest.setFastestInterval(0); // Sets the fastest rate for active location updates, also in milliseconds
        locationRequest.setSmallestDisplacement(0); // Set the minimum displacement between location updates in meters

        // register for location updates
        fusedLocationClient.requestLocationUpdates(locationRequest, locationUpdateListener, null);
    }

    private void newLocationDetected(Location location) {
        // A null last-known fix is also stored here. It clears mLocation, shows the placeholder
        // and, with the switch on, hands null to the presenter.
        mLocation = location;
        // Use the updated location to display the map image tile with the location pin
        initMap();
        // update Timestamp object if location tracking is enabled by the user
        if (binding.swAddTimestampLocation.isChecked()) {
            mPresenter.setTimestampLocation(mLocation);
        }
    }

}
