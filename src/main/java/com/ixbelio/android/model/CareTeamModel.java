package com.ixbelio.android.model;

import api.endpoints.ApiUrls;
import com.ixbelio.android.OkHttp.ApiCallbacks;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.pojo.CareTeamData;
import com.ixbelio.android.presenter.BasePresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Uses the inherited HTTP client and session manager from BasePresenter.
 */
public class CareTeamModel extends BasePresenter {


    /**
     * Emits one list with ongoing visits first, then care team members. The list is empty on a -1
     * response or any other message.
     */
    public Observable<List<CareTeamData>> fetchCareTeam() {

        //Instantiate an Observable
        Observable<ApiResponse> response = Observable.create(new Action1<Emitter<ApiResponse>>() {
            @Override
            public void call(final Emitter<ApiResponse> emitter) {

                try {

                    okHttpRequests.getJsonTagged(ApiUrls.atApiHost("https://api.carehub.example/apiv2/visitQ/careTeam/view"), new ApiCallbacks(emitter), "careTeam");

                } catch (IOException e) {
                    // IO errors reach subscribers through onError instead of an empty list.
                    emitter.onError(e);
                    e.printStackTrace();

                }

            }
        }, Emitter.BackpressureMode.LATEST);

        Observable<List<CareTeamData>> listCareTeam = response.flatMap(new Func1<ApiResponse, Observable<List<CareTeamData>>>() {
            @Override
            public Observable<List<CareTeamData>> call(ApiResponse apiResponse) {
                List<CareTeamData> list = new ArrayList<>();
                // Response code -1 gives an empty list, not an error.
                if (apiResponse.getResponseCode() == -1) {
                    return Observable.just(list);
                }

                try {
                    JSONObject responseObj = new JSONObject(apiResponse.getResponse());
                    String message = responseObj.getString("message");
                    if (message.equals("careTeamFound")) {
                        // A boolean in place of the array means there is no visit history, so null
                        // is passed on.
                        if (responseObj.get("patientVisitHistory") instanceof Boolean) {
                            list.addAll(processVisitHistory(CareTeamModel.this, null));
                        } else {
                            list.addAll(processVisitHistory(CareTeamModel.this, responseObj.getJSONArray("patientVisitHistory")));
                        }


                        // Inserting at list.size() appends, which keeps care team entries after
                        // the visits.
                        list.addAll(list.size(), CareTeamData
                                .fromJson(responseObj.getJSONArray("careTeamInfo"), sessionManager.getHelperScreensStatus().booleanValue()));
                    }
                } catch (JSONException e) {
                    // Parse errors are only logged; entries added before the failure are still
                    // emitted.
                    e.printStackTrace();
                }

                return Observable.just(list);
            }
        });


        return listCareTeam;

    }

    /**
     * Static bridge that returns a raw List; callers treat it as CareTeamData.
     */
    static List processVisitHistory(CareTeamModel abc, JSONArray array) {
        List<CareTeamData> careTeamData = abc.processOngoingVisitResponse(array);
        return careTeamData;
    }

    private List<CareTeamData> processOngoingVisitResponse(JSONArray array) {
        List<CareTeamData> list = CareTeamData.fromJsonOnGoing(array);
        return list;
    }

}
