package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseManageTeam;
import com.ixbelio.android.model.ResponseTeamSearch;

import api.endpoints.ApiUrls;

import qx.e_2;

public class TeamManageRepository {


    /**
     * Both lookups take the challenge id. Participants and manage-team data come from separate
     * URLs built by ApiUrls.
     */
    public e_2<ResponseTeamSearch> getTeamSearch(int challengeId){
        return OkHttpRequests.getRequest(ApiUrls.challengeParticipantsUrl(challengeId),ResponseTeamSearch.class);
    }

    public e_2<ResponseManageTeam> getManageTeam(int challengeId){
        return OkHttpRequests.getRequest(ApiUrls.manageTeamUrl(challengeId),ResponseManageTeam.class);
    }


}
