package app.doctor;

import api.endpoints.ApiUrls;
import java.util.ArrayList;

import com.rxandroidnetworking.RxAndroidNetworking;
import app.chat2.AnswerListener;
import app.chat2.QuestionView;
import app.chat3.ChatManager;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.cards.CardItem;
import app.cards.DoctorProfile;

public class DoctorDetailTask extends Subscriber<DoctorProfile> {

    private AnswerListener callback = null;

    private QuestionView resultListener = null;
    private String resultKey;

    private String requestTag;
    private String doctorId;

    private DoctorDetailTask(QuestionView callback, String requestTag, String doctorId, String resultKey){
        this.resultListener = callback;
        this.requestTag = requestTag;
        this.resultKey = resultKey;
        this.doctorId = doctorId;


    }


    private void fetchDoctor(){
        RxAndroidNetworking.get(ApiUrls.atApiHost("https://api.health-service.example/v3/tn/specialists/{doctorId}"))
                .addPathParameter("doctorId", doctorId)
                .setTag("FETCHING_DOCTOR_DATA")
                .addHeaders("Content-type", "application/json")
                .addHeaders("Authorization", ChatManager.getAuthToken())
                .build()
                .getJSONObjectObservable().subscribeOn(Schedulers.io())
                .flatMap(new Func1<JSONObject, Observable<DoctorProfile>>() {
                    @Override
                    public Observable<DoctorProfile> call(JSONObject jsonObject) {
                        try {
                            if(jsonObject.getString("message").equals("specialistFound")) {
                                return Observable.just(DoctorProfile.fromJson(jsonObject.getJSONObject("profile")));
                            }
                            else {
                                return Observable.just(null);
                            }
                        }
                        catch (JSONException e){
                            e.printStackTrace();
                        }

                        return Observable.just(null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);

    }




    public static DoctorDetailTask startFetch(QuestionView callback, String requestTag, String doctorId, String resultKey){
        DoctorDetailTask doctorDetailTask = new DoctorDetailTask(callback, requestTag,doctorId,resultKey);
        doctorDetailTask.fetchDoctor();
        return doctorDetailTask;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();

    }

    @Override
    public void onNext(DoctorProfile doctorProfile) {

        CardItem cardItem = new CardItem();
        cardItem.setTitle(requestTag);
        ArrayList<DoctorProfile> details=new ArrayList<>(1);
        details.add(doctorProfile);
        cardItem.setItems(details);

        if(callback != null){
            callback.onAnswer(cardItem);
        }

        if(resultListener != null && resultKey != null) {

            resultListener.showAnswer(resultKey, cardItem);
        }
        onCompleted();
    }
}
