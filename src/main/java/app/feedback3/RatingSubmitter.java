package app.feedback3;

import api.endpoints.ApiUrls;
import android.util.Log;

import com.rxandroidnetworking.RxAndroidNetworking;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat3.ChatManager;

import app.chat.cards2.ConvoFeedbackCard;



public class RatingSubmitter extends Subscriber<JSONObject> {
    public static final String TAG = "b";
    private ConvoFeedbackCard.FeedbackCallback callback;
    private final String messageId;
    private String ratingValue;
    private ChatManager session = ChatManager.getInstance();

    public RatingSubmitter(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        error.printStackTrace();
        this.callback.onFailure();
    }

    @Override
    public void onNext(JSONObject response) {
        try {
            if (response.getString("message").equals("ratingsStored")) {
                this.callback.onSuccess();
                ChatManager.getCache().updateMessageText(this.messageId, this.ratingValue, ChatManager.getInstance().getCurrentConversation().getAddress());
            } else {
                this.callback.onFailure();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.callback.onFailure();
        }
        onCompleted();
    }

    public void submitRating(final int rating, ConvoFeedbackCard.FeedbackCallback feedbackCallback) {
        this.callback = feedbackCallback;
        this.ratingValue = String.valueOf(rating);
        Observable.fromCallable(new Callable<JSONObject>() {
            @Override // java.util.concurrent.Callable
            public JSONObject call() throws Exception {
                JSONObject body = new JSONObject();
                body.put("ratings", rating);
                body.put("messageId", RatingSubmitter.this.messageId);
                body.put("moduleName", "Symptom Checker");
                return body;
            }
        }).flatMap(new Func1<JSONObject, Observable<JSONObject>>() {
            @Override
            public Observable<JSONObject> call(JSONObject body) {
                String tag = RatingSubmitter.TAG;
                Log.d(tag, "call: " + body.toString());
                return RxAndroidNetworking.post(ApiUrls.atApiHost("https://api.ratings-service.example/v3/users/{userId}/campaignRatings")).addPathParameter("userId", RatingSubmitter.this.session.getCurrentConversation().getId()).addHeaders("Authorization", ChatManager.getAuthToken()).addJSONObjectBody(body).build().getJSONObjectObservable();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
}
