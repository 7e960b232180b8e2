package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseChallenge;
import com.ixbelio.android.model.ResponseLeaderBoard;

import api.endpoints.ApiUrls;

import java.util.Locale;

import rx.Observable;

public class ChallengeRepository {


    public Observable<ResponseChallenge> getChallenges(){
       // challengesInvitedUrl must already carry a query string, since v is appended with "&".
       return OkHttpRequests.getRequest(ApiUrls.challengesInvitedUrl + "&v=1800009462",ResponseChallenge.class);

    }

    public Observable<ResponseLeaderBoard> getLeaderBoard(int challengeId, String region) {
        String URL = String.format(Locale.ENGLISH, ApiUrls.userLeaderboardUrl, challengeId);
        // region is added only when non-empty, and without URL encoding. The formatted URL must
        // have no query yet, because "?" starts one.
        if (region != null && !region.isEmpty())
            URL += "?region=" + region;

        return OkHttpRequests.getRequest(URL, ResponseLeaderBoard.class);
    }

    public Observable<ResponseLeaderBoard> getLeaderBoardPaged(int challengeId, String next, String query) {
        // next is appended unencoded, and a null next becomes the text "null" in the URL.
        return OkHttpRequests.getRequest(ApiUrls.userLeaderboardSearchUrl(query, challengeId) + "&next=" + next,
                ResponseLeaderBoard.class);
    }

    public Observable<ResponseLeaderBoard> getLeaderBoardByFilter(int teamId, String filter) {
        return OkHttpRequests.getRequest(
                String.format(Locale.ENGLISH, ApiUrls.userLeaderboardNextUrl, teamId, filter),
                ResponseLeaderBoard.class);
    }

    public Observable<ResponseLeaderBoard> getLeaderBoardByRange(int id, String nextMaxRank) {
        return OkHttpRequests.getRequest(
                String.format(Locale.ENGLISH, ApiUrls.teamLeaderboardNextUrl, id, nextMaxRank),
                ResponseLeaderBoard.class);
    }

    public Observable<ResponseChallenge> getChallengeList() {
        return OkHttpRequests.getRequest(ApiUrls.challengesSubmittedUrl + "&v=1800009462",
                ResponseChallenge.class);
    }

    public Observable<ResponseLeaderBoard> getLeaderBoardNextPage(int challengeID, String next, String query) {
        return OkHttpRequests.getRequest(ApiUrls.teamLeaderboardSearchUrl(query, challengeID) + "&next=" + next,
                ResponseLeaderBoard.class);
    }

    public Observable<ResponseLeaderBoard> getLeaderBoardByRegion(int id, String region) {
        String URL = String.format(Locale.ENGLISH, ApiUrls.teamLeaderboardUrl, id);

        // Same rule as the user leaderboard: non-empty region only, added raw after "?".
        if (region != null && !region.isEmpty()) {
            URL += "?region=" + region;
        }

        return OkHttpRequests.getRequest(URL, ResponseLeaderBoard.class);
    }

}
