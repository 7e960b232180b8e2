package com.ixbelio.android.presenter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;


import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.NewApiResponse;
import com.ixbelio.android.model.UserData;
import com.ixbelio.android.model.loginModel.LoginModel;
import com.ixbelio.android.services.ApiService;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melsania.helper.model.ConnectedToInfo;
import com.melsania.helper.room.RoomInstance;
import com.melsania.helper.utils.UserAppDataProvider;

import api.endpoints.ApiUrls;

import app.util2.UserPrefs;

import app.ui.listeners.UserInfoCallback;

import rx.subscriptions.CompositeSubscription;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import network.RetrofitClientFactory;

import retrofit2.Response;
import retrofit2.Retrofit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Holds the context and anchor view only through weak references, so either may be gone by the
 * time a callback runs.
 */
public class LoginPresenter extends BasePresenter {

    private WeakReference<Context> contextRef;
    private WeakReference<View> anchorView;
    private RoomInstance roomInstance;
    private UserInfoCallback view;
    private CompositeSubscription subscriptions;
    private Subscriber<UserData> subscriber;
    /**
     * Set by setMode and read when login() is called. Left unset it is 0, the standard login.
     */
    private int authenticationMethod;
    private boolean registrationFlag;

    public LoginPresenter(UserInfoCallback callback, Context context) {

        this.view = callback;
        this.contextRef = new WeakReference<>(context);
        subscriptions = new CompositeSubscription();
        roomInstance = Visit.getInstance().roomInstance;
    }


    // 0: standard, 1: Google, 2: Apple, 3: Facebook/Gmail, 4: e-mail link, 5: partner login
    private void routeLogin(GoogleSignInAccount account, String userCode) {

        // A value outside 0 to 5 matches no case, so no request is made and the view never hears
        // back.
        switch (authenticationMethod) {

            case 0:
                requestLogin(ApiUrls.loginUrl, null, null);
                break;

            case 1:
                requestLogin(ApiUrls.googleSigninUrl, account, null);
                break;

            case 2:
                requestLogin(ApiUrls.appleLoginUrl, null, userCode);
                break;

            case 3:
                // The flag is saved before the request starts, so it stays set even if the login
                // fails.
                Visit.getInstance().getUserPrefs().setFbGmailLogin(true);
                requestLogin(ApiUrls.facebookSigninUrl, null, null);
                break;

            case 4:
                requestLogin(ApiUrls.magicLinkUrl, null, null);
                break;

            case 5:
                requestLogin(ApiUrls.loginInfoNewAuthUrl, null, null);
                break;
        }
    }

