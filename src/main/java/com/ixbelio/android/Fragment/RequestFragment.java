package com.ixbelio.android.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Invite;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ScoreCallback;

import api.endpoints.ApiUrls;

import app.dashboard.InviteListController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists join requests for a team challenge and sends an accept or remove response for each one. A
 * null or empty list shows the empty state.
 */
public class RequestFragment extends Fragment implements ScoreCallback {

    @BindView(R.id.empty_state)
    LinearLayout emptyState;

    @BindView(R.id.contactsList)
    RecyclerView contactsList;

    private InviteListController adapter;

    /**
     * Starts at the number of requests passed in and drops by one for each response the server
     * stores. It drives the badge and the empty state.
     */
    int pendingCount;
    int teamId, challengeId;


    List<Invite> requests = new ArrayList<>();


    /**
     * The list is stored as a Serializable, so the list and its Invite items must be serializable.
     * onCreateView reads the arguments back.
     */
    public static RequestFragment newInstance(List<Invite> requests, int teamId, int challengeId) {
        RequestFragment f = new RequestFragment();
        Bundle args = new Bundle();
        args.putSerializable("requests", (Serializable) requests);
        args.putInt("teamId", teamId);
        args.putInt("challengeId", challengeId);
        f.setArguments(args);

        return f;
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_request, container, false);
        ButterKnife.bind(this, v);

        // Without arguments, requests stays the empty list from its initializer and both ids stay
        // 0.
        if (getArguments() != null) {
            requests = (List<Invite>) getArguments().getSerializable("requests");
            teamId = getArguments().getInt("teamId");
            challengeId = getArguments().getInt("challengeId");
        }

        // A null request list counts as zero pending.
        pendingCount = requests != null ? requests.size() : 0;
        if (requests != null && requests.size() > 0) {
            emptyState.setVisibility(View.GONE);
            contactsList.setVisibility(View.VISIBLE);

            adapter = new InviteListController(getContext(), this);
            contactsList.setAdapter(adapter);
            adapter.buildInviteModelsWithListener(requests);

        } else {
            emptyState.setVisibility(View.VISIBLE);
        }


        return v;
    }

    @Override
    public void onScoreLoaded(int score) {

    }

    /**
     * Posts one user's response. A response of 1 shows the added-to-team toast, -1 shows the
     * removed toast, and other values show none. position is the adapter row removed once the
     * server stores the response.
     */
    public void respondToRequest(int userId, int response, int position) {

        try {
            JSONObject params = new JSONObject();
            params.put("teamId", teamId);
            params.put("userId", userId);
            params.put("challengeId", challengeId);
            params.put("response", response);


            OkHttpRequests.postRequestHandler(ApiUrls.joinRequestsResponseUrl, params, "accept_request")
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        // Only "responseStored" counts as success. Any other message leaves the
                        // count and the list unchanged.
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            try {
                                if (jsonObject.getString("message").equals("responseStored")) {
                                    pendingCount -= 1;
                                    // tv_count lives in the host activity's layout, not in this
                                    // fragment's view.
                                    TextView tvNotificationCount = getActivity().findViewById(R.id.tv_count);
                                    // Using <= 0 also hides the badge if the count ever drops
                                    // below zero.
                                    if (pendingCount <= 0) {
                                        tvNotificationCount.setVisibility(View.GONE);
                                    } else {
                                        tvNotificationCount.setVisibility(View.VISIBLE);
                                        tvNotificationCount.setText("" + pendingCount);
                                    }

                                    if (pendingCount == 0) {
                                        emptyState.setVisibility(View.VISIBLE);
                                        contactsList.setVisibility(View.GONE);
                                    }

                                    if (response == 1)
                                        Toast.makeText(getContext(), "Member has been added to your team", Toast.LENGTH_LONG).show();
                                    else if (response == -1)
                                        Toast.makeText(getContext(), "Request removed successfully", Toast.LENGTH_LONG).show();

                                    // The row is removed only after the server confirms it stored
                                    // the response.
                                    adapter.removeItem(position);

                                } else if (jsonObject.getString("message").equalsIgnoreCase("serverError")) {
                                    Toast.makeText(getContext(), jsonObject.getString("errorMessage"), Toast.LENGTH_LONG).show();
                                } else if (jsonObject.getString("message").equals("duplicateRequest")) {
                                    Toast.makeText(getContext(), "Unable to send request", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getContext(), "Unable to send request", Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException error) {
                                error.printStackTrace();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onScoreUpdated(int major, int version, int response) {
        respondToRequest(version, response, version);
    }

    @Override
    public void onScoreError(String message) {

    }

    @Override
    public void onScoreRange(int min, int max) {

    }
}
