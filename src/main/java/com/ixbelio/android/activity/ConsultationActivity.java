package com.ixbelio.android.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui3.LocationSettingsChecker;
import app.ui3.DialogUtils;

import com.fenlelia.leku.LocationPickerActivity;
import com.ixbelio.akzo_reimbursement.pojo.MapDetailsModel;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Filter;
import com.ixbelio.android.model.Issue;
import com.ixbelio.android.model.OfflineConsultationHospital;
import com.ixbelio.android.model.Online;
import com.ixbelio.android.model.Relation;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.ResponseOfflineDoctorList;
import com.ixbelio.android.model.ResponsePrediction;
import com.ixbelio.android.model.ResponsePrereqs;
import com.ixbelio.android.model.ResponseSuggestion;
import com.ixbelio.android.model.Vertical;
import com.ixbelio.android.presenter.NearbyDoctorPresenter;
import com.ixbelio.android.presenter.OnlineDoctorPresenter;
import com.ixbelio.android.searchui.MaterialSearchBar;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.melsania.helper.model.Prediction;
import com.melsania.helper.model.RecentSearchLocation;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import rx.subscriptions.CompositeSubscription;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.ui.listeners.SuggestionListener;

import app.feedback2.AddDoctorRequestFragment;

import app.location.dialog.ChooseLocationDialog;
import app.location.dialog.PredictionSelectionListener;

import app.billing.callbacks.ActionListener;

import api.endpoints.ApiUrls;

import billdialog.DatePickerFragment;

import results.FetchResult;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import analytics2.ActivityHelper;

import app.dashboard.SearchResultsController;

