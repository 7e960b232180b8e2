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

import qx.k_2;

import ux.e_2;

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
            this.publisher.setRoom(chatRoom);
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
        fp.b_2.a(this.apiEndPoint).t("joiningTeam").p("Content-type", "application/json").p("Authorization", ChatManager.getAuthToken()).s(m6.e_2.HIGH).u().Y().X(new e_2<JSONObject, qx.e_2<Boolean>>() {
            @Override
            public qx.e_2<Boolean> call(final JSONObject response) {
                return qx.e_2.y(new Callable<Boolean>() {
                    @Override // java.util.concurrent.Callable
                    public Boolean call() throws Exception {
                        String tag = TeamJoiner.TAG;
                        Log.d(tag, "call: join team  " + String.valueOf(response));
                        return response.getString("message").equals("memberAdded");
                    }
                });
            }
        }).V(ey.a_2.c()).I(sx.a_2.b()).R(new k_2<Boolean>() {
            @Override
            public void a() {
            }

            @Override
            public void b(Throwable error) {
                error.printStackTrace();
            }

            @Override
            public void d(Boolean bool) {
                if (bool.booleanValue()) {
                    TeamJoiner.this.publishJoin();
                } else {
                    Toast.makeText(((Context) TeamJoiner.this.contextRef.get()).getApplicationContext(), TeamJoiner.this.errorText, 1).show();
                }
            }
        });
    }

    private void publishJoin() {
        this.publisher.sendText(this.successText, this.memberId, this.teamId).R(new k_2<Boolean>() {
            @Override
            public void a() {
            }

            @Override
            public void b(Throwable error) {
                error.printStackTrace();
            }

            @Override
            public void d(Boolean bool) {
                String tag = TeamJoiner.TAG;
                Log.d(tag, "onNext: join team message published ");
                a();
            }
        });
    }
}
