package com.ixbelio.android.model.requestVisitModel;

import api.endpoints.ApiUrls;
import com.ixbelio.android.OkHttp.ApiCallbacks;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.SharedPrefs;

import rx.Emitter;
import rx.Observable;

import rx.functions.Action1;
import rx.functions.Func1;

public class RequestVisitNetworkCalls {

    private static final String TAG = "RequestVisitNetworkCalls";
    private SharedPrefs sessionManager;
    private OkHttpRequests okHttpRequests;

    public RequestVisitNetworkCalls() {
        okHttpRequests = Visit.getInstance().okHttpRequests;
        sessionManager = Visit.getInstance().getUserPrefs();
    }

    /**
     * A "contactsFound" message yields self, up to three contacts and the add entry. Any other
     * message, or an unreadable response, still yields self and the add entry.
     */
    public Observable<List<SavedPatients>> getContactsFromServer() {
        Observable<ApiResponse> contactObservable = Observable
                .create(new Action1<Emitter<ApiResponse>>() {
                    @Override
                    public void call(Emitter<ApiResponse> emitter) {
                        try {
                            okHttpRequests.getJsonTagged(ApiUrls.atApiHost("https://api.consult.example/apiv2/appointments/patients/contacts/view"), new ApiCallbacks(emitter), "CONTACTS");
                        } catch (IOException e) {
                            emitter.onError(e);
                            e.printStackTrace();
                        }
                    }
                }, Emitter.BackpressureMode.LATEST);

        return contactObservable.flatMap(new Func1<ApiResponse, Observable<List<SavedPatients>>>() {
            @Override
            public Observable<List<SavedPatients>> call(ApiResponse apiResponse) {
                try {

                    List<SavedPatients> savedPatientsList;
                    JSONObject jsonObject = new JSONObject(apiResponse.getResponse());
                    String s = jsonObject.getString("message");

                    if (s.equals("contactsFound")) {
                        savedPatientsList = SavedPatients.fromJson(jsonObject.getJSONArray("contacts"));

                    } else {
                        savedPatientsList = SavedPatients.fromJson(null);

                    }


                    return Observable.just(savedPatientsList);

                } catch (JSONException e) {
                    e.printStackTrace();
                    return Observable.just(SavedPatients.fromJson(null));

                }

            }
        });
    }

    /**
     * objects holds, by index, the doctor id, the amount, the vertical id and the customer id, so
     * at least four values are expected. Any exception while building the body is passed to the
     * emitter.
     */
    public Observable<ApiResponse> paidConsult(final SavedPatients observable, final String... objects) {

        return Observable.create(new Action1<Emitter<ApiResponse>>() {
            @Override
            public void call(Emitter<ApiResponse> emitter) {
                JSONObject object = new JSONObject();
                try {
                    object.put("CUST_ID", objects[3]);

                    object.put("DOCTOR_ID", objects[0]);
                    object.put("TXN_AMOUNT", objects[1]);
                    object.put("VERTICAL_ID", objects[2]);
                    object.put("CHANNEL_ID", "WAP");

                    // FORM sends the entered name, age and gender, and CONTACT sends only
                    // contactId. SELF and ADD add no contact fields.
                    if (observable.getImageType() == SavedPatients.FORM) {
                        object.put("contactName", observable.getContactName());
                        object.put("contactAge", observable.getContactAge());
                        object.put("contactGender", observable.getContactGender());
                    } else if (observable.getImageType() == SavedPatients.CONTACT) {
                        object.put("contactId", observable.getContactId());
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }

                try {
                    okHttpRequests.postStringTagged(ApiUrls.atApiHost("https://api.consult.example/apiv2/transactionsetup"), object.toString(), new ApiCallbacks(emitter), TAG);
                } catch (IOException e) {
                    emitter.onError(e);
                    e.printStackTrace();
                }
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * Same body as paidConsult, but the patient comes from prefs instead of objects[3], so three
     * values are enough.
     */
    public Observable<ApiResponse> byPassPaytm(final SavedPatients observable, final String... objects) {

        return Observable.create(new Action1<Emitter<ApiResponse>>() {
            @Override
            public void call(Emitter<ApiResponse> emitter) {
                JSONObject object = new JSONObject();
                try {
                    object.put("PATIENT_ID", sessionManager.getPatientId());

                    object.put("DOCTOR_ID", objects[0]);
                    object.put("PLATFORM", "android");
                    object.put("TXN_AMOUNT", objects[1]);
                    object.put("VERTICAL_ID", objects[2]);

                    if (observable.getImageType() == SavedPatients.FORM) {
                        object.put("contactName", observable.getContactName());
                        object.put("contactAge", observable.getContactAge());
                        object.put("contactGender", observable.getContactGender());
                    } else if (observable.getImageType() == SavedPatients.CONTACT) {
                        object.put("contactId", observable.getContactId());
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }

                try {
                    okHttpRequests.postStringTagged(ApiUrls.atApiHost("https://api.consult.example/apiv2/sponsoredVisit/request"), object.toString(), new ApiCallbacks(emitter), TAG);
                } catch (IOException e) {
                    emitter.onError(e);
                    e.printStackTrace();
                }
            }
        }, Emitter.BackpressureMode.LATEST);
    }

}
