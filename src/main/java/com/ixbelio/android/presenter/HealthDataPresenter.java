package com.ixbelio.android.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.HealthDataModel;
import com.ixbelio.android.model.ResponseHealthData;

import api.endpoints.ApiUrls;

import app.ui.listeners.HealthDataCallback;

import rx.subscriptions.CompositeSubscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends health readings and goals, and loads health data, for the view. In each handler-based
 * request the parsing step returns null for a reply it does not recognise or cannot read, and the
 * subscriber turns that null into onHealthDataRefresh.
 */
public class HealthDataPresenter extends BasePresenter {

    /**
     * Only fetchHealthData adds to this. The other requests are held through their own subscriber
     * fields.
     */
    CompositeSubscription subscriptions;
    private final String tag = HealthDataPresenter.class.getSimpleName();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss");
    private final HealthDataCallback view;
    /**
     * One field per request kind. Each call replaces only its own field, so a blood pressure call
     * never touches a pending weight subscriber.
     */
    private Subscriber<java.util.List<HealthDataModel>> healthDataSubscriber;
    private Subscriber<java.util.List<HealthDataModel>> bloodPressureSubscriber;
    private Subscriber<java.util.List<HealthDataModel>> bloodSugarSubscriber;
    private Subscriber<List<HealthDataModel>> bloodSugarValueSubscriber;
    private Subscriber<java.util.List<HealthDataModel>> stepGoalSubscriber;
    private Subscriber<java.util.List<HealthDataModel>> weightSubscriber;
    private Subscriber<java.util.List<HealthDataModel>> sleepSubscriber;
    /**
     * Sent only by storeBloodSugarWithType, as the "startConversation" body field.
     */
    private final boolean startConversation;
    private final Activity activity;

    public HealthDataPresenter(HealthDataCallback view, boolean startConversation, Activity activity) {
        this.view = view;
        this.startConversation = startConversation;
        this.activity = activity;
        this.subscriptions = new CompositeSubscription();
    }


    public void loadHealthData() {
        // This check must run before the field is reassigned below. Moved after it, it would reach
        // the new subscriber instead of the previous one.
        if (healthDataSubscriber != null && !healthDataSubscriber.isUnsubscribed())
            healthDataSubscriber.unsubscribe();

        healthDataSubscriber = new Subscriber<java.util.List<HealthDataModel>>() {
            @Override
            public void onCompleted() {

            }

            // A Throwable here is reported with onHealthDataSynced. The same holds in every
            // subscriber of this class.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onHealthDataSynced();
            }

            @Override
            public void onNext(java.util.List<HealthDataModel> healthDataModels) {
                // Null comes from the parsing step below when the message is not recognised or
                // reading the JSON failed.
                if (healthDataModels != null) {
                    view.onHealthDataModelsLoaded(healthDataModels);
                } else {
                    view.onHealthDataRefresh();
                }
            }
        };

