package app.feedback3;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat3.ChatManager;
import app.chat3.ChatRoom;
import app.textmessage.TextMessageSender;

import com.androidnetworking.common.Priority;
import com.rxandroidnetworking.RxAndroidNetworking;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rx.functions.Func1;

public class TeamJoiner {
    public static final String TAG = "a";
    private String apiEndPoint;
    private WeakReference<Context> contextRef;
    private String errorText;
    private String memberId;
    private JSONObject payload;
    private TextMessageSender publisher;
    private String successText;
    private String teamId;

    public TeamJoiner(JSONObject json, Context context, ChatRoom chatRoom, String memberId, String teamId) {
        try {
            this.contextRef = new WeakReference<>(context);
            this.payload = json;
            this.apiEndPoint = json.getString("apiEndPoint");
            this.successText = this.payload.getString("successText");
            this.errorText = this.payload.getString("errorText");
            this.publisher = new TextMessageSender();
            this.publisher.setSession(chatRoom);
            this.memberId = memberId;
            this.teamId = teamId;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (this.payload != null) {
            joinTeam();
        }
    }

    // Calls the join endpoint; posts the success text if the member was added, else shows the error text.
    private void joinTeam() {
        RxAndroidNetworking.get(this.apiEndPoint).setTag("joiningTeam").addHeaders("Content-type", "application/json").addHeaders("Authorization", ChatManager.getAuthToken()).setPriority(Priority.HIGH).build().getJSONObjectObservable().flatMap(new Func1<JSONObject, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final JSONObject response) {
                return Observable.fromCallable(new Callable<Boolean>() {
                    @Override // java.util.concurrent.Callable
                    public Boolean call() throws Exception {
                        String tag = TeamJoiner.TAG;
                        Log.d(tag, "call: join team  " + String.valueOf(response));
                        return response.getString("message").equals("memberAdded");
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
            }

            @Override
            public void onNext(Boolean bool) {
                if (bool.booleanValue()) {
                    TeamJoiner.this.publishJoin();
                } else {
                    Toast.makeText(((Context) TeamJoiner.this.contextRef.get()).getApplicationContext(), TeamJoiner.this.errorText, 1).show();
                }
            }
        });
    }

    private void publishJoin() {
        this.publisher.sendText(this.successText, this.memberId, this.teamId).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
            }

            @Override
            public void onNext(Boolean bool) {
                String tag = TeamJoiner.TAG;
                Log.d(tag, "onNext: join team message published ");
                unsubscribe();
            }
        });
    }
}