public class ConsultationActivity extends AppCompatActivity implements ConsultationSearchClickListener, MaterialSearchBar.OnSearchActionListener, DatePickerDialog.OnDateSetListener, ActionListener, PredictionSelectionListener, SuggestionListener, RoomInstance.LocationListener2, NearbyDoctorPresenter.StatusListener, AddDoctorRequestFragment.OpenLocationPickerListener {
    public static final String TAG = "ConsultationActivity";
    // Most recently created instance of this screen
    public static Activity currentActivity;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.search_bar)
    MaterialSearchBar searchBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    LinearProgressIndicator progressBar;
    @BindView(R.id.place_name)
    TextView place_name;
    @BindView(R.id.dark_parent)
    View dark_parent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backArrow)
    AppCompatImageView backArrow;
    @BindView(R.id.add_doctor)
    TextView add_doctor;
    @BindView(R.id.button_location)
    Button button_location;
    @BindView(R.id.no_location_layout)
    View no_location_layout;
    @BindView(R.id.change_location)
    LinearLayout change_location;
    @BindView(R.id.bottom_doctor)
    LinearLayout bottom_doctor;
    @BindView(R.id.request_intimation_button)
    View request_intimation_button;
    @BindView(R.id.request_intimation_layout)
    View request_intimation_layout;


    List<Vertical> verticals;
    AddDoctorRequestDialog specialistDialog;
    AddDoctorRequestFragment doctorListDialog;

    boolean isSpecialistFlow;
    boolean isIntimationEnabled;
    boolean isEmpanelled;
    boolean allowAddDoctor;
    boolean hasIllnessCategory;
    boolean isSearchInHistory;
    boolean isVoiceSearch;

    /**
     * Replaced by initScreen and fetchPlaceName, and null until one of them runs; onPause acts on
     * whichever instance is current.
     */
    private CompositeSubscription subscription;

    private FusedLocationProviderClient locationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private boolean isLocationEnabled = false;

    private rx.subjects.PublishSubject<String> searchSubject;
    private Subscriber<ResponseSuggestion> suggestionSubscriber;

    List<Relative> relatives;
    List<Relation> relations;

    List<Issue> issues = new ArrayList<>();
    Vertical selectedVertical;

    /**
     * Null until a location fix or a selected prediction sets them.
     */
    Double latitude;
    Double longitude;
    String lastSearchTerm;
    UserInfo userInfo;
    Filter filter;
    String searchMode;
    List<String> lastSuggestions;
    /**
     * In-memory history that is written back to prefs; lastSuggestions holds the last copy read
     * from prefs.
     */
    private List<String> searchHistory;
    Prediction selectedPrediction;
    boolean isOverlayShown;

    /**
     * Starts empty in onCreate and is replaced whenever the database reports recent locations.
     */
    List<RecentSearchLocation> recentLocations;

    ChooseLocationDialog chooseLocationDialog;
    RoomInstance roomDatabase;
    Relative selectedRelative;

    SearchResultsController resultsAdapter;
    OnlineDoctorPresenter prereqPresenter;
    NearbyDoctorPresenter placePredictionPresenter;

    public void setSelectedRelative(Relative relative) {
        this.selectedRelative = relative;
    }

    /**
     * On grant, a prediction passed in the intent with a non-empty place name wins over the device
     * location. On denial the content is hidden behind the no-location layout.
     */
    private void requestLocationPermission() {
        Permissions.check(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, null, null, new PermissionHandler() {

            @Override
            public void onDenied(Context context, ArrayList<String> arrayList) {
                no_location_layout.setVisibility(View.VISIBLE);
                parent.setVisibility(View.GONE);
                Toast.makeText(ConsultationActivity.this, "Turn on location to find Doctors near you", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onGranted() {
                no_location_layout.setVisibility(View.GONE);
                parent.setVisibility(View.VISIBLE);
                if (selectedPrediction != null && !selectedPrediction.getPlaceName().isEmpty()) {
                    place_name.setText(selectedPrediction.getPlaceName());
                    initScreen(selectedPrediction.getLatitude(), selectedPrediction.getLongitude());
                } else {
                    requestLastLocation();
                }
            }
        });

    }

    /**
     * Below API 24 only the single configuration locale exists. From then on the first preferred
     * locale is used.
     */
    public static Locale getCurrentLocale(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().locale;
        } else {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
    }

    /**
     * True for empty or whitespace-only text.
     */
    private boolean isSearchEmpty(EditText editText) {
        String trim = editText.getText().toString().trim();
        return trim.length() <= 0;
    }

    /**
     * searchMode is whatever onCreate left it as. Both failure handlers hide the progress bar
     * shown at subscription.
     */
    private void loadPrereqs() {
        subscription.add(prereqPresenter.buildPrereqsRequest(false, searchMode)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                })
                .doOnError(this::onPrereqsError)
                .subscribe(this::onPrereqsLoaded, this::onPrereqsFailed));
    }

    /**
     * The subscriber must exist before the pipeline is built because it is passed in at the end.
     */
    private void setupSuggestionSearch() {

        createSuggestionSubscriber();

        searchSubject
                .debounce(0L, TimeUnit.MILLISECONDS)
                .switchMap(new rx.functions.Func1<String, rx.Observable<ResponseSuggestion>>() {

                    @Override
                    public rx.Observable<ResponseSuggestion> call(String s) {
                        // latitude and longitude are read per term, not at setup, so a later
                        // location change applies to the next query without rebuilding the
                        // pipeline.
                        return OkHttpRequests.getRequest(ApiUrls.clinicAutoSuggestUrl(s, latitude, longitude), ResponseSuggestion.class)
                                .subscribeOn(rx.schedulers.Schedulers.io());
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(suggestionSubscriber);
    }

    /**
     * A null last location means no cached fix, so live updates are requested instead.
     * locationCallback removes them again after its first usable fix.
     */
    private void onLocationReceived(Location location) {
        if (location != null)
        {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            updatePlaceFromAddress(location.getLatitude(), location.getLongitude());
            initScreen(location.getLatitude(), location.getLongitude());
        } else {
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    private void createSuggestionSubscriber() {
        suggestionSubscriber = new Subscriber<ResponseSuggestion>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseSuggestion response) {
                dark_parent.setClickable(false);
                progressBar.setVisibility(View.GONE);

                if (lastSuggestions != null) {
                    lastSuggestions.clear();
                }

                // History is re-read from prefs on every response, so the membership check
                // reflects what was last saved, not what this screen has typed.
                lastSuggestions = new Gson().fromJson(Visit.getInstance().getPrefs().getLastSearch(), List.class);

                // When nothing is stored yet the current term is not appended. Either way the
                // whole in-memory searchHistory is written back below.
                if (lastSuggestions != null) {
                    if (!lastSuggestions.contains(searchBar.getText().toString())) {
                        searchHistory.add(searchBar.getText().toString());
                        isSearchInHistory = false;
                    } else {
                        isSearchInHistory = true;
                    }
                } else {
                    isSearchInHistory = false;
                }
                String historyJson = new Gson().toJson(searchHistory);
                Visit.getInstance().getPrefs().setLastSearch(historyJson);


                // Results are shown only for a "success" message with at least one suggestion. Any
                // other response takes the no-results branch below.
                if (response.message.equalsIgnoreCase("success") && response.suggestions.size() > 0) {
                    resultsAdapter.showSuggestions(
                            response.suggestions,
                            selectedRelative,
                            "offline",
                            latitude,
                            longitude,
                            selectedPrediction,
                            searchBar.getText().toString(),
                            isSearchInHistory,
                            isVoiceSearch,
                            ConsultationActivity.this,
                            isIntimationEnabled
                    );
                    request_intimation_layout.setVisibility(View.GONE);
                    bottom_doctor.setVisibility(View.GONE);
                    if (allowAddDoctor || isEmpanelled) {
                        if (isIntimationEnabled) {
                            bottom_doctor.setVisibility(View.GONE);
                        } else {
                            bottom_doctor.setVisibility(View.VISIBLE);
                        }
                    } else {
                        bottom_doctor.setVisibility(View.GONE);
                    }


                } else {
                    JSONObject eventSearchConsultation = new JSONObject();
                    try {
                        eventSearchConsultation.put("screenName", getString(R.string.verticalOfflineScreen));
                        eventSearchConsultation.put("category", getString(R.string.gaCategoryOfflineConsult));
                        eventSearchConsultation.put("label", "No Result Found");
                        eventSearchConsultation.put("searchTerm", searchBar.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Visit.getInstance().trackEvent("Offline Appointments Search Option Clicked", eventSearchConsultation);
                    // Intimation users get an emptied list and the request prompt. Otherwise the
                    // add-doctor bar is offered when allowed, or else a no-results state.
                    if (isIntimationEnabled) {
                        resultsAdapter.clearModels();
                        request_intimation_layout.setVisibility(View.VISIBLE);
                    } else {
                        if (isEmpanelled || allowAddDoctor) {
                            bottom_doctor.setVisibility(View.VISIBLE);
                        } else {
                            request_intimation_layout.setVisibility(View.GONE);
                            resultsAdapter.showNoResults();
                            bottom_doctor.setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
    }

    private void onPrereqsError(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        Log.d(TAG, throwable.getMessage());
    }

    /**
     * A null response or any message other than "Success" (case-insensitive) leaves all
     * prerequisite state as it was.
     */
    private void onPrereqsLoaded(ResponsePrereqs responsePrereqs) {
        if (responsePrereqs == null) {
            return;
        }

        if (responsePrereqs.message.equalsIgnoreCase("Success")) {


            if (!responsePrereqs.allowSearch) {
                searchBar.setVisibility(View.GONE);
            }
            // Falls back to an empty Filter so the "filter" extra passed to SpecialistListActivity
            // is never null after a successful load.
            filter = new Filter();
            if (responsePrereqs.filters != null)
                filter = responsePrereqs.filters;

            // verticals and relations are copied into fresh lists. The add-doctor dialogs read
            // these fields when opened.
            verticals = new ArrayList<>();
            verticals.addAll(responsePrereqs.verticals);

            isEmpanelled = responsePrereqs.empanel;
            allowAddDoctor = responsePrereqs.addDoctor;
            hasIllnessCategory = responsePrereqs.illnessCategory;
            relations = new ArrayList<>();
            relations.addAll(responsePrereqs.relations);


            progressBar.setVisibility(View.GONE);

            resultsAdapter.showVerticals(responsePrereqs);

            // The add-doctor bar shows only when adding or empanelment is allowed and intimation
            // is off. The same rule is applied after suggestions arrive.
            if (allowAddDoctor || isEmpanelled) {
                if (isIntimationEnabled) {
                    bottom_doctor.setVisibility(View.GONE);
                } else {
                    bottom_doctor.setVisibility(View.VISIBLE);
                }
            } else {
                bottom_doctor.setVisibility(View.GONE);
            }
        }
    }

    private void onPrereqsFailed(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        Log.d(TAG, throwable.getMessage());
    }

    private void onPredictionLoaded(ResponsePrediction responsePrediction) {
        if (responsePrediction.status.equalsIgnoreCase("Ok")) {
            String address = responsePrediction.results.get(0).getFormatted_address();
            // Only the first result is used. Longer addresses are cut to 25 characters plus "
            // ...", so a 30-character address shows its first 25 characters followed by " ...".
            place_name.setText(address.length() > 25 ? address.substring(0, 25) + " " + "..." : address);
        }
    }

    /**
     * Fallback naming used when the geocoder fails or gives a blank name. Errors are only printed,
     * leaving the current text in place.
     */
    private void fetchPlaceName(Double lat, Double lng) {
        subscription = new CompositeSubscription();
        subscription.add(placePredictionPresenter.fetchPlacePredictions(lat, lng)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(error -> {
                    logStackTrace(error);

                }).subscribe(this::onPredictionLoaded, error -> {
                    logPredictionError(error);
                }));
    }

    private static void logPredictionError(Throwable error) {
        error.printStackTrace();
    }

    private static void logStackTrace(Throwable error) {
        error.printStackTrace();
    }

    void openIntimationOnboarding() {
        Intent intent = IntimationOnboardingActivity.Companion.createIntent(this, 1);
        startActivity(intent);
    }

    /**
     * Returns silently when neither fine nor coarse location is granted, so callers must have
     * asked for permission first.
     */
    private void requestLastLocation() {
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        locationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                onLocationReceived(location);
            }

        });

    }

    private void updatePlaceFromAddress(double latitude, double longitude) {
        Geocoder gcd = new Geocoder(this, Locale.ENGLISH);
        List<Address> addresses = null;
        try {
            addresses = gcd.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            // On a geocoder failure addresses stays null, so only the network lookup runs and
            // selectedPrediction is left unchanged.
            fetchPlaceName(latitude, longitude);
            e.printStackTrace();
        }

        if (addresses != null && addresses.size() > 0) {
            Log.d("mytag", "address: " + addresses.get(0));
            if (addresses.get(0).getSubLocality() != null && !addresses.get(0).getSubLocality().isEmpty()) {
                place_name.setText(addresses.get(0).getSubLocality());
            } else {
                String address = addresses.get(0).getAddressLine(0);
                String[] addressData = address.split(",");
                // With no sub-locality, the second comma-separated part of the first address line
                // is used. For example, "12 Main Rd, Indiranagar, Bengaluru" gives " Indiranagar",
                // keeping the leading space since split does not trim. A line with no comma is
                // shown whole.
                place_name.setText(addressData.length > 1 ? addressData[1] : address);
            }
            // fetchPlaceName answers later, so the prediction built below still carries the text
            // shown at this moment.
            if (place_name.getText() == null || place_name.getText().toString().isEmpty()) {
                fetchPlaceName(latitude, longitude);
            }
            selectedPrediction = new Prediction(null, null, null, place_name.getText().toString(), null, latitude, longitude, null);
        }
    }

    /**
     * Runs again for every location fix or grant, and each call rebuilds the search subject,
     * presenter, adapter and suggestion pipeline and reloads prerequisites. Coordinates are stored
     * last; this is fine because the suggestion request reads latitude and longitude only when a
     * term arrives.
     */
    private void initScreen(Double latitude, Double longitude) {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setTitle("");
        mToolbar.setSubtitle("");
        searchSubject = rx.subjects.PublishSubject.create();

        prereqPresenter = new OnlineDoctorPresenter(this, this, null);
        subscription = new CompositeSubscription();
        resultsAdapter = new SearchResultsController(ConsultationActivity.this, this, getSupportFragmentManager(), this);
        recyclerView.setAdapter(resultsAdapter);
        prereqPresenter.loadRelatives(false);
        loadPrereqs();
        setupSuggestionSearch();

        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void setOverlayVisible(boolean isVisible) {
        if (isVisible) {
            dark_parent.setClickable(true);
            isOverlayShown = false;
            dark_parent.setBackgroundColor(getResources().getColor(R.color.transparentBlack));
        } else {
            dark_parent.setClickable(false);
            isOverlayShown = true;
            dark_parent.setBackgroundColor(0);
        }
    }

    @Override
    public void onPrereqsReceived(ResponsePrereqs responsePrereqs) {

    }

    @Override
    public void onDoctorSelected(DoctorList doctorList) {

    }

    /**
     * Location fields are updated before the recent-list check, so an already-known place still
     * becomes the active location. No screen rebuild happens; later suggestion requests pick up
     * the new coordinates.
     */
    @Override
    public void onPredictionSelected(Prediction y1) {
        Visit.getInstance().openChat("Offline Appointments Change Location Option Click", ConsultationActivity.this);
        this.selectedPrediction = y1;
        latitude = y1.getLatitude();
        longitude = y1.getLongitude();
        place_name.setText(y1.getPlaceName());
        if (y1.getPlaceName() != null) {
            // Only remember places not already in the recent list
            for (int i = 0; i < recentLocations.size(); i++) {
                if (recentLocations.get(i).getKeyWord().equals(y1.getPlaceName())) {
                    return;
                }
            }

            // The result replaces recentLocations through onRecentSearchLocationsLoaded.
            roomDatabase.searchLocations(y1.getPlaceName(), this);

        }
    }

    @Override
    public void onSearchConfirmed(CharSequence text) {

    }

    @Override
    public void onRetry() {
        if (isIntimationEnabled) {
            openIntimationOnboarding();
        }
    }

    @Override
    public void onRelativesLoaded(List<Relative> list, boolean changeAppointment) {
        relatives = new ArrayList<>();
        relatives.addAll(list);
    }

    @Override
    public void onRecentSearchLocationsLoaded(List<RecentSearchLocation> recentSearchLocations) {
        recentLocations = recentSearchLocations;
    }

    @Override
    public void onDoctorsLoaded(ResponseOfflineDoctorList responseOfflineDoctorList, List<OfflineConsultationHospital> offlineConsultationHospitalList) {

    }

    @Override
    public void onOnlineChosen(Online online, boolean clickedFromDoctorDetail) {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * Code 1 starts voice search and code 3 closes the search bar. Other codes are ignored.
     */
    @Override
    public void onButtonClicked(int buttonCode) {
        switch (buttonCode) {
            case 1:
                startVoiceSearch();
                break;
            case 3:
                searchBar.disableSearch();
                break;
        }
    }

    /**
     * issues is cleared on every selection, so SpecialistListActivity always receives an empty
     * issue list from this screen.
     */
    @Override
    public void onVerticalSelected(Vertical vertical) {
        issues.clear();
        selectedVertical = new Vertical();
        selectedVertical = vertical;

        JSONObject eventOfflineConsult = new JSONObject();
        try {
            eventOfflineConsult.put("screenName", getString(R.string.verticalOfflineScreen));
            eventOfflineConsult.put("category", getString(R.string.gaCategoryOfflineConsult));
            eventOfflineConsult.put("verticalName", vertical.verticalName);
            eventOfflineConsult.put("verticalId", vertical.verticalId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent("Offline Appointments Doctor Type Selected", eventOfflineConsult);


        // Screens with illness categories go to the sub-issue picker; the rest go straight to the
        // specialist list.
        if (hasIllnessCategory) {
            Intent intent = OfflineConsultSubIssuesActivity.Companion.createIntent(this, lastSearchTerm, "clinic", null, vertical, selectedRelative, selectedPrediction, latitude, longitude);
            startActivity(intent);
        } else {


            Intent intent = new Intent(ConsultationActivity.this, SpecialistListActivity.class);
            intent.putExtra("type", "clinic");
            intent.putExtra("vertical", vertical);
            // The cast selects the Serializable overload of putExtra; issues is created as an
            // ArrayList.
            intent.putExtra("issue", (Serializable) issues);
            intent.putExtra("relative", selectedRelative);
            intent.putExtra("filter", filter);
            intent.putExtra("lat", latitude);
            intent.putExtra("lng", longitude);
            if (selectedPrediction != null)
                intent.putExtra("prediction", selectedPrediction);
            startActivity(intent);
        }
    }

    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void onSuggestionClicked(String suggestion) {

    }

    /**
     * Request code 9999 is read back in onActivityResult, which takes the first recognised phrase.
     */
    public final void startVoiceSearch() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", getCurrentLocale(this));
        startActivityForResult(intent, 9999);
    }

    /**
     * Dismissal retries the device location fix.
     */
    @Override
    public void onDismissed() {

        requestLastLocation();
    }

    public void onCitySelected(String city) {

    }

    public void onLocationSelected(String location) {

    }

    /**
     * The chosen date comes back through onDateSet, and dates before tomorrow cannot be picked.
     */
    @Override
    public void onDismiss() {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setMinDateTomorrow(true);
        datePickerFragment.show(getSupportFragmentManager(), "mytag");
    }

    /**
     * Uses request code 10123, which onActivityResult routes to the visible add-doctor dialog.
     */
    @Override
    public void openLocationPicker() {
        Intent locationPickerIntent = new LocationPickerActivity.Builder()
                .withLocation(latitude, longitude)
                .withGeolocApiKey("YOUR_GEOLOC_API_KEY")
                .withDefaultLocaleSearchZone()
                .withSearchZone("INDIA_COUNTRY_CODE")
                .withUserNavigatingFromOPDFlow(true)
                .withSatelliteViewHidden()
                .withGeolocApiKey("YOUR_GEOLOC_API_KEY")
                .withMapStyle(R.raw.leku_style_string)
                .withGoogleTimeZoneEnabled()
                .withUnnamedRoadHidden()
                .withVoiceSearchHidden()
                .build(ConsultationActivity.this);

        locationPickerIntent.putExtra("layouts_to_hide", "");

        startActivityForResult(locationPickerIntent, 10123);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Only RESULT_OK is handled. The request codes are 1001, which marks location as enabled;
     * 9999, voice search from startVoiceSearch; and 10123, the map picker from openLocationPicker.
     */
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        if (i2 == RESULT_OK) {
            if (i == 1001) {
                isLocationEnabled = true;
            } else if (i == 9999 && intent != null) {
                // Voice search result
                List stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                    searchBar.enableSearch();
                    isVoiceSearch = true;
                    // isVoiceSearch is set before the text so the suggestions produced by this
                    // text are tagged as voice input. Setting the text feeds the typing-driven
                    // search below.
                    searchBar.getSearchEditText().setText((CharSequence) stringArrayListExtra.get(0));
                }
            } else if (i == 10123) {
                // Location picked on the map
                MapDetailsModel mapDetailsModel = new MapDetailsModel(intent.getDoubleExtra("latitude", 0),
                        intent.getDoubleExtra("longitude", 0),
                        intent.getStringExtra("placeName"),
                        intent.getStringExtra("address"),
                        intent.getStringExtra("zipcode"),
                        intent.getStringExtra("place_id"),
                        intent.getStringExtra("selectedCity"),
                        intent.getStringExtra("selectedState"),
                        intent.getStringExtra("selectedDistrict"));

                Log.d("mytag", "mapDetailsModel: " + mapDetailsModel);

                if (specialistDialog != null && specialistDialog.isVisible()) {
                    specialistDialog.setMapDetails(mapDetailsModel);
                } else if (doctorListDialog != null && doctorListDialog.isVisible()) {
                    doctorListDialog.showMapDetails(mapDetailsModel);
                }

            }
        }
    }

    /**
     * Order matters here: searchMode and isSpecialistFlow are overwritten to "find" and true
     * before requestLocationPermission, which can reach initScreen and loadPrereqs, so
     * prerequisites are always requested in "find" mode.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_consultation);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        roomDatabase = ((Visit) getApplication()).roomInstance;
        recentLocations = new ArrayList<>();
        roomDatabase.getAllRecentSearchLocation(ConsultationActivity.this);
        isIntimationEnabled = Visit.getInstance().getPrefs().getIntimationFlag();
        searchMode = "treat";
        currentActivity = this;
        isSpecialistFlow = getIntent().getBooleanExtra("specialist", false);
        selectedPrediction = (Prediction) getIntent().getSerializableExtra("prediction");
        placePredictionPresenter = new NearbyDoctorPresenter(app.ui3.ApiServiceProvider.Companion.createApiService(this), this);
        searchBar.setOnSearchActionListener(this);
        searchHistory = new ArrayList<>();
        // Gson with List.class gives an untyped list; the stored history is a JSON array of
        // strings.
        lastSuggestions = new Gson().fromJson(Visit.getInstance().getPrefs().getLastSearch(), List.class);

        // searchHistory is seeded from prefs so that saves from the suggestion handler keep
        // earlier entries.
        if (lastSuggestions != null && !lastSuggestions.isEmpty()) {
            searchHistory.addAll(lastSuggestions);
        }


        if (lastSuggestions != null && !lastSuggestions.isEmpty()) {
            searchBar.setLastSuggestions(lastSuggestions);
        }

        // These two assignments replace the values set above, including the "specialist" extra
        // read from the intent.
        isSpecialistFlow = true;
        searchMode = "find";
        Visit.getInstance().openChat(getResources().getString(R.string.verticalOfflineScreen), this);
        bottom_doctor.setVisibility(View.GONE);
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo info, FetchResult result) {
                if (info != null) {
                    userInfo = info;

                    // A DOB that is null, empty or the literal text "null" counts as missing.
                    if ((Visit.getInstance().getPrefs().getDob() == null) || Visit.getInstance().getPrefs().getDob().isEmpty() || Visit.getInstance().getPrefs().getDob().equalsIgnoreCase("null")) {
                        Dialog dialog = DialogUtils.createDobDialog(ConsultationActivity.this, userInfo);
                        dialog.show();
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

                                // Back on the DOB dialog closes the whole screen, not just the
                                // dialog, so the flow cannot continue without a DOB.
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    finish();
                                    dialog.dismiss();
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });
                    }
                }
            }
        });
        add_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // allowAddDoctor takes precedence over empanelment. When neither is set the tap
                // does nothing.
                if (allowAddDoctor) {
                    specialistDialog = new AddDoctorRequestDialog(verticals);
                    specialistDialog.setLongitude(longitude);
                    specialistDialog.setLatitude(latitude);
                    specialistDialog.setRelatives(relatives);
                    if (selectedRelative != null) {
                        specialistDialog.setSelectedRelative(selectedRelative);
                    }
                    specialistDialog.setRelations(relations);
                    specialistDialog.show(getSupportFragmentManager(), AddDoctorRequestDialog.class.getSimpleName());
                } else if (isEmpanelled) {
                    doctorListDialog = new AddDoctorRequestFragment(ConsultationActivity.this, verticals);
                    doctorListDialog.setLatitude(latitude);
                    doctorListDialog.setLongitude(longitude);
                    doctorListDialog.show(getSupportFragmentManager(), "TAG");
                }
            }
        });
        // Tapping the overlay clears its tint and closes the search bar.
        dark_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dark_parent.setClickable(false);
                dark_parent.setBackgroundColor(0);
                searchBar.disableSearch();
            }
        });

        dark_parent.setClickable(false);

        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy with a 10 s interval and a 5 s fastest interval. Only the first delivered
        // fix matters, since the callback unregisters itself.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsChecker checker = new LocationSettingsChecker(this);
        checker.checkLocationSettings(
                new LocationSettingsChecker.ResultCallback() {
                    @Override
                    public void onResult(boolean locationEnabled) {
                        isLocationEnabled = locationEnabled;
                    }
                });


        button_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestLocationPermission();
            }
        });
        request_intimation_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openIntimationOnboarding();
            }
        });

        requestLocationPermission();

        // Only the first non-null location is used: it sets the coordinates, names the place,
        // builds the screen and then stops further updates. A null entry switches to the
        // no-location layout instead.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        updatePlaceFromAddress(location.getLatitude(), location.getLongitude());
                        initScreen(location.getLatitude(), location.getLongitude());
                        initScreen(location.getLatitude(), location.getLongitude());
                        if (locationClient != null) {
                            locationClient.removeLocationUpdates(locationCallback);
                        }
                    } else {
                        no_location_layout.setVisibility(View.VISIBLE);
                        parent.setVisibility(View.GONE);
                        Toast.makeText(ConsultationActivity.this, "Turn on location to find Doctors near you", Toast.LENGTH_LONG).show();
                    }
                }
            }
        };


        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Debounced search as the user types
        com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(searchBar.getSearchEditText())
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent>() {
                    @Override
                    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent textChangeEvent) {

                        if (!isSearchEmpty(searchBar.getSearchEditText())) {


                            // Queries that reduce to "dr" once all non-word characters (spaces
                            // included) are removed are ignored, so "Dr." or "d r" start no
                            // request while "Dr. Rao" (which becomes "DrRao") does. The compare
                            // ignores case.
                            if (searchBar.getText().length() > 0 && !searchBar.getText().trim().replaceAll("\\W+", "").
                                    equalsIgnoreCase("dr")) {
                                resultsAdapter.clearModels();
                                progressBar.setVisibility(View.VISIBLE);
                                searchSubject.onNext(searchBar.getText());
                                dark_parent.setBackgroundColor(0);
                                dark_parent.setClickable(true);
                                searchBar.hideSuggestionsList();
                                bottom_doctor.setVisibility(View.GONE);
                            } else if (searchBar.getText().toString().length() == 0) {
                                bottom_doctor.setVisibility(View.GONE);
                                lastSearchTerm = "";
                            }


                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    }
                });
        change_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject object = new JSONObject();
                try {
                    object.put("screenName", getString(R.string.verticalOfflineScreen));
                    object.put("category", getString(R.string.gaCategoryOfflineConsult));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Offline Appointments Change Location", object);
                chooseLocationDialog = ChooseLocationDialog.Factory.newInstance(recentLocations, true);
                chooseLocationDialog.show(getSupportFragmentManager(), "ChooseLocationDialog");
            }
        });
    }

    /**
     * month is zero-based as DatePicker delivers it, which matches Calendar, so it is set
     * unchanged. Only doctorListDialog receives the formatted date.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String myDate = simpleDateFormat.format(calendar.getTime());

        doctorListDialog.setAppointmentDate(myDate);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (subscription != null) {
            subscription.clear();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