        OkHttpRequests.getRequestHandler(ApiUrls.healthDataUrl, "GET_HEALTH_DATA")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<java.util.List<HealthDataModel>>>() {
                    @Override
                    public rx.Observable<java.util.List<HealthDataModel>> call(JSONObject jsonObject) {

                        Log.d(tag, "call: vitals: " + jsonObject.toString());

                        try {
                            JSONArray tokensArray;

                            // With "ftInfo" present its tokens are parsed. Without it an empty
                            // array is passed, so the parser always gets a tokens argument. A
                            // missing "message" or "healthData" throws JSONException and ends in
                            // the catch.
                            if (jsonObject.getString("message").equals("dataFound")
                                    && jsonObject.has("ftInfo")) {

                                tokensArray = jsonObject.getJSONArray("ftInfo");
                                return rx.Observable.just(HealthDataModel.parseTokensAndHealthData(jsonObject.getJSONArray("healthData"), tokensArray));
                            } else if (jsonObject.getString("message").equals("dataFound")) {

                                tokensArray = new JSONArray();
                                return rx.Observable.just(HealthDataModel.parseTokensAndHealthData(jsonObject.getJSONArray("healthData"), tokensArray));
                            } else if (jsonObject.getString("message").equals("serverError")) {
                                // On "serverError" the whole reply is parsed, not a "healthData"
                                // array.
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Any other message also ends here, giving the subscriber null and the
                        // view onHealthDataRefresh.
                        return rx.Observable.just(null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(healthDataSubscriber);
    }

    /**
     * Second path to healthDataUrl, with a typed response. Unlike loadHealthData, failures are
     * dropped and the view hears nothing.
     */
    public void fetchHealthData() {

        subscriptions.add(OkHttpRequests.getRequest(ApiUrls.healthDataUrl, ResponseHealthData.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .doOnError(HealthDataPresenter::ignoreFetchError)
                .subscribe(this::onHealthDataLoaded, HealthDataPresenter::ignoreFetchResponseError));
    }

    private static void ignoreFetchError(Throwable throwable) {

    }

    private void onHealthDataLoaded(ResponseHealthData response) {

        view.onHealthDataLoaded(response.healthData);
    }

    private static void ignoreFetchResponseError(Throwable throwable) {

    }

    /**
     * Records one sleep span given in epoch milliseconds. The "day" field is local midnight of the
     * date that holds endTime, in the device time zone, so a night is filed under the morning it
     * ends.
     */
    public void storeSleep(long startTime, long endTime) {

        // get startOfDay
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);
        // Example: an endTime at 07:15:42.500 gives a day of 00:00:00.000 on that date, 26,142,500
        // ms earlier.
        long startOfDay = endCalendar.getTimeInMillis();

        Log.d(tag, "startOfDay " + startOfDay);

        if (sleepSubscriber != null && !sleepSubscriber.isUnsubscribed())
            sleepSubscriber.unsubscribe();

        sleepSubscriber = new Subscriber<java.util.List<HealthDataModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onHealthDataSynced();
            }

            @Override
            public void onNext(java.util.List<HealthDataModel> healthDataModels) {
                // A non-null list here is always the empty list made below for an accepted sleep,
                // so it maps to onHealthDataEmpty rather than to loading models.
                if (healthDataModels != null) {
                    view.onHealthDataEmpty();
                } else {
                    view.onHealthDataRefresh();
                }
            }
        };

        JSONObject object = new JSONObject();
        try {
            object.put("startTime", startTime);
            object.put("endTime", endTime);
            object.put("day", startOfDay);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        OkHttpRequests.postRequestHandler(ApiUrls.sleepUrl, object, "STORE_SLEEP")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<java.util.List<HealthDataModel>>>() {
                    @Override
                    public rx.Observable<java.util.List<HealthDataModel>> call(JSONObject jsonObject) {

                        Log.d(tag, "call: " + jsonObject.toString());

                        try {
                            // "duplicateRequest" counts as accepted, so sending the same span
                            // again ends the same way as the first time.
                            if (jsonObject.getString("message").equals("sleepRecorded") || jsonObject.getString("message").equals("duplicateRequest")) {
                                return rx.Observable.just(new ArrayList<>());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Any other message, or a missing "message", gives null and
                        // onHealthDataRefresh.
                        return rx.Observable.just(null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sleepSubscriber);
    }

    /**
     * stepsGoal goes into the body as a JSON string but is stored locally as an int.
     */
    public void storeStepGoal(final String stepsGoal) {

        Log.d(tag, "stepGoal set: " + stepsGoal);

        if (stepGoalSubscriber != null && !stepGoalSubscriber.isUnsubscribed())
            stepGoalSubscriber.unsubscribe();

        stepGoalSubscriber = new Subscriber<java.util.List<HealthDataModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onHealthDataSynced();
            }

            @Override
            public void onNext(java.util.List<HealthDataModel> healthDataModels) {
                if (healthDataModels != null) {

                    // Runs for any non-null list, before the error check below. stepsGoal must
                    // parse as an int, or Integer.parseInt throws NumberFormatException here.
                    Visit.getInstance().getPreferences().setStepGoal(Integer.parseInt(stepsGoal));

                    // A reply that parses to exactly one model with a non-empty error message is
                    // an error. An empty error message, or any other list, is shown as data.
                    if (healthDataModels.size() == 1 && healthDataModels.get(0).getErrorMessage() != null) {
                        if (!healthDataModels.get(0).getErrorMessage().isEmpty()) {
                            view.onHealthDataError(healthDataModels.get(0).getErrorMessage());
                        } else {
                            view.onHealthDataModelsLoaded(healthDataModels);
                        }
                    } else {
                        view.onHealthDataModelsLoaded(healthDataModels);
                    }
                } else {
                    view.onHealthDataRefresh();
                }
            }
        };

        JSONObject object = new JSONObject();
        try {
            object.put("stepsGoal", stepsGoal);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }


        OkHttpRequests.postRequestHandler(ApiUrls.fitnessGoalsUrl, object, "STORE_STEP_GOAL")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<java.util.List<HealthDataModel>>>() {
                    @Override
                    public rx.Observable<java.util.List<HealthDataModel>> call(JSONObject jsonObject) {

                        Log.d(tag, "call: " + jsonObject.toString());

                        try {
                            // Unlike the other stores, every message other than "logged" is parsed
                            // from the whole object. Null comes only from a JSONException.
                            if (jsonObject.getString("message").equals("logged")) {
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject.getJSONArray("healthData")));
                            } else {
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return rx.Observable.just(null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepGoalSubscriber);
    }

    /**
     * Readings and the time go to the server as the given strings, with no check here.
     */
    public void storeBloodPressure(String diastolic, String systolic, String dateTime) {

        if (bloodPressureSubscriber != null && !bloodPressureSubscriber.isUnsubscribed())
            bloodPressureSubscriber.unsubscribe();

        bloodPressureSubscriber = new Subscriber<java.util.List<HealthDataModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onHealthDataSynced();
            }

            @Override
            public void onNext(java.util.List<HealthDataModel> healthDataModels) {
                if (healthDataModels != null) {
                    // Same error rule as in storeStepGoal.
                    if (healthDataModels.size() == 1 && healthDataModels.get(0).getErrorMessage() != null) {
                        if (!healthDataModels.get(0).getErrorMessage().isEmpty()) {
                            view.onHealthDataError(healthDataModels.get(0).getErrorMessage());
                        } else {
                            view.onHealthDataModelsLoaded(healthDataModels);
                        }
                    } else {
                        view.onHealthDataModelsLoaded(healthDataModels);
                    }
                } else {
                    view.onHealthDataRefresh();
                }
            }
        };

        JSONObject object = new JSONObject();
        try {
            object.put("systolic", systolic);
            object.put("diastolic", diastolic);
            object.put("measuredOn", dateTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpRequests.postRequestHandler(ApiUrls.bloodPressureLogUrl, object, "STORE_BLOOD_PRESSURE")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<java.util.List<HealthDataModel>>>() {
                    @Override
                    public rx.Observable<java.util.List<HealthDataModel>> call(JSONObject jsonObject) {

                        Log.d(tag, "call: " + jsonObject.toString());

                        try {
                            // Only "logged" and "serverError" are recognised. Anything else gives
                            // null and onHealthDataRefresh.
                            if (jsonObject.getString("message").equals("logged")) {
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject.getJSONArray("healthData")));
                            } else if (jsonObject.getString("message").equals("serverError")) {
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return rx.Observable.just(null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodPressureSubscriber);
    }

    /**
     * Posts to bloodSugarLogUrl with the reading type and startConversation. storeBloodSugar posts
     * to hba1cLogUrl with neither field.
     */
    public void storeBloodSugarWithType(String sugarLevel, String type, String dateTime) {

        if (bloodSugarSubscriber != null && !bloodSugarSubscriber.isUnsubscribed())
            bloodSugarSubscriber.unsubscribe();

        bloodSugarSubscriber = new Subscriber<java.util.List<HealthDataModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onHealthDataSynced();
            }

            @Override
            public void onNext(java.util.List<HealthDataModel> healthDataModels) {
                if (healthDataModels != null) {
                    // Same error rule as in storeStepGoal.
                    if (healthDataModels.size() == 1 && healthDataModels.get(0).getErrorMessage() != null) {
                        if (!healthDataModels.get(0).getErrorMessage().isEmpty()) {
                            view.onHealthDataError(healthDataModels.get(0).getErrorMessage());
                        } else {
                            view.onHealthDataModelsLoaded(healthDataModels);
                        }
                    } else {
                        view.onHealthDataModelsLoaded(healthDataModels);
                    }
                } else {
                    view.onHealthDataRefresh();
                }
            }
        };

        JSONObject object = new JSONObject();
        try {
            object.put("value", sugarLevel);
            object.put("type", type);
            object.put("measuredOn", dateTime);
            object.put("startConversation", startConversation);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(tag, "storeBloodSugar: " + object.toString());

        OkHttpRequests.postRequestHandler(ApiUrls.bloodSugarLogUrl, object, "STORE_BLOOD_SUGAR")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<java.util.List<HealthDataModel>>>() {
                    @Override
                    public rx.Observable<java.util.List<HealthDataModel>> call(JSONObject jsonObject) {

                        Log.d(tag, "call: " + jsonObject.toString());

                        try {
                            // Only "logged" and "serverError" are recognised. Anything else gives
                            // null and onHealthDataRefresh.
                            if (jsonObject.getString("message").equals("logged")) {
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject.getJSONArray("healthData")));
                            } else if (jsonObject.getString("message").equals("serverError")) {
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return rx.Observable.just(null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodSugarSubscriber);
    }

    /**
     * Has its own subscriber field, so it does not replace a pending storeBloodSugarWithType
     * subscriber, nor the reverse.
     */
    public void storeBloodSugar(String sugarLevel, String dateTime) {

        if (bloodSugarValueSubscriber != null && !bloodSugarValueSubscriber.isUnsubscribed())
            bloodSugarValueSubscriber.unsubscribe();

        bloodSugarValueSubscriber = new Subscriber<java.util.List<HealthDataModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onHealthDataSynced();
            }

            @Override
            public void onNext(java.util.List<HealthDataModel> healthDataModels) {
                if (healthDataModels != null) {
                    // Same error rule as in storeStepGoal.
                    if (healthDataModels.size() == 1 && healthDataModels.get(0).getErrorMessage() != null) {
                        if (!healthDataModels.get(0).getErrorMessage().isEmpty()) {
                            view.onHealthDataError(healthDataModels.get(0).getErrorMessage());
                        } else {
                            view.onHealthDataModelsLoaded(healthDataModels);
                        }
                    } else {
                        view.onHealthDataModelsLoaded(healthDataModels);
                    }
                } else {
                    view.onHealthDataRefresh();
                }
            }
        };

        JSONObject object = new JSONObject();
        try {
            object.put("value", sugarLevel);
            object.put("measuredOn", dateTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(tag, "storeBloodSugar: " + object.toString());

        OkHttpRequests.postRequestHandler(ApiUrls.hba1cLogUrl, object, "STORE_BLOOD_SUGAR")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<java.util.List<HealthDataModel>>>() {
                    @Override
                    public rx.Observable<java.util.List<HealthDataModel>> call(JSONObject jsonObject) {

                        Log.d(tag, "call: " + jsonObject.toString());

                        try {
                            if (jsonObject.getString("message").equals("logged")) {
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject.getJSONArray("healthData")));
                            } else if (jsonObject.getString("message").equals("serverError")) {
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return rx.Observable.just(null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodSugarValueSubscriber);
    }

    /**
     * Weight and time go to the server as the given strings. The reply is handled as in
     * storeBloodPressure.
     */
    public void storeWeight(String weight, String dateTime) {


        if ((weightSubscriber != null) && !weightSubscriber.isUnsubscribed())
            weightSubscriber.unsubscribe();

        weightSubscriber = new Subscriber<java.util.List<HealthDataModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onHealthDataSynced();
            }

            @Override
            public void onNext(java.util.List<HealthDataModel> healthDataModels) {
                if (healthDataModels != null) {
                    // Same error rule as in storeStepGoal.
                    if (healthDataModels.size() == 1 && healthDataModels.get(0).getErrorMessage() != null) {
                        if (!healthDataModels.get(0).getErrorMessage().isEmpty()) {
                            view.onHealthDataError(healthDataModels.get(0).getErrorMessage());
                        } else {
                            view.onHealthDataModelsLoaded(healthDataModels);
                        }
                    } else {
                        view.onHealthDataModelsLoaded(healthDataModels);
                    }
                } else {
                    view.onHealthDataRefresh();
                }
            }
        };

        JSONObject object = new JSONObject();
        try {
            object.put("weight", weight);
            object.put("measuredOn", dateTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(tag, "storeweight: " + object.toString());

        OkHttpRequests.postRequestHandler(ApiUrls.weightLogUrl, object, "STORE_BLOOD_SUGAR")
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<java.util.List<HealthDataModel>>>() {
                    @Override
                    public rx.Observable<java.util.List<HealthDataModel>> call(JSONObject jsonObject) {

                        Log.d(tag, "call: " + jsonObject.toString());

                        try {
                            if (jsonObject.getString("message").equals("logged")) {
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject.getJSONArray("healthData")));
                            } else if (jsonObject.getString("message").equals("serverError")) {
                                return rx.Observable.just(HealthDataModel.parseJson(jsonObject));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return rx.Observable.just(null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(weightSubscriber);

    }
}
