package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseManageTeam;
import com.ixbelio.android.model.ResponseTeamSearch;

import api.endpoints.ApiUrls;

import rx.Observable;

public class TeamManageRepository {


    /**
     * Both lookups take the challenge id. Participants and manage-team data come from separate
     * URLs built by ApiUrls.
     */
    public Observable<ResponseTeamSearch> getTeamSearch(int challengeId){
        return OkHttpRequests.getRequest(ApiUrls.challengeParticipantsUrl(challengeId),ResponseTeamSearch.class);
    }

    public Observable<ResponseManageTeam> getManageTeam(int challengeId){
        return OkHttpRequests.getRequest(ApiUrls.teamManageUrl(challengeId),ResponseManageTeam.class);
    }


}
