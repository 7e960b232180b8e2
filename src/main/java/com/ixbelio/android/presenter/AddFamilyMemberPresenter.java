package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.Relation;
import com.ixbelio.android.model.ResponseAddress;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import app.ui.listeners.MessageCallback;

import rx.subscriptions.CompositeSubscription;

public class AddFamilyMemberPresenter {

    CompositeSubscription subscriptions = new CompositeSubscription();

    MessageCallback view;

    public AddFamilyMemberPresenter(MessageCallback view) {
        this.view = view;
    }
    /**
     * familyMemberId only selects the URL. The body carries name, birth date, phone and relation
     * id.
     */
    public void addFamilyMember(Relation selectRelation, String name, String dob, String phone,String familyMemberId) {

        JsonObject body = new JsonObject();
        body.addProperty("relativeName", name);
        body.addProperty("relativeDob", dob);
        body.addProperty("relativePhone", phone);
        body.addProperty("relationId", selectRelation.relationId);

        // The subscription is kept in subscriptions. Both error handlers discard the error, so a
        // failed request shows nothing.
        subscriptions.add(OkHttpRequests.postRequest(ApiUrls.relativesUrl(familyMemberId), body, ResponseAddress.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {})
                .doOnError(AddFamilyMemberPresenter::ignoreError)
                .subscribe(this::onAddressResponse, AddFamilyMemberPresenter::ignoreAddError));

    }

    private void onAddressResponse(ResponseAddress a) {
        // Only "success" and "serverError" are handled, ignoring case. Any other message shows
        // nothing.
        if (a.message.equalsIgnoreCase("success")) {
            view.showError("Added your family member");
        }else if (a.message.equalsIgnoreCase("serverError")){
            view.showMessage(a.errorMessage);
        }
    }
    private static void ignoreError(Throwable e) {
    }

    private static void ignoreAddError(Throwable e) {

    }




}
