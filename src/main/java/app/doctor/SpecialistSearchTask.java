package app.doctor;

import api.endpoints.ApiUrls;
import app.util2.AppUtils;

import app.chat2.AnswerListener;
import app.chat2.BotChatFragment;
import app.chat2.QuestionView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;

import app.cards.CardItem;

import java.util.ArrayList;

public class SpecialistSearchTask extends Subscriber<DoctorList2> {

    private QuestionView tagResultCallback;
    private AnswerListener resultCallback;
    private BotChatFragment.ChatHost resultReceiver;

    private String requestTag;
    private String searchTerm;

    private String callbackTag;

    private SpecialistSearchTask(AnswerListener callback, String requestTag, String searchTerm) {
        this.resultCallback = callback;
        this.requestTag = requestTag;
        this.searchTerm = searchTerm;

        this.resultReceiver = null;
    }

    private void fetchSpecialists() {
        AppUtils.postJson(ApiUrls.atApiHost("https://api.health-service.example/v3/tn/specialists-search/") + searchTerm, "PROFILE_UPDATE")
                .flatMap(new Func1<JSONObject, Observable<DoctorList2>>() {
                    @Override
                    public Observable<DoctorList2> call(JSONObject jsonObject) {
                        try {
                            if(jsonObject.getString("message").equals("specialistsFound")) {
                                return Observable.just(new DoctorList2(jsonObject.getJSONArray("specialists"), false));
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


    public static SpecialistSearchTask startSearch(AnswerListener listener, String requestTag, String searchTerm) {
        SpecialistSearchTask specialistSearchTask = new SpecialistSearchTask(listener, requestTag, searchTerm);
        specialistSearchTask.fetchSpecialists();
        return specialistSearchTask;
    }


    private SpecialistSearchTask(QuestionView tagCallback, String requestTag, String searchTerm, String callbackTag) {
        this.tagResultCallback = tagCallback;
        this.resultCallback = null;

        this.requestTag = requestTag;
        this.searchTerm = searchTerm;
        this.callbackTag = callbackTag;

        this.resultReceiver = null;
    }


    public static SpecialistSearchTask startSearchWithTag(QuestionView tagCallback, String requestTag, String searchTerm, String callbackTag) {
        SpecialistSearchTask specialistSearchTask = new SpecialistSearchTask(tagCallback, requestTag, searchTerm, callbackTag);
        specialistSearchTask.fetchSpecialists();
        return specialistSearchTask;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();
    }


    @Override
    public void onNext(DoctorList2 doctorList) {
        CardItem card = new CardItem();
        card.setTitle(requestTag);
        card.setItems(doctorList != null ? doctorList.getDoctors() : new ArrayList<>());

        if(resultCallback != null) {
            resultCallback.onAnswer(card);
        }

        if(tagResultCallback != null && callbackTag != null){
            tagResultCallback.showAnswer(callbackTag, card);
        }

        if(resultReceiver != null) {
            resultReceiver.openChatScreen(requestTag, card);
        }

        onCompleted();
    }


}
