package com.ixbelio.android.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseTeamSearch;
import com.ixbelio.android.model.TeamsData;
import com.ixbelio.android.pojo.ContactsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import api.endpoints.ApiUrls;
import app.ui.listeners.TeamSearchCallback;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import app.common.util.LoadingDialog;

/**
 * Presenter for team screens. It builds JSON bodies for join, create, invite and remove requests
 * and maps the server's "message" field onto TeamSearchCallback calls. Request methods read ids
 * from the view when they run, so the view must be set first.
 */
public class TeamPresenter {
    public static final String TAG = "c9";

    private LoadingDialog repository;

    private List<ContactsData> contacts2 = new ArrayList<>();
    private List<ContactsData> invites = new ArrayList<>();

    private boolean isFirstLoad = true;

    private TeamSearchCallback view;

    private String teamId;
    private String challengeId;
    private String teamName;
    private String searchText;
    private String conversationId;

    /**
     * Sends the answer to a join request. The given response value is passed back to the view only
     * when the server says "responseStored". Every other outcome reports 0 for the same position
     * and contact.
     */
    public void respondToJoinRequest(ContactsData contactsData, int response, int position) {
        try {
            JSONObject object = new JSONObject();
            object.put("teamId", view.getSearchQuery());
            object.put("userId", contactsData.getUserId());
            object.put("challengeId", view.getTeamName());
            object.put("response", response);

            OkHttpRequests.postRequestHandler(ApiUrls.joinRequestsResponseUrl, object, "accept_request")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A network failure reports 0, the same value used for every outcome
                            // that was not stored.
                            view.onContactSelected(0, position, contactsData);
                        }

                        @Override
                        public void onNext(JSONObject object) {

                            try {
                                Log.d("c9", "onNext: " + object);
                                // "responseStored" and "duplicateRequest" must match exactly,
                                // while "serverError" is matched ignoring case. A missing
                                // "message" key throws and is caught below, and then the view gets
                                // no callback at all.
                                if (object.getString("message").equals("responseStored")) {
                                    view.onContactSelected(response, position, contactsData);
                                } else if (object.getString("message").equalsIgnoreCase("serverError")) {
                                    // Shows the server's own error text. No selection callback
                                    // runs in this branch.
                                    view.onInviteSent(object.getString("errorMessage"));
                                } else if (object.getString("message").equals("duplicateRequest")){
                                    view.onContactSelected(0, position, contactsData);
                                } else {
                                    view.onContactSelected(0, position, contactsData);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a person to the team. Type 200 is the phone-contact tag set in loadMembers, and its id
     * goes in contactId. Any other type sends the id as teamMemberId.
     */
    public void inviteMember(ContactsData data) {
        JSONObject object = new JSONObject();
        try {
            if(data.getType() == 200) {
                object.put("contactId", data.getUserId());
                // JSONObject.put with a null value removes the key, so only contactId is sent. The
                // else branch mirrors this and sends only teamMemberId.
                object.put("teamMemberId", null);
            }else {
                object.put("teamMemberId", data.getUserId());
                object.put("contactId", null);
            }
            object.put("challengeId", view.getTeamName());
            object.put("teamId", view.getSearchQuery());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even if building the body threw, sending whatever keys were put before the failure.
        OkHttpRequests.postRequestHandler(ApiUrls.addTeamMemberUrl, object, "add_team")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JSONObject object) {
                        Log.d(TAG, "onNext: invite : " + object);

                        try {
                            // Only a server error reaches the view. Success, other messages and
                            // network failures produce no callback.
                            if (object.getString("message").equalsIgnoreCase("serverError")){
                                view.onInviteSent(object.getString("errorMessage"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        unsubscribe();
                    }
                });
    }


    /**
     * Holds the parsed result of loadMembers. contacts is the merged, type-sorted list.
     * emailInvites stays null unless the response had an "emailInvites" array.
     */
    private class ContactsResult {
        private List<ContactsData> contacts;
        private List<ContactsData> emailInvites;

        public List<ContactsData> getContacts() {
            return contacts;
        }

        public List<ContactsData> getEmailInvites() {
            return emailInvites;
        }

        public void setContacts(List<ContactsData> contacts) {
            // Sorts the caller's list in place by type, highest first. With the loadMembers tags
            // this gives join requests (500), then team members (400), organization members (300)
            // and phone contacts (200). Collections.sort is stable, so entries of equal type keep
            // their server order.
            Collections.sort(contacts, new Comparator<ContactsData>() {
                @Override
                public int compare(ContactsData o1, ContactsData o2) {
                    // Explicit comparisons rather than subtracting types, so extreme int values
                    // cannot overflow the result.
                    if (o1.getType() > o2.getType()) {
                        return -1;
                    } else if (o1.getType() < o2.getType()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            this.contacts = contacts;
        }

        public void setEmailInvites(List<ContactsData> emailInvites) {
            this.emailInvites = emailInvites;
        }
    }

    /**
     * Looks up a team by id, appended raw to the URL. onSearchCleared runs synchronously before
     * the request is made.
     */
    public void searchTeam(String teamId) {
        this.view.onSearchCleared();

        OkHttpRequests.getRequest(ApiUrls.checkTeamUrl + teamId, ResponseTeamSearch.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseTeamSearch>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onTeamError("There was an issue connecting to the network. Please try again later");
                    }

                    @Override
                    public void onNext(ResponseTeamSearch responseTeamSearch) {

                        // A non-null teamId goes to onTeamNameChanged, otherwise onTeamJoined is
                        // called. onTeamSearchLoaded then receives the full response in both
                        // cases.
                        if (responseTeamSearch.teamId != null) {
                            view.onTeamNameChanged(responseTeamSearch.teamId);
                        } else {
                            view.onTeamJoined();
                        }
                        view.onTeamSearchLoaded(responseTeamSearch);
                    }
                });
    }



    /**
     * Creates a team. On "teamCreated" the new id from the response is passed to the view, and a
     * server error shows its text. Any other message, or a network failure, ends the search state.
     */
    public void createTeam(String teamId) {
        JSONObject object = new JSONObject();
        try {
            object.put("teamName", teamId);
            object.put("challengeId", view.getTeamName());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String URL = ApiUrls.createTeamUrl;
        Log.d(TAG, "createTeam: " + URL);
        Log.d(TAG, "createTeam: " + Visit.getInstance().getUserPrefs().getAuthToken());

        OkHttpRequests.postRequestHandler(URL, object, "create_team")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onSearchFinished();
                    }

                    @Override
                    public void onNext(JSONObject object) {
                        try {
                            Log.d(TAG, "onNext: " + object);
                            if (object.getString("message").equals("teamCreated")) {
                                String teamId = object.getString("teamId");
                                view.onInviteError(teamId);
                            } else if (object.getString("message").equalsIgnoreCase("serverError")){
                                view.onInviteSent(object.getString("errorMessage"));
                            } else {
                                view.onSearchFinished();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        unsubscribe();
                    }
                });

    }




    /**
     * The response is passed whole to onTeamSearchUpdated, without checking its message.
     */
    public void fetchTeam(int challengeId) {
        OkHttpRequests.getRequest(ApiUrls.challengeTeamsUrl(challengeId), ResponseTeamSearch.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseTeamSearch>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onTeamError("There was an issue connecting to the network. Please try again later");

                    }

                    @Override
                    public void onNext(ResponseTeamSearch responseTeamSearch) {
                        view.onTeamSearchUpdated(responseTeamSearch);
                    }
                });
    }

    /**
     * The Activity argument is not stored.
     */
    public TeamPresenter(LoadingDialog repository, Activity activity, TeamSearchCallback view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * With this constructor repository stays null.
     */
    public TeamPresenter(TeamSearchCallback view) {
        this.view = view;
    }


    /**
     * Fetches the team's members and candidates and merges every section into one list. A
     * JSONException while parsing yields a null result, which is skipped below. Because the error
     * handler is empty, parse and network failures both leave the view without a callback.
     */
    public void loadMembers(String teamId) {
        OkHttpRequests.getRequestHandler(ApiUrls.teamMembersUrl + teamId, "GET_MEMBERS")
                .observeOn(rx.schedulers.Schedulers.computation())
                .flatMap(new rx.functions.Func1<JSONObject, rx.Observable<ContactsResult>>() {
                    @Override
                    public rx.Observable<ContactsResult> call(JSONObject jsonObject) {
                        try {
                            ContactsResult result = new ContactsResult();

                            List<ContactsData> contacts = new ArrayList<>();
                            List<ContactsData> invites = new ArrayList<>();

                            // Each section is parsed with its own type tag: 500 join requests, 400
                            // team members, 300 organization members, 200 phone contacts. These
                            // tags drive the sort order and the contact/member split in
                            // inviteMember.
                            if (jsonObject.has("joinRequests")) {
                                contacts.addAll(ContactsData.parseJsonObject(jsonObject.getJSONArray("joinRequests"), 500));
                                Log.d(TAG, "call: joinRequests : " + jsonObject.getJSONArray("joinRequests").toString());
                            }else if (jsonObject.getString("message").equalsIgnoreCase("serverError")){
                                view.onInviteSent(jsonObject.getString("errorMessage"));
                            }

                            if (jsonObject.has("teamMembers")) {
                                contacts.addAll(ContactsData.parseJsonObject(jsonObject.getJSONArray("teamMembers"), 400));
                                Log.d(TAG, "call: teamMembers : " + jsonObject.getJSONArray("teamMembers").toString());
                            }

                            if (jsonObject.has("organizationMembers")) {
                                contacts.addAll(ContactsData.parseJsonObject(jsonObject.getJSONArray("organizationMembers"), 300));
                                Log.d(TAG, "call: organizationMembers : " + jsonObject.getJSONArray("organizationMembers").toString());
                            }

                            if (jsonObject.has("phoneContacts")) {
                                contacts.addAll(ContactsData.parseJsonObject(jsonObject.getJSONArray("phoneContacts"), 200));
                                Log.d(TAG, "call: phoneContacts : " + jsonObject.getJSONArray("phoneContacts").toString());
                            }

                            if (jsonObject.has("emailInvites")) {
                                invites.addAll(ContactsData.parseEmailInvites(jsonObject.getJSONArray("emailInvites")));
                                Log.d(TAG, "call: emailInvites : " + jsonObject.getJSONArray("emailInvites").toString());
                                result.setEmailInvites(invites);
                            }

                            // Email invites are appended before sorting, so where they land
                            // depends on the type parseEmailInvites gives them.
                            contacts.addAll(invites);

                            result.setContacts(contacts);

                            Log.d(TAG, "call: contacts size :" + result.getContacts().size());
                            // Email invites are only set when the response contains them
                            Log.d(TAG, "call: emailInvites size :"
                                    + (result.getEmailInvites() != null ? result.getEmailInvites().size() : 0));

                            return rx.Observable.just(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return rx.Observable.just(null);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ContactsResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ContactsResult result) {
                        if (result != null) {
                            view.onContactsLoaded(result.getContacts());
                        }
                    }
                });

    }


    /**
     * Type 2900 teams are sent to the join-request URL instead of a direct join, with the same
     * body. onTeamSelected gets 1 when stored, 0 for a duplicate and -1 for a network failure or
     * unknown message. requestSent is set on the caller's own TeamsData.
     */
    public void joinTeam(final TeamsData teamsData, final int position) {
        try {
            JSONObject object = new JSONObject();
            object.put("teamId", teamsData.getTeamId());
            object.put("leaderId", teamsData.getLeaderId());
            object.put("challengeId", teamsData.getChallengeId());

            String URL = ApiUrls.joinTeamUrl;
            if (teamsData.getType() == 2900)
                URL = ApiUrls.joinRequestUrl;

            OkHttpRequests.postRequestHandler(URL, object, "join_team")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            view.onTeamSelected(-1, position, teamsData);
                        }

                        @Override
                        public void onNext(JSONObject object) {

                            try {
                                Log.d(TAG, "onNext: " + object.toString());
                                if (object.getString("message").equals("requestStored")) {
                                    teamsData.setRequestSent(true);
                                    view.onTeamSelected(1, position, teamsData);
                                } else if (object.getString("message").equals("duplicateRequest")) {
                                    teamsData.setRequestSent(false);
                                    view.onTeamSelected(0, position, teamsData);
                                } else if (object.getString("message").equalsIgnoreCase("serverError")){
                                    // A server error leaves requestSent and the selection state
                                    // unchanged.
                                    view.onInviteSent(object.getString("errorMessage"));
                                } else {
                                    teamsData.setRequestSent(false);
                                    view.onTeamSelected(-1, position, teamsData);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * On "removedMember" the view gets the list position to drop, and other messages call
     * onSearchStarted. A network failure only prints the stack trace.
     */
    public void removeMember(final ContactsData contactsData, final int position) {
        try {
            JSONObject object = new JSONObject();
            object.put("teamMemberId", contactsData.getUserId());
            object.put("teamId", view.getSearchQuery());

            OkHttpRequests.postRequestHandler(ApiUrls.removeTeamMemberUrl, object, "removeFragment")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(JSONObject object) {
                            try {
                                Log.d(TAG, "onNext: remove :" + object);
                                if (object.getString("message").equals("removedMember")) {
                                    view.onTeamSizeChanged(position);
                                } else if (object.getString("message").equalsIgnoreCase("serverError")){
                                    view.onInviteSent(object.getString("errorMessage"));
                                } else {
                                    view.onSearchStarted();
                                }

                                unsubscribe();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    public void setTeamAndChallengeIds(String challengeId, String teamId) {
        this.teamId = teamId;
        this.challengeId = challengeId;
    }

    /**
     * message is sent as the invitee's email address. Only "inviteStored" gives true with the
     * contact, and a network failure or any other non-error message gives false with null.
     */
    public void inviteByEmail(String message, String teamId, String challengeId, final ContactsData contactsData) {
        try {
            JSONObject object = new JSONObject();
            object.put("teamId", teamId);
            object.put("challengeId", challengeId);
            object.put("userEmail", message);

            OkHttpRequests.postRequestHandler(ApiUrls.inviteMemberUrl, object, "INVITE_USER_BY_EMAIL")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            view.onContactToggled(false, null);
                        }

                        @Override
                        public void onNext(JSONObject object) {
                            try {
                                Log.d(TAG, "onNext: " + object.toString());
                                if (object.getString("message").equals("inviteStored")) {
                                    view.onContactToggled(true, contactsData);
                                } else if (object.getString("message").equalsIgnoreCase("serverError")){
                                    view.onInviteSent(object.getString("errorMessage"));
                                } else {
                                    view.onContactToggled(false, null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
        loadMembers(teamName);
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
