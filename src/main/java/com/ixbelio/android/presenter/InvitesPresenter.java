package com.ixbelio.android.presenter;

import android.content.Context;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.InvitesList;

import api.endpoints.ApiUrls;

public class InvitesPresenter{

    public InvitesPresenter(Context context) {

    }

    private rx.Observable<InvitesList> fetchInvites() {
        return OkHttpRequests.getRequest(ApiUrls.invitesUrl, InvitesList.class);
    }



    /**
     * Returns the invites request as is; no threading or error handling is added here.
     */
    public rx.Observable<InvitesList> getInvites() {
        return fetchInvites();
    }

}
