package app.feedback3;

import android.util.Log;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat3.ChatManager;

import app.chat.cards2.ConvoFeedbackCard;

import qx.k_2;

import ux.e_2;

public class RatingSubmitter extends k_2<JSONObject> {
    public static final String TAG = "b";
    private ConvoFeedbackCard.FeedbackCallback callback;
    private final String messageId;
    private String ratingValue;
    private ChatManager session = ChatManager.getInstance();

    public RatingSubmitter(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(Throwable error) {
        error.printStackTrace();
        this.callback.onFailure();
    }

    @Override
    public void d(JSONObject response) {
        try {
            if (response.getString("message").equals("ratingsStored")) {
                this.callback.onSuccess();
                ChatManager.getCache().saveRating(this.messageId, this.ratingValue, ChatManager.getInstance().getCurrentConversation().getRoomId());
            } else {
                this.callback.onFailure();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.callback.onFailure();
        }
        a();
    }

    public void submitRating(final int rating, ConvoFeedbackCard.FeedbackCallback feedbackCallback) {
        this.callback = feedbackCallback;
        this.ratingValue = String.valueOf(rating);
        qx.e_2.y(new Callable<JSONObject>() {
            @Override // java.util.concurrent.Callable
            public JSONObject call() throws Exception {
                JSONObject body = new JSONObject();
                body.put("ratings", rating);
                body.put("messageId", RatingSubmitter.this.messageId);
                body.put("moduleName", "Symptom Checker");
                return body;
            }
        }).v(new e_2<JSONObject, qx.e_2<JSONObject>>() {
            @Override
            public qx.e_2<JSONObject> call(JSONObject body) {
                String tag = RatingSubmitter.TAG;
                Log.d(tag, "call: " + body.toString());
                return fp.b_2.b("https://api.ratings-service.example/v3/users/{userId}/campaignRatings").v("userId", RatingSubmitter.this.session.getCurrentConversation().getId()).t("Authorization", ChatManager.getAuthToken()).u(body).w().Y();
            }
        }).V(ey.a_2.c()).I(sx.a_2.b()).R(this);
    }
}
