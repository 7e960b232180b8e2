package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseDeleteTeamApi;
import com.ixbelio.android.model.ResponseLeaderBoard;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import java.util.Locale;

import rx.Observable;

public class TeamRepository {

    /**
     * Posts an empty JSON body, so the team id travels only in the URL.
     */
    public Observable<ResponseDeleteTeamApi> deleteTeam(int id){
        JsonObject jsonObject= new JsonObject();
        return OkHttpRequests.postRequest(ApiUrls.deleteTeamUrl(id) ,jsonObject,ResponseDeleteTeamApi.class);

    }
    public Observable<ResponseLeaderBoard> getLeaderBoard(int challengeId, int teamId) {
        // Locale.ENGLISH keeps the formatted ids in ASCII digits whatever the device locale.
        return OkHttpRequests.getRequest(String.format(Locale.ENGLISH, ApiUrls.teamMemberLeaderboardUrl,challengeId, teamId),
                ResponseLeaderBoard.class);
    }

}