    /*Building the login payload from an access token*/
    private JSONObject buildLoginPayload(String authCode) {

        JSONObject loginPayload = new JSONObject();
        try {
            loginPayload.put("accessToken", authCode);
            loginPayload.put("platform", "ANDROID");
            loginPayload.put("installReferrer",sessionManager.getForInstallAttribution());
            if (Visit.getInstance().getUserPrefs().getLoginQrCode() != null) {
                loginPayload.put("qrCode", Visit.getInstance().getUserPrefs().getLoginQrCode());
            }
            return loginPayload;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void requestLogin(String url, GoogleSignInAccount account, String userCode) {
        // The old subscriber is handled before it is replaced. After the replacement only the
        // newest attempt is reachable from this field.
        if(subscriber != null && !subscriber.isUnsubscribed())
            subscriber.unsubscribe();

        subscriber = new Subscriber<UserData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();

                Log.d("ERROR",e.toString());
                // The error code comes from the exception's text. An offline or unknown-host error
                // gives 1000, an ANError gives 10000, and anything else also gives 1000. Renaming
                // those exception classes would change the code the view receives.
                if (e.toString().contains("net::ERR_INTERNET_DISCONNECTED") || e.toString().contains("UnknownHostException")) {
                    view.onUserCodeReceived(1000);
                } else if (e.toString().contains("com.androidnetworking.error.ANError")) {
                    view.onUserCodeReceived(10000);
                } else {
                    view.onUserCodeReceived(1000);
                }
            }

            @Override
            public void onNext(UserData userData) {

                // Same rule as checkUserResult: a non-null user with no error message is a
                // success. The method is stamped on it and the user info is written to Room before
                // the view is told.
                if (userData != null && userData.getErrorMessage() == null) {
                    userData.setAuthenticationMethod(authenticationMethod);
                    roomInstance.insertUserInfo(userData.getUserInfo());
                    view.onUserLoaded(userData, registrationFlag);
                } else if (userData != null) {
                    showSnackbar(userData.getErrorMessage(), "OK");
                    view.onUserCodeReceived(10000);
                } else {
                    showSnackbar("Something went wrong, please try again", "OK");
                    view.onUserCodeReceived(10000);
                }
            }
        };

        Log.d("mytag", "method: " + authenticationMethod);
        rx.Observable<JSONObject> requestObservable = null;
        JSONObject requestData = null;
        // For methods 0 to 3 the body is taken from the first one available: the Google account,
        // then userCode, then the view's JSON.
        if (authenticationMethod == 1 || authenticationMethod == 0 || authenticationMethod == 2 || authenticationMethod == 3) {
            if (account != null) requestData = view.getGoogleUserJson(account);
            else if (userCode != null) requestData = buildLoginPayload(userCode);
            else requestData = view.getUserJson();
            requestObservable = OkHttpRequests.postRequestHandlerWithHeaders(url, requestData, "REGISTRATION");
        } else if (authenticationMethod == 4){
            requestData = view.getUserJson();
            // The magic-link token is cleared before the request is sent, so it is gone even if
            // this login fails.
            sessionManager.setMagicLinkToken(null);
            requestObservable = OkHttpRequests.postRequestHandlerWithHeaders(url, requestData, "MAGIC_LINK");
        } else {
            // Method 5, like any value above 4, sends a GET with no body.
            requestObservable = OkHttpRequests.getRequestHandler(url, "LOGIN_INFO");
        }


        // Only methods 0 and 5 may go on with a null body. Any other method stops here silently,
        // after the subscriber has already been replaced, so no callback fires.
        if (authenticationMethod != 5 && authenticationMethod != 0 && requestData == null)
            return;
        requestObservable.flatMap(new rx.functions.Func1<JSONObject, rx.Observable<UserData>>() {
            @Override
            public rx.Observable<UserData> call(JSONObject jsonObject) {
                // The session token is copied into UserPrefs before the reply is parsed.
                // contextRef.get() gives null once the context has been collected.
                UserPrefs
                        .getInstance(contextRef.get())
                        .setAuthToken(sessionManager.getAuthToken());
                UserData userData = new UserData();
                userData = userData.parseJsonObject(jsonObject);

                // fitbitUser is false when the key is missing or is not a boolean. Only a value
                // that parsed is also saved to prefs.
                if (jsonObject.has("fitbitUser")) {
                    try {
                        userData.getUserInfo().fitbitUser = jsonObject.getBoolean("fitbitUser");
                        UserPrefs.getInstance(Visit.getInstance()).setFitBitConnected(userData.getUserInfo().fitbitUser);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        userData.getUserInfo().fitbitUser = false;
                    }
                } else {
                    userData.getUserInfo().fitbitUser = false;
                }
                // The uuid is stored before the chat client is started and onUserLoggedIn runs.
                sessionManager.setNewpubNubUuid(userData.getUserInfo().getUserUUID());


                Visit.getInstance().getChatClient();
                Visit.getInstance().onUserLoggedIn();

                // The assistant contact is built here, not fetched. Its channel is "visit.bot."
                // plus the user id, so user 42 gets "visit.bot.42". It is stored on userData and
                // in Room before the channels are subscribed.
                ConnectedToInfo connectedToInfo = new ConnectedToInfo();
                connectedToInfo.connectedToUserId = "-1";
                connectedToInfo.firstName = "Care";
                connectedToInfo.lastName = "Assistant";
                connectedToInfo.degrees = "Your personal assistant for all";
                connectedToInfo.experience = "healthcare needs";
                connectedToInfo.info = "Family Physician, General Physician, Nephrology, OPD cases, ICD placement, Paracentesis, CVP placement";
                connectedToInfo.connectedToUserImageUrl = "https://api.clinic.example/apiv2/static-resources/botlogo.png";
                connectedToInfo.connectedToChannelName = "visit.bot." + userData.getUserInfo().getUserId();
                connectedToInfo.connectedTo = "bot";
                userData.setConnectedToInfo(connectedToInfo);
                roomInstance.insertConnectionInfo(connectedToInfo);

                Visit.getInstance().getChatClient().subscribeToChannels(userData.getConnectedToInfo().getConnectedToChannelName(), userData.getUserInfo().getUserChannelGroup(), Visit.getInstance().getUserPrefs().getChatKey());
                return UserData.insertUserIdentity(userData, userData.getUserInfo(), userData.getConnectedToInfo());
            }
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Uses whatever method setMode last set, with no Google account and no user code.
     */
    public void login() {
        routeLogin(null, null);
    }

    /**
     * Only subscriptions is touched here, not subscriber. Clearing anchorView makes every later
     * showSnackbar do nothing.
     */
    public void cancelLogin() {
        if (this.subscriptions != null && this.subscriptions.hasSubscriptions())
            this.subscriptions.unsubscribe();

        anchorView=null;
    }
    /**
     * Posts the encrypted payload and client id. On failure the view gets code 1. If the outer
     * response check fails, the view gets no callback at all.
     */
    public void sendEncryptedData(String eme, String uuid1) {
        JsonObject data = new JsonObject();
        data.addProperty("encrypted", eme);
        data.addProperty("clientId",uuid1);
        data.addProperty("platform","ANDROID");

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        RequestBody body = RequestBody.create(data.toString(), mediaType);

        Retrofit retrofit = RetrofitClientFactory.INSTANCE.getRetrofit(ApiUrls.apiRoot+  "/", Visit.getInstance().getApplicationContext(), "", true);
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.sendData(body)
                .enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                        t.printStackTrace();
                        view.onUserCodeReceived(1);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // The Authorization header is saved to both prefs stores only when
                            // response.code() is 200. The body is still parsed for any response that
                            // passed the outer check.
                            if (200 == response.code()) {
                                String Authorization = response.headers().get("Authorization");
                                Visit.getInstance().getUserPrefs().setAuthToken(Authorization); // save token in userprefs
                                UserPrefs.getInstance(Visit.getInstance().getApplicationContext()).setAuthToken(Authorization);
                            }
                            try {
                                // If reading the body throws an IOException, the error is only
                                // printed and the view is not called.
                                NewApiResponse newApiResponse = new Gson().fromJson(response.body().string(), NewApiResponse.class);
                                view.onAxisUserLoaded(newApiResponse.getUserInfo(), newApiResponse.getErrMessage());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

    }

    /**
     * Builds its own client limited to HTTP/1.1 and sends the employee id. Failures are ignored.
     */
    public void sendEmployeeId(String employeeId){
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .protocols(java.util.Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(new interceptor.AuthInterceptor(visit.getApplicationContext())).build();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(ApiUrls.apiRoot + "/")
                        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                        .build();
        ApiService service = retrofit.create(ApiService.class);
        JsonObject requestData = new JsonObject();
        requestData.addProperty("employeeId", employeeId);

        retrofit2.Call<JsonObject> call = service.sendEmployeeIdAfterOTPVerification("application/json"
                ,Visit.getInstance().getUserPrefs().getAuthToken()
                ,requestData);

        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {
                // The stored employee id is cleared only when response.code() is 200, so any other
                // reply keeps it.
                if (response.code() == 200) {
                    sessionManager.setEmployeeId(null);
            }
            }

            @Override
            public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Builds its own HTTP/1.1 client, like sendEmployeeId, and passes a fixed numeric argument
     * that comes straight from this code.
     */
    public void fetchNewUserInfo() {

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .protocols(java.util.Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(new interceptor.AuthInterceptor(visit.getApplicationContext())).build();

        Retrofit retrofit =
                new Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(ApiUrls.apiRoot + "/")
                        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                        .build();
        ApiService service = retrofit.create(ApiService.class);
        retrofit2.Call<ResponseBody> call = service.getNewUserInfo(
                "application/json"
                ,Visit.getInstance().getUserPrefs().getAuthToken()
                , 1800009462);

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                UserData userData = null;
                // Any exception in this block is only printed. The outcome then depends on how far
                // userData got: null leads to the generic message, and a parsed user still goes
                // through checkUserResult.
                try {

                    String obj = response.body().string();
                    JSONObject jsonObject = new JSONObject(obj);
                    UserPrefs
                            .getInstance(contextRef.get())
                            .setAuthToken(sessionManager.getAuthToken());
                    userData = UserData.parseJsonObject(jsonObject);

                    if (jsonObject.has("fitbitUser")) {
                        try {
                            userData.getUserInfo().fitbitUser = jsonObject.getBoolean("fitbitUser");
                            UserPrefs.getInstance(Visit.getInstance()).setFitBitConnected(userData.getUserInfo().fitbitUser);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            userData.getUserInfo().fitbitUser = false;
                        }
                    } else {
                        userData.getUserInfo().fitbitUser = false;
                    }
                    // The session fields and UserAppDataProvider are filled before the chat client
                    // starts.
                    sessionManager.setNewpubNubUuid(userData.getUserInfo().getUserUUID());
                    sessionManager.setUserId(userData.getUserInfo().getUserId());
                    sessionManager.setPatientGender(userData.getUserInfo().getUserGender());
                    sessionManager.setPatientFirstName(userData.getUserInfo().getUserName());
                    sessionManager.setProfileImage(userData.getUserInfo().getProfileImage());
                    UserAppDataProvider.Companion
                            .addInitialData(
                                    userData.getUserInfo().getUserId(),
                                    userData.getUserInfo().getUserName(),
                                    userData.getUserInfo().getUserEmail(),
                                    userData.getUserInfo().getUserPhone(),
                                    new HashMap<>()
                            );
                    Visit.getInstance().getChatClient();
                    Visit.getInstance().onUserLoggedIn();

                    ConnectedToInfo connectedToInfo = new ConnectedToInfo();
                    connectedToInfo.connectedToUserId = "-1";
                    connectedToInfo.firstName = "Care";
                    connectedToInfo.lastName = "Assistant";
                    connectedToInfo.degrees = "Your personal assistant for all";
                    connectedToInfo.experience = "healthcare needs";
                    connectedToInfo.info = "Family Physician, General Physician, Nephrology, OPD cases, ICD placement, Paracentesis, CVP placement";
                    connectedToInfo.connectedToUserImageUrl = "https://api.clinic.example/apiv2/static-resources/botlogo.png";
                    connectedToInfo.connectedToChannelName = "visit.bot." + userData.getUserInfo().getUserId();
                    connectedToInfo.connectedTo = "bot";
                    userData.setConnectedToInfo(connectedToInfo);
                    roomInstance.insertConnectionInfo(connectedToInfo);

                    Visit.getInstance().getChatClient().subscribeToChannels(userData.getConnectedToInfo().getConnectedToChannelName(), userData.getUserInfo().getUserChannelGroup(), Visit.getInstance().getUserPrefs().getChatKey());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // -1 loads the user, 0 shows the server's message, and -2 shows the generic text.
                int verification_code = checkUserResult(userData);

                if (verification_code == -1) {
                    userData.setAuthenticationMethod(authenticationMethod);
                    view.onUserLoaded(userData, registrationFlag);
                } else if (verification_code == 0) {
                    showSnackbar(userData.getErrorMessage(), "OK");
                    view.onUserCodeReceived(10000);
                } else {
                    showSnackbar("Something went wrong, please try again", "OK");
                    view.onUserCodeReceived(10000);
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                Log.d("ERROR",t.toString());
                // Same text-based error mapping as in requestLogin: 1000 for offline or unknown
                // host, 10000 for ANError, 1000 for anything else.
                if (t.toString().contains("net::ERR_INTERNET_DISCONNECTED") || t.toString().contains("UnknownHostException")) {
                    view.onUserCodeReceived(1000);
                } else if (t.toString().contains("com.androidnetworking.error.ANError")) {
                    view.onUserCodeReceived(10000);
                } else {
                    view.onUserCodeReceived(1000);
                }

            }
        });
    }

    /**
     * Must be called before login(). The flag is passed unchanged to onUserLoaded.
     */
    public LoginPresenter setMode(int authenticationMethod, boolean flag) {
        this.authenticationMethod = authenticationMethod;
        this.registrationFlag = flag;
        return this;
    }

    public LoginPresenter setLoginModel(LoginModel loginModel) {
        return this;
    }

    // -1: user loaded, 0: server returned an error message, -2: no user data
    public static int checkUserResult(UserData userData) {
        if (userData != null && userData.getErrorMessage() == null) return -1;
        else if (userData != null) return 0;
        else return -2;
    }

    /**
     * Snackbars are shown only after this has been called.
     */
    public LoginPresenter attachView(View view) {
        anchorView = new WeakReference<>(view);
        return this;
    }

    /**
     * Does nothing until attachView has run. anchorView.get() can return null once the view has
     * been collected. The bar is indefinite, and an empty action text adds no button.
     */
    public void showSnackbar(String msg, String actionText) {
        if (anchorView != null) {
            final Snackbar snackbar = Snackbar
                    .make(anchorView.get(), msg, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.YELLOW);
            if (!actionText.isEmpty()) {
                snackbar.setAction(actionText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                });
            }
            snackbar.show();
        }
    }
}
