package com.ixbelio.android.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.Button.Button;
import com.ixbelio.android.presenter.LocationPresenter;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import app.ui.listeners.FlagCallback;

import rx.Subscriber;

import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Asks for fine location and sends the location to the presenter. The result is always RESULT_OK,
 * and the outcome is carried in the "SUCCESS" boolean extra.
 */
public class RequestLocationActivity extends AppCompatActivity implements FlagCallback {

    private static final String TAG = "RequestLocationActivity";
    RxPermissions permissions;

    @BindView(R.id.cross)
    AppCompatImageButton cross;
    @BindView(R.id.parent)
    TextView parent;
    @BindView(R.id.big_image)
    AppCompatImageView bigImage;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.btn_permission)
    Button btnPermission;

    private LocationPresenter presenter;
    private Typeface boldFont, blackFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_location);
        ButterKnife.bind(this);

        boldFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        blackFont = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Black.otf");


        text1.setTypeface(boldFont);
        parent.setTypeface(boldFont);
        btnPermission.setTypeface(blackFont);

        btnPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocationPermission();
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports SUCCESS false under RESULT_OK, so callers must read the extra,
                // not the result code.
                Intent intent = new Intent();
                intent.putExtra("SUCCESS", false);
                setResult(RESULT_OK, intent);
                RequestLocationActivity.this.finish();
            }
        });

        Visit.getInstance().openChat(getResources().getString(R.string.requestLocationPermissionsScreen), this);


        permissions = new RxPermissions(this);
        presenter = new LocationPresenter(this);

        // Marked as shown as soon as the screen is created, whether or not permission is later
        // granted.
        Visit.getInstance().getUserPrefs().setLocationRequestShown(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void requestLocationPermission() {

        if (permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {

            sendLocationToServer();

        } else {
            permissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    Log.d(TAG, "onNext: take permissions: " + aBoolean);

                    // When aBoolean is true the send is started, but this block still sets SUCCESS
                    // false and finishes without waiting for it.
                    if (aBoolean) {
                        sendLocationToServer();
                    }

                    Intent intent = new Intent();
                    intent.putExtra("SUCCESS", false);
                    setResult(RESULT_OK, intent);
                    RequestLocationActivity.this.finish();
                }
            });
        }
    }

    private FusedLocationProviderClient locationClient;

    private void sendLocationToServer() {
        Log.d(TAG, "sendLocationToServer: ");

        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // Returns early, leaving the screen open with no result set, when both location checks
        // differ from PERMISSION_GRANTED.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        locationClient.getLastLocation().addOnSuccessListener(this, new com.google.android.gms.tasks.OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // A null location leaves the screen open with no result set.
                if (location != null) {

                    Log.d(TAG, "onSuccess: location: lat: " + location.getLatitude());
                    Log.d(TAG, "onSuccess: location: long: " + location.getLongitude());

                    // The location is handed to the presenter before the result is set and the
                    // screen closes.
                    presenter.sendLocation(location.getLatitude(), location.getLongitude());

                    Intent intent = new Intent();
                    intent.putExtra("SUCCESS", true);
                    setResult(RESULT_OK, intent);

                    RequestLocationActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onFlagChanged(boolean isLocationStored) {

        if (isLocationStored) {
            Log.d(TAG, "onLocationStored: Location Stored in DB");
        }

    }
}
